/**
 * Giesskanne
 */
public class Giesskanne extends Gegenstand
{
    public Giesskanne() {
        super("Giesskanne",true,true,3);
    }
    
    @Override
    public void setzeBild(int nummer) {
        super.setzeBild(nummer);
        // Uses bildnummer, so an out-of-range number keeps the current picture's index as value.
        wert=bildnummer;
    }
}
