/**
 * Models a hen that walks straight ahead eating grain and counts its steps so it can turn round
 * and retrace them to the nest. It also records whether an egg attempt on an empty nest produced
 * an egg.
 */
public class AB6_Huhn extends Huhn {

	private int entfernungZumNest = 0;
	private boolean eiGelegt;
	private int koernerGefressen = 0;

	public AB6_Huhn() {
		eiGelegt = false;
	}

	public void dreheUm() {
		dreheRechts();
		dreheRechts();
	}

	public void fresseMitZaehlen() {
		fresse();
		koernerGefressen++;
	}

	public int gibAnzahlGefressenerKoerner() {
		return koernerGefressen;
	}

	public void sucheKoerner() {
		while (istAuf("Koerner") == false && istVorneFrei() == true) {
			einsVor();
			// This count is exactly what laufeZurueckZumNest walks back, so it must move in step
			// with each einsVor.
			entfernungZumNest = entfernungZumNest + 1;
		}
		if (istAuf("Koerner")) {
			fresseMitZaehlen();
		}
	}
	
	public int gibEntfernungZumNest(){
		return entfernungZumNest;
	}
	
	public void laufeZurueckZumNest() {
		dreheUm();
		while(entfernungZumNest>0) {
			einsVor();
			entfernungZumNest = entfernungZumNest-1;
		}
	}
		
	public void picken() {
		while(istVorneFrei()) {
			sucheKoerner();
		}
		laufeZurueckZumNest();
	}
	
	public void gackere() {
		// eiGelegt is set only when an egg is actually present after the attempt.
		if (istAuf("Nest") && !istAuf("Ei")) {
			versucheEiZuLegen();
			if(istAuf("Ei")) {
				eiGelegt= true;
			}
		}
	}
	
	public boolean hatEiGelegt() {
		return eiGelegt;
	}
	

}
