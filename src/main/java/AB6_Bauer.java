/**
 * Sows grain in strips, topping each strip up to four grains while counting any grain already
 * lying there. It then walks a column collecting eggs into a counter that getAnzahlEier reads.
 */
public class AB6_Bauer extends Bauer {
	private int anzahlEier = 0;
	
	public void leveltest6() {

		while ( istVorneFrei() ) {
			einsVor();
			dreheRechts(); 
			int koerner = 0; 
			//hat er jetzt ein Korn?
			
			if (istAuf("Koerner")) {
				koerner++;
			}
			
			while ( istVorneFrei() ) {
				einsVor();
				//hat er jetzt ein Korn?
				
				if (istAuf("Koerner")) {
					koerner++;
				}

			}
			
			dreheRechts();
			dreheRechts(); // umdrehen
			
			//hat er jetzt kein Korn?
			
			
			while (getX() < 10) {
				
				// Grain tiles seen on the way out already count toward the four, so only the
				// shortfall is dropped before x reaches 10.
				if (!istAuf("Koerner") && koerner < 4 ) {
					ablegen("Koerner");
					koerner++;
				}
				
				einsVor();
			}
			dreheRechts();
		}
		
		
		dreheLinks();
		einsVor();
		dreheLinks();

		
		while ( getY() > 4 ) {
			if ( istAuf("Ei") ) {
				
					aufnehmen();
					
					
					anzahlEier++;
				}
			einsVor();
		}

		dreheLinks();
		einsVor();
		dreheRechts();
		vesperpause();
		einsVor();
		
		}
	
	
	public int getAnzahlEier () {
		return anzahlEier;
	}
}
