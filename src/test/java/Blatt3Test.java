/*
 * Checks on the ab1 world that leveltest3 leaves the AB3_Schaf at (6, 3) facing 270 with thirst
 * 90, and that trinke raises durst by 25 but not beyond 100.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Blatt3Test
{
    @Test
    public void leveltest3EndetVorDemStall()
    {
        AB3_Schaf schaf = Hof.setze("ab1.txt", new AB3_Schaf(), 2, 5, 0);
        schaf.leveltest3();
        assertNotNull(schaf.getWorld());
        assertEquals(6, schaf.getX());
        assertEquals(3, schaf.getY());
        assertEquals(270, schaf.getRotation());
        // drank to 100 at the water; the way back (3 turns, 7 steps) costs 10
        assertEquals(90, schaf.getDurst());
    }

    @Test
    public void trinkenErhoehtDenDurstwertUm25BisHoechstens100()
    {
        Schaf schaf = Hof.setze("ab1.txt", new AB1_Schaf(), 11, 5, 0);
        schaf.durst = 60;
        schaf.trinke();
        // 60 + 25 = 85. The second drink would give 110, and the test expects it to be held at
        // 100.
        assertEquals(85, schaf.getDurst());
        schaf.trinke();
        assertEquals(100, schaf.getDurst());
    }
}
