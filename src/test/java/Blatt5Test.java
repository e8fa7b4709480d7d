/*
 * Exercises AB5_Bauer on the ab5 world: the leveltest5 harvest, the water supply of the
 * Giesskanne, and what happens when an unripe tomato is reaped. Each test builds a fresh world
 * through Hof.setze, so no state carries over between tests.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Blatt5Test
{
    @Test
    public void leveltest5ErntetZwanzigTomaten()
    {
        AB5_Bauer bauer = Hof.setze("ab5.txt", new AB5_Bauer(), 5, 4, 90);
        // The four tomatoes given here count toward the 20 that the assertion needs after the run.
        bauer.addAnzahlVonGegenstand("Tomate", 4);
        bauer.leveltest5();
        assertNotNull(bauer.getWorld());
        assertTrue(bauer.getAnzahl("Tomate") >= 20);
    }

    @Test
    public void giesskanneGiesstNachEinmalFuellenDreimal()
    {
        // takes the can at (6, 4), fills it facing the water at (6, 5), walks onto the Acker at (5, 6)
        AB5_Bauer bauer = Hof.setze("ab5.txt", new AB5_Bauer(), 6, 4, 90);
        bauer.aufnehmen();
        bauer.benutze("Giesskanne");
        assertTrue(bauer.kannGiessen());
        bauer.dreheRechts();
        bauer.einsVor();
        bauer.dreheLinks();
        bauer.laufeBisY(6);
        bauer.addAnzahlVonGegenstand("Tomate", 1);
        bauer.ablegen("Tomate");
        Tomate tomate = bauer.getWorld().getObjectsAt(5, 6, Tomate.class).get(0);
        // Three pourings after one filling must each leave the tomato's durst at 95 or more. After
        // that the can is empty, so a fourth use is expected to leave the value lower than before.
        for (int i = 0; i < 3; i++) {
            bauer.benutze("Giesskanne");
            assertTrue(tomate.getDurst() >= 95);
        }
        assertFalse(bauer.kannGiessen());
        int durst = tomate.getDurst();
        bauer.benutze("Giesskanne");
        assertTrue(tomate.getDurst() < durst);
    }

    @Test
    public void unreifeTomateLaesstSichNichtErnten()
    {
        AB5_Bauer bauer = Hof.setze("ab5.txt", new AB5_Bauer(), 5, 6, 90);
        bauer.addAnzahlVonGegenstand("Tomate", 1);
        bauer.ablegen("Tomate");
        bauer.ernte("Tomate");
        // A null world means the farmer was taken out of the world. The count is 0 because the
        // only tomato was laid down and not reaped back.
        assertNull(bauer.getWorld());
        assertEquals(0, bauer.getAnzahl("Tomate"));
    }
}
