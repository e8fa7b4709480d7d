/*
 * Tests the counting routines of AB8_Bauer: flowers picked on ab8_blumen, eggs per nest on ab8,
 * the ordering of the seven named hens by their eggs, and the helper from the world file dropping
 * a Korn.
 */
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;

public class Blatt8Test
{
    @Test
    public void pflueckeBlumenZaehltJedeGepflueckteBlume()
    {
        AB8_Bauer bauer = Hof.setze("ab8_blumen.txt", new AB8_Bauer(), 3, 3, 90);
        bauer.pflueckeBlumen();
        assertNotNull(bauer.getWorld());
        assertTrue(bauer.getAnzahl("Blume") > 0);
        assertEquals(bauer.getAnzahl("Blume"), bauer.gibGesamtzahlBlumen());
        // The most frequent kind is the largest of the counts for kinds 0, 1 and 2; for example,
        // counts of 4, 7 and 2 must give 7.
        int meiste = Math.max(bauer.gibAnzahlBlumenart(0), Math.max(bauer.gibAnzahlBlumenart(1), bauer.gibAnzahlBlumenart(2)));
        assertEquals(meiste, bauer.gibAnzahlHaeufigsteBlume());
    }

    @Test
    public void sammleEierZaehltDieEierJedesNests()
    {
        AB8_Bauer bauer = Hof.setze("ab8.txt", new AB8_Bauer(), 10, 3, 90);
        bauer.sammleEier();
        assertNotNull(bauer.getWorld());
        assertEquals(bauer.getAnzahl("Ei"), bauer.gibGesamtzahlEier());
        // gibAlleZahlen must join 26 per-nest counts with ", ", and its first and last entries
        // must match nests 0 and 25.
        String[] zahlen = bauer.gibAlleZahlen().split(", ");
        assertEquals(26, zahlen.length);
        assertEquals(String.valueOf(bauer.gibAnzahlEierInNest(0)), zahlen[0]);
        assertEquals(String.valueOf(bauer.gibAnzahlEierInNest(25)), zahlen[25]);
    }

    @Test
    public void leveltest8OrdnetDieSiebenHuehnerNachIhrenEiern()
    {
        AB8_Bauer bauer = Hof.setze("ab8.txt", new AB8_Bauer(), 10, 3, 90);
        // leveltest8 returns space-separated "Name:count" entries. The seven entries must name
        // each hen once, and their counts must sum to the eggs the farmer holds.
        String[] eintraege = bauer.leveltest8().trim().split(" ");
        assertNotNull(bauer.getWorld());
        assertEquals(7, eintraege.length);
        HashSet<String> namen = new HashSet<String>();
        int summe = 0;
        // vorige starts at 0, so counts must ascend from there: 1, 3, 3 passes, while 3, 1 fails
        // at the second entry.
        int vorige = 0;
        for (String eintrag : eintraege) {
            String[] teile = eintrag.split(":");
            namen.add(teile[0]);
            int anzahl = Integer.parseInt(teile[1]);
            assertTrue(anzahl >= vorige);
            vorige = anzahl;
            summe += anzahl;
        }
        assertEquals(new HashSet<String>(Arrays.asList("Frieda", "Helene", "Rosi", "Hanni", "Ruberta", "Elenor", "Xantippe")), namen);
        assertEquals(bauer.getAnzahl("Ei"), summe);
    }

    @Test
    public void gehilfeLegtAufEinLeeresFeldEinKorn()
    {
        // the helper of the world file starts on the free cell (5, 4)
        Bauernhofprojekt welt = Hof.welt("ab8.txt");
        // One pass runs every registered action once, including the Gehilfe's
        // automatischeBewegung. Afterwards exactly one Koerner must lie on (5, 4).
        welt.fuehreAktionenDurch();
        assertEquals(1, Hof.anzahl(welt, "Koerner", 5, 4, 5, 4));
    }
}
