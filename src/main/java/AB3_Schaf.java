/**
 * Moves a sheep by single steps and turns until a sensor condition holds. leveltest3 chains these
 * steps: it waits, walks to an item, grazes, drinks, then heads back toward the stall coordinates.
 */
public class AB3_Schaf extends Schaf {

	public void vorBisZaun () {
		while (istVorneFrei()) {
			einsVor	();		
			
		}
	}

	public void wieseErkunden() {
		vorBisZaun();
		dreheLinks();
		vorBisZaun();
		dreheLinks();
		vorBisZaun();
		dreheLinks();
		vorBisZaun();
		dreheLinks();
	}

	public void vorBisGrasUndFriss() {
		while (!istAufGegenstand()) {
			einsVor();
		}
		fresse();
	}

	public void vorBisWasserUndTrinke() {
		while (!istVorne("Wasser")) {
			einsVor();
		}
		while (getDurst() < 100) {
			trinke();
		}
	}

	public void sattFressen() {
		while (getHunger() < 80) {
			fresse();				// erst fressen,
			einsVor();				// dann Schritt
		}
	}

	public void faulesSchaf(){
		// Feeds only while hunger is below 80 and thirst above 30, waiting until at least 15 grass
		// has grown before each meal.
		while((getHunger() < 80)&&(getDurst() > 30)){
			while(pruefe("Gras") < 15) {
				warte();
			} 
		fresse();
		}
	}
	
	public void zurueckZumStall() {
		// Turns right until facing 180, walks while x exceeds 6, turns right once more, then walks
		// while y exceeds 3.
		while(!(getRotation() == 180)) {
		dreheRechts();
		}
		while(getX() > 6) {
			einsVor();
		}
		dreheRechts();
		while(getY() > 3){
			einsVor();
		}
	}
	
	// Leveltest 3
	public void leveltest3() {
		warte();
		warte();
		warte();
		warte();
		warte();
		warte();
		
		while (!istAufGegenstand()) {
			einsVor();
		}
		faulesSchaf();
		vorBisWasserUndTrinke();
		zurueckZumStall();
	}
	

}
