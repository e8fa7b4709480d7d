import greenfoot.Greenfoot;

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
}
