import greenfoot.Greenfoot;
import greenfoot.World;

/**
 * Ein Feld mit Korn, dessen Wert zwischen 0 und 45 liegt
 */
public class Korn extends Gegenstand
{

    public Korn() {
        super("Korn",false,true,0);
        zeichneImage();
    }

    // Bild berechnen und Bild zeichnen
    @Override
    protected void zeichneImage() {
        // Maps values 0..45 onto pictures 0..3. 30 gives 2, and only 45 gives 3.
        bildnummer=wert/15;
        super.zeichneImage();
    }

    public void wachse() {
        if (wert<45) {
            wert++;
        }
        // setzeBild ignores a number without a matching picture, so a missing fourth Korn picture
        // keeps picture 2 at 45.
        setzeBild(wert/15);
        Greenfoot.delay(0);
    }
    
    @Override
    public void addedToWorld(World w) {
        super.addedToWorld(w);
        ((Bauernhofprojekt)w).addAktion(()->wachse());
    }
}
