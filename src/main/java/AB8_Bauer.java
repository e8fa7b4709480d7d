/**
 * Tallies a farmer's flower picking into three kinds and egg collecting into per-nest counters,
 * then answers totals, shares, averages and maxima from those arrays. Egg collection follows a
 * fixed route whose nest-tile order gives each nest its index. leveltest8 instead counts eggs per
 * hen, using each Gras tile crossed as a boundary. After twenty rounds it sorts the first seven
 * hens by eggs, keeping their names with them, and returns the result as text.
 */
public class AB8_Bauer extends Bauer {
	
	/**
	 * Indexes 0, 1 and 2 hold the counts for Blume readings -40, 30 and 40.
	 */
	private int[] anzahlBlumen;
	/**
	 * Per-nest or per-hen egg counts; all 26 slots take part in the totals below.
	 */
	private int[] anzahlEier;
	/**
	 * Index of the next nest on the current route, advanced by laufeSchritte.
	 */
	private int nestNr;
	
	/**
	 * Kept parallel to the first seven slots of anzahlEier and swapped with them when sorting.
	 */
	private String[] namen = new String[]{"Frieda", "Helene", "Rosi", "Hanni", "Ruberta", "Elenor", "Xantippe"};
	
	public AB8_Bauer() {
		anzahlBlumen = new int[3];      // so wird das Array im Konstruktor mit Nullen gefüllt
		anzahlBlumen[0] = 0;
		anzahlBlumen[1] = 0;
		anzahlBlumen[2] = 0;
		
		anzahlEier = new int[26];
		for(int i = 0; i < 26; i++) {
			anzahlEier[i] = 0;			// alle 26 Zellen mit 0 befüllen
		}
	}
	
	public void pflueckeBlumen() {
		while(getDurst()>10) {
			
			// Readings other than -40, 30 and 40 are still picked up but not counted.
			if (pruefe("Blume") == -40){
				anzahlBlumen[0]++;}
				if (pruefe("Blume") == 30){ 
					anzahlBlumen[1]++;}
				if (pruefe("Blume") == 40) {
					anzahlBlumen[2]++;}
			aufnehmen();
			// At a wall facing 90 it shifts a lane with two left turns, otherwise with two right
			// turns if the right is free; failing both it turns left, runs to the wall, and turns
			// left again.
			if(istVorneFrei()) {
				einsVor();
			}else if (getRotation() == 90) {
				dreheLinks();
				einsVor();
				dreheLinks();
			} else if (istRechtsFrei()) {
				dreheRechts();
				einsVor();
				dreheRechts();
			} else {dreheLinks();
				while(istVorneFrei()) {
					einsVor();
				}
				dreheLinks();
			}
		}
	}
	
	public int gibAnzahlBlumenart(int art) {
		return anzahlBlumen[art];
	}
	
	public int gibGesamtzahlBlumen() {
		return anzahlBlumen[0] + anzahlBlumen[1] + anzahlBlumen[2];
	}
	
	public double gibProzentsatz(int art) {
		// Gives a fraction, not a percent: 3 of 12 gives 0.25, and with no flowers counted the
		// double division yields NaN.
		return (double) gibAnzahlBlumenart(art) / gibGesamtzahlBlumen();
	}
	
	/**
	 * Ties keep the lower index, since only a strictly greater count replaces it.
	 */
	public int gibNrHaeufigsteBlume() {
		int haeufigste = 0;
		if(anzahlBlumen[1] > anzahlBlumen[0]) {
			haeufigste = 1;
		}
		if(anzahlBlumen[2] > anzahlBlumen[haeufigste]) {
			haeufigste = 2;
		}
		return haeufigste;
	}

	public int gibAnzahlHaeufigsteBlume() {
		return anzahlBlumen[gibNrHaeufigsteBlume()];
	}
	
	public int zaehle(int b, int h) { 
		for(int x = 0; x < b; x++) {
			for(int y = 0; y < h; y++) {
				einsVor();
			}
			dreheRechts();
			dreheRechts();
			for(int y = 0; y < h; y++) {
				einsVor();
			}
			dreheRechts();
			einsVor();
			dreheRechts();
		}

	// Walks b columns of h tiles and back, then returns 0 whatever it passed.
	return 0;
	}

