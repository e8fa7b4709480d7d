/*
 * Tests AB6_Bauer and AB6_Huhn on the ab6 world, where the hens from the world file move on their
 * own through the actions that Bauernhofprojekt runs.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Blatt6Test
{
    @Test
    public void leveltest6FuettertJedeBahnUndSammeltDieEier()
    {
        AB6_Bauer bauer = Hof.setze("ab6.txt", new AB6_Bauer(), 10, 4, 90);
        bauer.addAnzahlVonGegenstand("Koerner", 20);
        bauer.leveltest6();
        assertNotNull(bauer.getWorld());
        assertEquals(10, bauer.getX());
        assertEquals(4, bauer.getY());
        // Rows 5 to 8, columns 6 to 10, are the lanes ("Bahn"). After the farmer's round each lane
        // must hold between one and four Koerner.
        for (int y = 5; y <= 8; y++) {
            int koerner = Hof.anzahl(bauer.getWorld(), "Koerner", 6, y, 10, y);
            assertTrue("Bahn " + y + ": " + koerner, koerner >= 1 && koerner <= 4);
        }
        assertEquals(bauer.getAnzahl("Ei"), bauer.getAnzahlEier());
    }

    @Test
    public void pickenFrisstDieKoernerDerBahnUndKehrtZumNestZurueck()
    {
        AB6_Huhn huhn = Hof.setze("ab6.txt", new AB6_Huhn(), 11, 10, 180);
        huhn.picken();
        assertEquals(11, huhn.getX());
        assertEquals(10, huhn.getY());
        // Starting at (11, 10) facing 180, the hen eats both Koerner of its lane and returns to
        // its start, so the nest distance is 0 and the lane is empty.
        assertEquals(2, huhn.gibAnzahlGefressenerKoerner());
        assertEquals(0, huhn.gibEntfernungZumNest());
        assertEquals(0, Hof.anzahl(huhn.getWorld(), "Koerner", 6, 10, 10, 10));
    }

    @Test
    public void selbststaendigeHuehnerLegenEierInsNest()
    {
        Bauernhofprojekt welt = Hof.welt("ab6.txt");
        // Ten passes of the registered actions let the file's hens move without any main figure.
        // At least one Ei must then lie in the nest column x = 11, rows 5 to 8.
        for (int i = 0; i < 10; i++) {
            welt.fuehreAktionenDurch();
        }
        assertTrue(Hof.anzahl(welt, "Ei", 11, 5, 11, 8) >= 1);
    }
}
