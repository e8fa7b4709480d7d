/*
 * Tests the framework around the exercises: the scripted calls and printed results of
 * greenfoot.Main, the actions run after each step of the main figure, grass growth, the farmhouse
 * doors, and the restart of the world after a warning.
 */
import static org.junit.Assert.*;

import greenfoot.GezeigteWelt;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class WeltTest
{
    @Test
    public void mainSetztFigurUndGibtErgebnisseAus() throws Exception
    {
        // Main builds its world through the Bauernhofprojekt constructor, which reads this
        // property, so it must be set before the call.
        System.setProperty("welt", "welten/ab1.txt");
        PrintStream vorher = System.out;
        ByteArrayOutputStream aus = new ByteArrayOutputStream();
        // System.out is swapped for a buffer so the printed lines can be compared. The finally
        // block restores it even if main throws.
        System.setOut(new PrintStream(aus, true));
        try {
            greenfoot.Main.main(new String[] {"AB1_Schaf", "2", "5", "einsVor", "getX", "istVorne Wasser"});
        }
        finally {
            System.setOut(vorher);
        }
        // Only calls with a return value print "call -> result": einsVor is void and prints
        // nothing, while getX gives 3 after one step from x = 2 facing 0. Stripping \r keeps the
        // check valid where lines end in CRLF.
        assertEquals("getX -> 3\nistVorne Wasser -> false\n", aus.toString().replace("\r", ""));
    }

    @Test
    public void aktionenLaufenBeiJederAktionDerHauptperson()
    {
        Schaf schaf = Hof.setze("ab1.txt", new Schaf(), 2, 5, 0);
        Bauernhofprojekt welt = (Bauernhofprojekt) schaf.getWorld();
        int[] laeufe = {0};
        // an action that registers another one while the actions run, as a planted Korn does
        welt.addAktion(() -> { laeufe[0]++; welt.addAktion(() -> {}); });
        schaf.einsVor();
        schaf.dreheLinks();
        schaf.warte();
        // Three actions of the main figure give three runs. fuehreAktionenDurch loops over a copy
        // of the list, so the actions added during a run do not disturb the loop.
        assertEquals(3, laeufe[0]);

        Schaf anderes = new Schaf();
        // A figure that is not the main person must not trigger the actions, so the count has to
        // stay at 3.
        anderes.istHauptperson = false;
        welt.addObject(anderes, 3, 7);
        anderes.einsVor();
        assertEquals(3, laeufe[0]);
    }

    @Test
    public void grasWaechstMitJedemSchritt()
    {
        Schaf schaf = Hof.setze("ab1.txt", new Schaf(), 2, 5, 0);
        Gras gras = schaf.getWorld().getObjectsAt(7, 5, Gras.class).get(0);
        int vorher = gras.getWert();
        schaf.einsVor();
        // Growth is one per step, capped at 15: a value of 9 becomes 10, and 15 stays 15.
        assertEquals(Math.min(vorher + 1, 15), gras.getWert());
    }

    @Test
    public void bauernhofNimmtFigurInDerTuerAufUndVesperpauseBringtSieZurueck()
    {
        Bauer bauer = Hof.setze("ab5.txt", new Bauer(), 5, 4, 270);
        // From (5, 4) facing 270 (toward -y), one step enters the farmhouse, which removes the
        // Bauer from the world.
        bauer.einsVor();
        assertNull(bauer.getWorld());

        bauer = Hof.setze("ab5.txt", new Bauer(), 5, 4, 270);
        // vesperpause must bring the Bauer back out at (5, 3) facing 90, with hunger and thirst
        // both at 100.
        bauer.vesperpause();
        assertNotNull(bauer.getWorld());
        assertEquals(5, bauer.getX());
        assertEquals(3, bauer.getY());
        assertEquals(90, bauer.getRotation());
        assertEquals(100, bauer.getHunger());
        assertEquals(100, bauer.getDurst());
        bauer.dreheLinks();
        assertFalse("nur die Tueren des Bauernhofs sind betretbar", bauer.istVorneFrei());
    }

    @Test
    public void warnungStartetDieWeltAusDerselbenDateiNeu()
    {
        Schaf schaf = Hof.setze("ab1.txt", new AB1_Schaf(), 2, 5, 0);
        Bauernhofprojekt alt = (Bauernhofprojekt) schaf.getWorld();
        // fresse here ends in a warning. The sheep leaves the world, and a new world built from
        // the same file is shown, as the Wasser at (12, 5) confirms.
        schaf.fresse();
        assertNull(schaf.getWorld());
        assertNotSame(alt, GezeigteWelt.get());
        assertEquals(1, GezeigteWelt.get().getObjectsAt(12, 5, Gegenstand.class).size());
        assertEquals("Wasser", GezeigteWelt.get().getObjectsAt(12, 5, Gegenstand.class).get(0).getName());
    }
}
