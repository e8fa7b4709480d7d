/**
 * Navigates a sheep by following walls. Each step either advances or turns toward a free side, and
 * this repeats until the sheep stands at x 7, y 3, grazing or drinking on the way.
 */
public class AB4_Schaf extends Schaf{
	public void dreheRichtigrum() {
		if (istRechtsFrei()) {
			dreheRechts();
		} else {
			dreheLinks();
		}
	}
	
	
	public void geradeausOderDrehen(){
	if (istVorneFrei()) {
			einsVor();
		} else {
			dreheRichtigrum();
		}
		
	}
	
	public void zurueckInDenStall() {
		while((getX() != 7)||(getY() != 3)) {
			// Eats only while more than one unit of grass remains on this tile.
			if((istAuf("Gras"))&&(pruefe("Gras")>1)) {
				fresse();
			}
			geradeausOderDrehen();
		}
	}
	
	public void leckerBluemchen() {
		while(!istVorne("Zaun")) {
			if((istAuf("Blume"))&&(pruefe("Blume")>0)) {
				fresse();
			}
			einsVor();
		}
		if((istAuf("Blume"))&&(pruefe("Blume")>0)) {
			fresse();
		}
	}
	
	public void leveltest4() {
		while (istVorneFrei()) {
			einsVor();
		}
		while((istVorne("Wasser"))&&(getDurst() < 100)) {
			trinke();
		}
		dreheRechts();
		
		// Follows the left-hand wall by preferring a free left side, then straight ahead, then a
		// right turn, drinking to 100 whenever water is ahead.
		while((getX() != 7)||(getY() != 3)) {
			if(istLinksFrei()) {
				dreheLinks();
				if(istAuf("Gras")) {
					fresse();
				}
				einsVor();
			} else 
			{
			if(istVorneFrei()) {
					if(istAuf("Gras")) {
						fresse();
					}
					einsVor();
					while((istVorne("Wasser"))&&(getDurst() < 100)) {
						trinke();
					}
			} else {
				dreheRechts();
				while((istVorne("Wasser"))&&(getDurst() < 100)) {
					trinke();
				}
			}
			}
			
		}
		
	}
}
