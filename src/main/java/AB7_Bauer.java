/**
 * Measures a field by walking to the fence and counting tiles, then works a rectangular grain
 * field in serpentine rows. A row is harvested if its start holds Korn and planted otherwise.
 * leveltest7 measures the field, fetches an item from beyond it, and repeats the field work until
 * 300 grains are held.
 */
public class AB7_Bauer extends Bauer {

	/**
	 * Never reset, so a second call of bestimmeAnzahlTomatenAttribut adds to the earlier total.
	 */
	private int anzahl1 = 0;

	public void umkehren(boolean linksrum) {
		if (linksrum) {
			dreheLinks();
			einsVor();
			dreheLinks();
		} else {
			dreheRechts();
			einsVor();
			dreheRechts();
		}
	}


	public int bestimmeAnzahlTomatenAttribut () {
		if (istAuf("Tomate")) {
			anzahl1++;
		}
		while(istVorneFrei()) {
			einsVor();
				if (istAuf("Tomate")) {
					anzahl1++;
				} 
		}

		return anzahl1;
	}

	//Lokale Variable
	public int bestimmeAnzahlTomatenLokaleVariable() {
		int anzahl2 = 0;

		if (istAuf("Tomate")) {
			anzahl2++;
		}

		while (istVorneFrei()) {
			einsVor();
			if (istAuf("Tomate")) {
				anzahl2++;
			}
		}

		return anzahl2;
	}
	
	//Methoden-Ergebnis
	
	public int bestimmeLaenge() {
		int anzahlSchritte = 0;

		while(istVorneFrei()) {
			einsVor();
			anzahlSchritte++;
		}

		// The +1 counts the starting tile, e.g. 4 steps to the fence gives a length of 5.
		return anzahlSchritte +1 ;
	}

	

	public int bestimmeLaenge2() { 
		int y1 = getY();

		while(istVorneFrei()) {
			einsVor();
		}
		int y2 = getY();

		// Counts tiles along y, e.g. starting at y 3 and stopping at 7 gives 7 - 3 + 1 = 5.
		int diff_y = y2-y1;
		return diff_y+1;
		}
	

	//Methodenaufrufe

	public int bestimmeFlaeche() {
		int laenge = bestimmeLaenge();
		dreheLinks();
		int breite = bestimmeLaenge();

		// The first call leaves the farmer at the fence, so after the left turn the second call
		// measures the other side, e.g. 5 by 4 gives 20.
		return laenge * breite;
	}


	public int zaehleUnkraut() {
		int anzahl =0;

		while(istVorneFrei()) {
			if (istAuf("Gras")) { 
				anzahl++;	
			} 
			einsVor();
		}
		if(istAuf("Gras")) {
			anzahl++;
		}	
		return anzahl;
	}
	
	public int anzahlSchrittBisBlume3() {
		int blumeNr=0;
		int schritte = 0;
		// The start tile is checked too, and no step is taken once the third Blume tile is
		// reached, so the farmer stops on it.
		while(blumeNr<3) {
			if (istAuf("Blume")) {
				blumeNr ++;
			}
		if(blumeNr<3) {
			einsVor();
			schritte ++;
		}
		}
		return schritte;
	}

	public void pflanzeKorn (int anzahl) {
		// Plants anzahl tiles with anzahl - 1 steps in between, ending on the last planted tile
		// rather than past it.
		for (int i = 0;i < anzahl-1; i++) {
			ablegen("koerner");
			einsVor();
		}
		ablegen("koerner");
	}
	
	public void pflanzeKorn2 (int anzahl) { 
		for (int i = 0; i<anzahl-1; i++) {
			ablegen("koerner");
			einsVor();
		}
		ablegen("koerner");
	}
	
	public void drehwurm(int anzahl) {
		// Every four turns make a full rotation, so the facing direction ends where it began.
		for(int i=0; i<anzahl*4; i++) {
			dreheLinks();
		}
		for(int i=0; i<anzahl*4; i++) {
			dreheRechts();
		}	
	}
	
	public void ernteKorn (int anzahl) {
		for (int i = 0;i < anzahl-1; i++) {
			ernte("korn");
			einsVor();
		}
		ernte("korn");
	}
	
	public void kornfeld(int laenge, int breite) {
		boolean naechsteDrehungLinks = true;
		// Each of the first breite - 1 rows is followed by a U-turn alternating left and right,
		// e.g. breite 3 gives left, right, then a final row with no turn.
		for (int i=0; i<breite-1; i++) {
			if(istAuf("Korn")) {
				ernteKorn(laenge);
			} else {
			pflanzeKorn (laenge);
			}
			umkehren(naechsteDrehungLinks);
			naechsteDrehungLinks = !naechsteDrehungLinks;
		}
		if(istAuf("Korn")) {
			ernteKorn(laenge);
		} else {
			pflanzeKorn (laenge);
		}
	}
	
	public void leveltest7() {
		int laenge = bestimmeLaenge();
		dreheLinks();
		int breite = bestimmeLaenge();
		dreheLinks();
		
		for(int i=0;i<laenge-1;i++) {
			einsVor();
		}
		dreheLinks();
		
		for (int i=0;i<breite-1;i++) {
			if(getX()==10) {
				dreheRechts();
				vesperpause();
				einsVor();
				dreheRechts();
			}
			einsVor();
		}
		einsVor();
		aufnehmen();
		dreheRechts();
		dreheRechts();
		einsVor();
		dreheRechts();
		
		// Each round works the field, walks back along its edges, and takes a break by crossing
		// over whenever x is 10, until 300 Koerner are carried.
		while(getAnzahl("Koerner")<300) {
			kornfeld(laenge, breite);
			dreheLinks();
			dreheLinks();
			
			for(int i = 0;i<laenge-1;i++) {
				einsVor();
			}
			dreheLinks();
			
			for(int i=0; i<breite-1; i++) {
				if(getX()==10) {
					dreheRechts();
					vesperpause();
					einsVor();
					dreheRechts();
				}
				einsVor();
			}
			dreheLinks();
			
		}
	}
}
