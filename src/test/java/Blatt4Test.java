/*
 * Runs AB4_Schaf on the ab4 world: leveltest4 must reach (7, 3), and leckerBluemchen, walking from
 * (5, 6) to x = 11, must leave no flower with a positive value on that row.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Blatt4Test
{
    @Test
    public void leveltest4ErreichtDenStall()
    {
        AB4_Schaf schaf = Hof.setze("ab4.txt", new AB4_Schaf(), 3, 6, 90);
        schaf.leveltest4();
        assertNotNull(schaf.getWorld());
        assertEquals(7, schaf.getX());
        assertEquals(3, schaf.getY());
    }

    @Test
    public void leckerBluemchenFrisstNurBlumenMitPositivemWert()
    {
        AB4_Schaf schaf = Hof.setze("ab4.txt", new AB4_Schaf(), 5, 6, 0);
        schaf.leckerBluemchen();
        assertEquals(11, schaf.getX());
        for (int x = 5; x <= 11; x++) {
            for (Blume b : schaf.getWorld().getObjectsAt(x, 6, Blume.class)) {
                assertTrue(b.getWert() <= 0);
            }
            // every flower that was eaten has become grass
            int blumen = schaf.getWorld().getObjectsAt(x, 6, Blume.class).size();
            int gras = schaf.getWorld().getObjectsAt(x, 6, Gras.class).size();
            // Each cell from x 5 to 11 must hold exactly one Blume or Gras, so an eaten flower may
            // not simply disappear.
            assertEquals(1, blumen + gras);
        }
    }
}
