import greenfoot.Greenfoot;
import greenfoot.World;

import java.util.Random;

/**
 * Gras, dessen Wert zwischen 0 und 15 liegt
 */
public class Gras
    extends Gegenstand
{
    public Gras() {
        super("Gras",false,true,0);
        Random r=new Random();
        wert=r.nextInt(16);
        zeichneImage();
    }

    // Gras wird abgegrast, der Wert faellt auf 0
    public void abfressen() {
        wert=0;
        zeichneImage();
    }

    // Bildnummer berechnen und Bild zeichnen
    @Override
    protected void zeichneImage() {
        // Maps values 0..15 onto pictures 0..3. Values 0-4 give 0, 10-14 give 2, and only 15 gives
        // 3.
        bildnummer=wert/5;
        super.zeichneImage();
    }

    // Wert erhoehen und Bild neu zeichnen
    public void wachse() {
        if (wert<15) {
            wert++;
        }
        zeichneImage();
        Greenfoot.delay(0);
    }
    
    // Wert bestimmen, je nachdem, was uebergeben wird (0-3, sonst Zufallswert)
    @Override
    public void setzeBild(int nr) {
        if (nr>=0&&nr<4) {
            // Uses the lowest value of each picture, so 2 gives 10. Any other number draws a
            // random value.
            wert=nr*5;
        }
        else {
            Random r=new Random();
            wert=r.nextInt(16);
        }
        zeichneImage();
    }
    
    // Sicherstellen, dass das Gras sich entwickelt
    @Override
    public void addedToWorld(World w) {
        super.addedToWorld(w);
        ((Bauernhofprojekt)w).addAktion(()->wachse());
    }
}
