/*
 * Models a sheep that grazes what lies under it and drinks from water in the cell ahead; both
 * raise hunger or durst, capped at 100, and anything unsuitable is reported through warne.
 */
import greenfoot.Greenfoot;

/**
 * Ein Schaf
 * frisst und trinkt
 */
public class Schaf
    extends Figur
{
    public Schaf()
    {
        super("Schaf");
    }
    
    // Schaf frisst Gras oder eine Blume
    public void fresse()
    {
        if (getWorld()==null) {
            return;
        }
        Gegenstand g=gibGegenstandUnterFigur();
        // Grass counts only at value 5 or more, so grazed grass (set to 0) needs five growth steps
        // before it can be eaten again; a flower is accepted at any value.
        if(g!=null&&((g.getName().equals("Gras")&&g.getWert()>=5)|| g.getName().equals("Blume"))) {
            setzeBild(bildnummer+4);
            Greenfoot.delay(3);
            hunger+=g.getWert();
            if (hunger>100) {
                hunger=100;
            }
            if (g instanceof Gras) {
                ((Gras)g).abfressen();
            }
            if (g instanceof Blume) {
                ((Blume)g).abfressen();
            }
            setzeBild(bildnummer-4);
        }
        else {
            warne("Da ist nichts zum Fressen!",this);
        }
    }
    
    // Schaf kann trinken
    public void trinke()
    {
        if (getWorld()==null) {
            return;
        }
        Gegenstand g=gibGegenstandVorFigur("Wasser");
        if(g!=null) {
            setzeBild(bildnummer+4);
            Greenfoot.delay(3);
            durst+=25;
            if(durst>100) {
                durst=100;
            }
            setzeBild(bildnummer-4);
        }
        else {
            warne("Da ist nichts zum Trinken!",this);
        }
    }
}
