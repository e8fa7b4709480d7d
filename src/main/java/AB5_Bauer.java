/**
 * Tends a tomato field. Small predicates read the current tile and the inventory, and leveltest5
 * uses them to fetch a watering can and plant a row. It then loops over rows, harvesting and
 * watering, until 20 tomatoes are carried.
 */
public class AB5_Bauer extends Bauer {
	
	public boolean istAufLeeremAcker() {
		if(istAuf("Acker") && !istAuf("Tomate")) {
			return true;
		}
		return false;
	}
	
	public boolean istAufReiferTomate() {
		// A Tomate reading of exactly 100 counts as ripe.
		if(istAuf("Tomate") && pruefe("Tomate")==100) {
			return true;
		}
		return false;
	}
	
	public boolean istAufDurstigerTomate() {
		// A Tomate reading of -1 is the state this treats as needing water.
		if(istAuf("Tomate") && pruefe("Tomate")==-1) {
			return true;
		}
		return false;
	}
	
	public boolean istEnergieSchwach() {
		if(getDurst()<40 || getHunger()<40) {
			return true;
		}
		return false;
	}
	
	public boolean hatGegenstand(String name) {
		if(getAnzahl(name)>0) {
			return true;
		}
		return false;
	}
	
	public boolean kannGiessen() {
		if(hatGegenstand("Giesskanne")&& pruefe("Giesskanne")>0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Peeks left by turning there and back, so the facing direction is the same afterwards
	 * whatever the answer.
	 */
	public boolean istLinks (String name) {
		dreheLinks();
		if(istVorne(name)) {
			dreheRechts();
			return true;
		}else {
			dreheRechts();
			return false;
		}
	}
	
	public void laufeBisY(int y) {
		while(getY()!=y) {
			einsVor();
		}
	}
	
	public void leveltest5() {
		dreheLinks();
		einsVor();
		aufnehmen();        // einsammeln
		dreheRechts();
		benutze("Giesskanne"); 
		dreheRechts();
		einsVor();
		dreheLinks();
		einsVor();
		einsVor();
		
		// Plants one tomato per tile until it reaches a tile that is not bare Acker.
		while(istAufLeeremAcker()) {
		ablegen("Tomate");
		einsVor();
		}
		// Each pass walks back to row 5 and may take a break. It then works one row, harvesting
		// readings of 100 and watering readings of -1 while the can is not empty.
		while(getAnzahl("Tomate")< 20) {
			dreheRechts();
			dreheRechts();
			laufeBisY(5);
			dreheRechts();
			benutze("Giesskanne");
			// Thirst or hunger below 40 sends it to the break before the next row. The break puts it
			// back at the door facing south, so laufeBisY(5) walks back down to row 5.
			if (istEnergieSchwach()) {
				dreheLinks();
				einsVor();
				vesperpause();
				laufeBisY(5);
			} else{
				dreheRechts();
			}
			einsVor();
			while(istAuf("Acker")) {
				if(istAufReiferTomate()) {
					ernte("Tomate");
				} else if (istAufDurstigerTomate() && kannGiessen()) {
					benutze("Giesskanne");
				}
				einsVor();
			}
		}
	}
}
