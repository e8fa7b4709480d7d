/*
 * Checks AB7_Bauer on the ab7 world: the harvest of 300 Koerner, the field size compared with a
 * direct count of Acker cells, a counter kept in a field versus a local variable, and reaping
 * without a Sense.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Blatt7Test
{
    @Test
    public void leveltest7ErntetDreihundertKoerner()
    {
        AB7_Bauer bauer = Hof.setze("ab7.txt", new AB7_Bauer(), 7, 3, 90);
        bauer.addAnzahlVonGegenstand("Koerner", 30);
        bauer.leveltest7();
        assertNotNull(bauer.getWorld());
        assertTrue(bauer.getAnzahl("Koerner") >= 300);
    }

    @Test
    public void bestimmeFlaecheMisstDenAcker()
    {
        AB7_Bauer bauer = Hof.setze("ab7.txt", new AB7_Bauer(), 7, 3, 90);
        // The range (0, 0) to (15, 11) spans the whole 16 × 12 world, so bestimmeFlaeche must
        // match every Acker on it.
        assertEquals(Hof.anzahl(bauer.getWorld(), "Acker", 0, 0, 15, 11), bauer.bestimmeFlaeche());
    }

    @Test
    public void attributZaehltWeiterLokaleVariableNicht()
    {
        AB7_Bauer attribut = Hof.setze("ab7.txt", new AB7_Bauer(), 1, 10, 0);
        // The field keeps counting across calls, giving 3 and then 4. A fresh farmer at the same
        // start using the local variable gives 3 and then 1.
        assertEquals(3, attribut.bestimmeAnzahlTomatenAttribut());
        assertEquals(4, attribut.bestimmeAnzahlTomatenAttribut());
        AB7_Bauer lokal = Hof.setze("ab7.txt", new AB7_Bauer(), 1, 10, 0);
        assertEquals(3, lokal.bestimmeAnzahlTomatenLokaleVariable());
        assertEquals(1, lokal.bestimmeAnzahlTomatenLokaleVariable());
    }

    @Test
    public void ohneSenseWirdKeinKornGeerntet()
    {
        AB7_Bauer bauer = Hof.setze("ab7.txt", new AB7_Bauer(), 7, 3, 90);
        bauer.addAnzahlVonGegenstand("Koerner", 1);
        bauer.pflanzeKorn(1);
        Gegenstand korn = bauer.getWorld().getObjectsAt(7, 3, Korn.class).get(0);
        bauer.drehwurm(12);
        // After drehwurm(12) the planted Korn has value 45. Without a Sense, ernte takes the
        // farmer out of the world and yields no Koerner.
        assertEquals(45, korn.getWert());
        bauer.ernte("Korn");
        assertNull(bauer.getWorld());
        assertEquals(0, bauer.getAnzahl("Koerner"));
    }
}