	public void laufeSchritte(int anzahl) {
		for(int i = 0; i < anzahl; i++) {
			einsVor();
			if(istAuf("Nest")) {
				if(istAuf("Ei")) {
					aufnehmen();
					anzahlEier[nestNr]++;
				}
			// Advances at every nest tile, egg or not, so nests are numbered in the order the
			// route reaches them.
			nestNr++;
			}
		}
	}
	
	public void sammleEier() {
		for(int j = 0; j < 30; j++) {
		// Reset each of the 30 rounds so the fixed route gives every nest the same index each
		// time.
		nestNr = 0;
		
		dreheRechts();
		laufeSchritte(9);
		dreheLinks();
		laufeSchritte(3);
		dreheLinks();
		laufeSchritte(5);
		dreheRechts();
		laufeSchritte(4);
		dreheLinks();
		laufeSchritte(6);
		dreheLinks();
		laufeSchritte(7);
		dreheLinks();
		laufeSchritte(2);
		dreheRechts();
		vesperpause();
		einsVor();
		}
	}
	
	public int gibAnzahlEierInNest(int nestNr) {
		return anzahlEier[nestNr];
	}

	public int gibGesamtzahlEier() {
		int summe = 0;
		
		for(int i = 0; i < anzahlEier.length; i++) {
			summe += anzahlEier[i];
		}
		
		return summe;
	}
	
	public double gibDurchschnitt() {
		// Divides by all 26 slots, including ones no nest ever filled.
		double durchschnitt = (double) gibGesamtzahlEier()/anzahlEier.length;
		return durchschnitt;
	}
	
	public int gibAnzahlLeererNester() {
		int anzahl = 0;
		for(int i = 0; i < anzahlEier.length; i++) {
			if(anzahlEier[i] == 0) {
				anzahl++;
			}
		}
		return anzahl;
	}
	
	public int gibNrBestesNest() {
		int bestes = 0;
		// Starts at slot 1 because slot 0 is the initial best, and ties keep the lower number.
		for(int i = 1; i < anzahlEier.length; i++) {
			if(anzahlEier[i] > anzahlEier[bestes]) {
				bestes = i;
			}
		}
		return bestes;
	}
	
	public int gibAnzahlEierBestesNest() {
		return gibAnzahlEierInNest(gibNrBestesNest());
	}
	
	public String gibAlleZahlen() {
		String s = "";
		for(int i = 0; i < anzahlEier.length; i++) {
			// Leaves a trailing ", " after the last count.
			s = s + anzahlEier[i] + ", ";
		}
		return s;
	}
	
	/**
	 * Swaps the name and the egg count together so each name stays with its own total.
	 */
	public void vertausche(int i, int j) {
		String dummy = namen[i];
		namen [i] = namen[j];
		namen[j] = dummy;
		int dummy2 = anzahlEier[i];
		anzahlEier[i] = anzahlEier[j];
		anzahlEier[j] = dummy2;
	}
	
public String leveltest8() {
	for (int runden = 0; runden <20; runden++) {
		// Starts at -1 and rises at each Gras tile, so an egg counts toward the hen whose Gras
		// tile was passed last.
		int huhnNr = -1;
		dreheRechts();
		einsVor();
	while(getX()!=10 || getY()!= 3)	{
		if(istRechtsFrei() && getY()>3) {         // er geht rechts und vor bis er die Ecke erreicht
			dreheRechts();
			einsVor();
		} else if(istVorneFrei()) {
			einsVor();
		} else {
			dreheLinks();
		}
		if (istAuf("Gras")) {
			huhnNr++;
		}
		if (istAuf("Ei")) {
			aufnehmen();
			anzahlEier[huhnNr]++;
		}
		}
	dreheRechts();
	vesperpause();
	einsVor();			
	} 	
					// die ersten 7 Hühner nach Anzahl der Eier sortieren
					for (int j = 1; j < 7; j++) {
						// Six passes of adjacent swaps over the first seven slots sort them in
						// ascending egg order.
						for (int i = 1; i < 7; i++) {
							if (anzahlEier[i] < anzahlEier[i-1]) {
								vertausche(i, i-1);
							}
						}
					}
				// Builds text such as "A:2 B:5 " from the sorted pairs, with a trailing space.
				String text = "";
				for (int i = 0; i < 7; i++) {
					text += namen[i]+ ":" + anzahlEier[i] + " ";
				}
					
		return text;
				
}   
}
