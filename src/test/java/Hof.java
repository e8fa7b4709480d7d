import greenfoot.Greenfoot;
import greenfoot.World;

/** Builds the world of a file as greenfoot.Main does and places the figure under test. */
class Hof
{
    static Bauernhofprojekt welt(String datei)
    {
        System.setProperty("welt", "welten/" + datei);
        Bauernhofprojekt welt = new Bauernhofprojekt();
        Greenfoot.setWorld(welt);
        return welt;
    }

    static <F extends Figur> F setze(String datei, F figur, int x, int y, int drehung)
    {
        welt(datei).addObject(figur, x, y);
        figur.setRotation(drehung);
        return figur;
    }

    /** How many items of that name lie on the cells from (x, y) to (x2, y2). */
    static int anzahl(World welt, String name, int x, int y, int x2, int y2)
    {
        int anzahl = 0;
        for (int i = x; i <= x2; i++) {
            for (int j = y; j <= y2; j++) {
                for (Gegenstand g : welt.getObjectsAt(i, j, Gegenstand.class)) {
                    anzahl += g.getName().equals(name) ? 1 : 0;
                }
            }
        }
        return anzahl;
    }
}
