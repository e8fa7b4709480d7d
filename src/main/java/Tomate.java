import greenfoot.Color;
import greenfoot.Greenfoot;
import greenfoot.World;

import java.util.Random;

/**
 * Eine Tomate
 */

public class Tomate
extends Gegenstand
{
    private int durst;

    public Tomate() {
        super("Tomate",false,true,0);
        durst=0;
    }

    // Bild berechnen und Bild zeichnen
    @Override
    protected void zeichneImage() {
        // Maps values 0..100 onto pictures 0..4. 60 gives 2.
        bildnummer=Math.min(wert/25,4);
        super.zeichneImage();
        // Drawn after super.zeichneImage(), because that call replaces the image.
        zeichneEnergie();
    }
    
    public void wachse() {
        Random r=new Random();
        // Growth needs thirst above 0. Each step spends 1..5 thirst, so one watering lasts 20 to
        // 100 steps.
        if (wert<100&&durst>0) {
            wert++;
            durst-=r.nextInt(5)+1;
            if (durst<0) {
                durst=0;
            }
        }
        zeichneImage();
        Greenfoot.delay(0);
    }

    // Sicherstellen, dass die Tomate sich entwickelt
    @Override
    public void addedToWorld(World w) {
        super.addedToWorld(w);
        ((Bauernhofprojekt)w).addAktion(()->wachse());
    }

    // Durst auf 100 setzen
    public void giesse() {
        durst=100;
        zeichneImage();
    }

    // Aktuellen Zustand übergeben
    public int getDurst() {
        return durst;
    }
    
    // Wert setzen und damit Bild festlegen
    @Override
    public void setzeBild(int nr) {
        if (nr>=0&&nr<5) {
            // Values 0..4 give nr*25. Anything else resets to 0.
            wert=nr*25;
        }
        else {
            wert=0;
        }
        zeichneImage();
    }
    
    /** die Ernte, falls die Tomate reif ist.
     * Nach der Ernte ist die Tomate nun noch halbreif und muss nachwachsen
     */
    public void ernte() {
        // Harvest works only at exactly 100 and leaves 50, which is picture 2.
        if (wert==100) {
            wert-=50;
            zeichneImage();
        }
    }
    
    protected void zeichneEnergie() {
        final int breite=30;
        final int hoehe=3;
        int x=(getImage().getWidth()-breite)/2;
        getImage().setColor(Color.BLUE);
        // Balken vollstaendig blau fuellen
        getImage().fillRect(x,hoehe,breite,hoehe);
        // Fehlenden Anteil in Pixeln berechnen
        int breiteNeu=breite-(int)(Math.floor(breite*(durst/100.0)));
        // Fehlenden Anteil rot im rechten Teil fuellen
        getImage().setColor(Color.RED);
        getImage().fillRect(x+breite-breiteNeu,hoehe,breiteNeu,hoehe);
        // Rechteck zeichnen
        getImage().setColor(Color.BLACK);
        getImage().drawRect(x,hoehe,breite,hoehe);
        // The second outline marks the half-way point of the bar.
        getImage().drawRect(x,hoehe,breite/2,hoehe);
    }
}
