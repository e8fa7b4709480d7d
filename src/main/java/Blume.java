import java.util.Random;

/**
 * Eine Blume
 *
 */

public class Blume extends Gegenstand
{
    /**
     * Konstruktor
     */
    public Blume()
    {
        super("Blume",true, true, 0);
        // The value -1 forces a random colour.
        setzeBild(-1);       
        zeichneImage();
    }

    /**
     * Die Blume wird abgefressen und durch Gras ersetzt
     */
    public void abfressen()
    {
        // The Gras is added before the flower removes itself, because getWorld() is no longer
        // available to it after removal.
        Gegenstand g = Gegenstand.erzeuge("Gras");
        g.setzeBild(0);
        getWorld().addObject(g,getX(),getY());
        getWorld().removeObject(this);
    }
    
    public void setzeBild(int nr)
    {
        Random r = new Random();
        
        // A number outside 0..2 picks a random colour. The colour sets the wert: 0 gives 30, 1
        // gives -40, 2 gives 40.
        if (nr < 0 || nr > 2) nr = r.nextInt(3);
        
        //Der Wert ist unterschiedlich, je nachdem welche Farbe die Blume hat
        wert = 0;
        if(nr == 0)
            {
                wert = 30;
            }
        if(nr == 1)
            {
                wert = -40;
            }
        if(nr == 2)
            {
                wert = 40;
            }
        super.setzeBild(nr);
        zeichneImage();
    }
}
