import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wir verwenden eine eigene Klasse fuer Figuren und alles, was auf der
 * Welt liegen kann
 */
public abstract class MyActor
extends Actor
{
    // Liste aller Bilder, die aktuell zur Verfuegung stehen
    protected static ArrayList<GreenfootImage> originalImages;
    /**
     * Filled once for all actors and kept in the same index order as originalImages.
     */
    private static ArrayList<String> originalImagesNames;
    // Nummern der Bilder, deren Dateiname mit dem Namen beginnt
    protected ArrayList<Integer> imageNumbers;
    // aktuelles Bild
    protected int bildnummer;
    protected boolean moveable;
    protected boolean betretbar;
    private String name;
    private int lastX;
    private int lastY;
    
    // Bilder aus dem Verzeichnis images holen
    public MyActor(String name,boolean moveable,boolean betretbar) {    
        // The first constructor loads every png, jpg and gif from the images directory. That
        // directory must exist when the first actor is built.
        if (originalImages==null) {
            originalImages=new ArrayList<GreenfootImage>();
            originalImagesNames=new ArrayList<String>();
            // Bilder nacheinander holen
            String[] entries=new File("images").list();
            // Bilder alphabetisch sortieren
            Arrays.sort(entries);
            for (String filename:entries) {
                if (filename.toLowerCase().endsWith(".png")||
                    filename.toLowerCase().endsWith(".jpg")||
                    filename.toLowerCase().endsWith(".gif")) {
                    originalImages.add(new GreenfootImage("images/"+filename));
                    originalImagesNames.add(filename);
                }
            }
        }
        imageNumbers=new ArrayList<Integer>();
        int i=0;
        for (String filename:originalImagesNames) {
            // This is a case-insensitive prefix match, so a name also takes the files of any
            // longer name that begins with it.
            if (filename.toUpperCase().startsWith(name.toUpperCase())) {
                imageNumbers.add(i);
            }
            i++;
        }
        bildnummer=0;
        this.name=name;
        this.moveable=moveable;
        this.betretbar=betretbar;
        // At least one file must match the name, or imageNumbers.get(0) throws.
        zeichneImage();
    }

    /**
     * Diese Methode legt fest, ob ein Gegenstand bewegt werden kann.
     */
    public boolean istBeweglich()
    {
        return moveable;
    }

    /**
     * Diese Methode legt an einer bestimmten Stelle fest, ob eine Figur sich
     * darueber bewegen kann.
     * @param pX x-Koordinate, die getestet werden soll
     * @param pY y-Koordinate, die getestet werden soll
     */
    public boolean istBetretbar(int pX, int pY)
    {
        // Only a non-walkable object blocks, and only on its own cell.
        return betretbar || getX() != pX || getY() != pY;
    }

    /**
     * Diese Methode gibt den Namen eines Gegenstands zurueck.
     */
    public String getName()
    {
        return name;
    }
    
    /**
     * Setzt das Bild des Gegenstands auf <code>nr</code>, falls es zu diesem
     * Namen ein solches Bild gibt.
     * Die Bilder sind alphabetisch sortiert im Bilder-Ordner gespeichert.
     */
    protected void setzeBild(int nr)
    {
        if (nr>=0 && nr<imageNumbers.size()) {
            bildnummer=nr;
            zeichneImage();
        }
    }
    
    protected int getBild() {
        return bildnummer;
    }

    protected void zeichneImage()
    {
        // Copies the shared image so the rotation does not alter the original.
        setImage(new GreenfootImage(originalImages.get(imageNumbers.get(bildnummer))));
        // Entsprechend der neuen Rotation malen
        getImage().rotate(-getRotation());
    }
    
    protected void addedToWorld(World world) {
        // Wenn man hierhin, auf dieses Feld, gehen darf, dann alles ok
        if (istBetretbar(getX(),getY())) {
            return;
        }
        // A non-walkable newcomer is taken off again if another non-walkable object already sits
        // on that cell.
        List<MyActor> list=world.getObjectsAt(getX(),getY(),MyActor.class);
        for (MyActor a:list) {
            if (a!=this&&!a.istBetretbar(getX(),getY())) {
                melde("Hier ist kein Platz für mich",false);
                world.removeObject(this);
                break;
            }
        }
    }
    
    // Meldung ausgeben
    public void melde(String text,boolean istWichtig) {
        String meldeText;
        if (istWichtig) {
            meldeText="Achtung!\n";
        }
        else {
            meldeText="Meldung:\n";
        }
        Message m=new Message(meldeText+text);
        getWorld().addObject(m,7,6);
        // Vier Sekunden warten
        long z=System.currentTimeMillis();
        // Blocks for four seconds. delay(1) keeps the screen repainting meanwhile. The actor must
        // be in a world.
        while (System.currentTimeMillis()-z<4000) {
            Greenfoot.delay(1);
        }
        getWorld().removeObject(m);
    }

    // private Methode fuer interne Zwecke
    private void melde(String text,int z) {
        Message m=new Message(text+": "+z);
        getWorld().addObject(m,7,6);
        // Vier Sekunden warten
        long zz=System.currentTimeMillis();
        while (System.currentTimeMillis()-zz<4000) {
            Greenfoot.delay(1);
        }
        getWorld().removeObject(m);
    }

    public void warne(String text,Actor actor) {
        Message m=new Message(text);
        actor.getWorld().addObject(m,7,6);
        // Vier Sekunden warten
        long z=System.currentTimeMillis();
        while (System.currentTimeMillis()-z<4000) {
            Greenfoot.delay(1);
        }
        actor.getWorld().removeObject(m);
        Greenfoot.stop();
        // Figur entfernen und die Welt neu starten
        World w=actor.getWorld();
        if (actor!=null) {
            w.removeObject(actor);
        }
        Greenfoot.setWorld(new Bauernhofprojekt());
    }

    /**
     * Diese Methode gibt den Wert der x-Koordinate der Figur zurueck. Wenn
     * der Gegenstand nicht auf der Welt liegt, wird der Wert bei seiner
     * letzten Position zurueckgegeben (auch wenn diese nicht mehr innerhalb
     * der Welt liegt!)
     */
    @Override
    public int getX()
    {
        // Until the actor has been in a world once, this returns 0.
        if (getWorld()!=null) {
            lastX=super.getX();
        }
        return lastX;
    }
    
    /**
     * Diese Methode gibt den Wert der y-Koordinate der Figur zurueck. Wenn
     * der Gegenstand nicht auf der Welt liegt, wird der Wert bei seiner
     * letzten Position zurueckgegeben (auch wenn diese nicht mehr innerhalb
     * der Welt liegt!)
     */
    @Override
    public int getY()
    {
        if (getWorld()!=null) {
            lastY=super.getY();
        }
        return lastY;
    }

    @Override
    public void setLocation(int x,int y) {
        super.setLocation(x,y);
        lastX=x;
        lastY=y;
    }

}
