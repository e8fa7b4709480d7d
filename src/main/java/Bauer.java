import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.util.ArrayList;
import java.util.List;

/**
 * Bäuerin
 *
 */

public class Bauer extends Figur
{
    /**
     * Items picked up or created are held here outside the world; lookups by name return the first
     * match in insertion order.
     */
    private ArrayList<Gegenstand> inventar; // das Inventar
   
    /**
     * Konstruktor
     */
    public Bauer()
    {
        super("Bauer");
        inventar = new ArrayList<Gegenstand>();
    }
    
    
    /**
     * Liefert Anzahl aller Gegenstände im Inventar
     */
    public int getAnzahl() {
        return inventar.size();
    }
    
    /**
     * Liefert Anzahl eines Gegenstandes mit dem Namen name im Inventar
     */
    public int getAnzahl(String name) {
        int anz=0;
        if (Gegenstand.istGegenstand(name)) {
            for(Gegenstand g: inventar) {
                // Names match case-insensitively. An invalid name gives a warning and the count 0.
                if (g.getName().toUpperCase().equals(name.toUpperCase())) anz++;
            }
        }
        else warne(name + " ist keine gültige Bezeichnung für einen Gegenstand",this);
        
        return anz;
    }
    
    /**
     * Liefert den ersten Gegenstand mit dem Namen name aus dem Inventar, oder null, wenn keiner vorhanden ist.
     */
    public Gegenstand getGegenstandAusInventar(String name) {
        if (Gegenstand.istGegenstand(name)) {
            if (inventar == null)   return null;
            
            for(Gegenstand g: inventar) {
                if (g.getName().toUpperCase().equals(name.toUpperCase())) return g;
            }
        }
        else warne(name + " ist kein gültiger Gegenstand.",this);
        
        return null;
    }
    
    /**
     * Erzeugt anzahl neue Gegenstände mit dem Namen name und tut sie in's Inventar.
     */
    public void addAnzahlVonGegenstand(String name, int anzahl) {
        if (Gegenstand.istGegenstand(name)) {
            // An anzahl of 0 or less adds nothing, but the image is still redrawn.
            for(int i=0; i<anzahl; i++) inventar.add(Gegenstand.erzeuge(name));
            zeichneImage();
        }
        else warne(name + " ist kein gültiger Gegenstand.",this);
    }
    
    /**
     * liefert true, falls im Inventar nichts ist.
     */
    public boolean istInventarLeer() {
        return inventar.size() == 0;
    }
    
    /**
     * Ablegen des Gegenstandes mit dem Namen name
     */    
    public void ablegen(String name) {       
        if (getWorld() == null) return;
        
        // Warnen, wenn name kein gültiger Name eines Gegenstandes ist
        if (!Gegenstand.istGegenstand(name)) {
            warne(name + " ist kein gültiger Gegenstand.",this);
            return; 
        }

        if (getAnzahl(name) > 0) { // Wenn mehr als 0 Gegenstände vorhanden sind
            // Muss 0 Energie und "kostenWarten" Energie verbrauchen um den Gegenstand abzulegen
            if(verbraucheEnergie(0, kostenWarten)) {
                // Position der Bäuerin: aktuellesX/aktuellesY
                int aktuellesX = getX();
                int aktuellesY = getY();
                // Durchsuche das Inventar und entferne den Gegenstand Gegenstand mit dem Namen name
                for (Gegenstand g: inventar) {
                    // Only the first item with the matching name is removed. The break after
                    // removal leaves the for-each loop at once, so the ArrayList iterator is never
                    // advanced after the list has changed.
                    if (!g.getName().toUpperCase().equals(name.toUpperCase())) continue; 
                    // Entferne g aus dem Inventar
                    inventar.remove(g);
                    // Setze ihn nun an die gew. Stelle

                    if (name.toUpperCase().equals("KOERNER") && istAuf("Acker") && !istAuf("Korn")) {
                        // Dropping Koerner on an Acker that has no Korn yet plants a new Korn
                        // there. The removed Koerner object is not put back into the world.
                        getWorld().addObject(Gegenstand.erzeuge("Korn"), aktuellesX, aktuellesY);
                    }
                    else getWorld().addObject(g, aktuellesX, aktuellesY);
                    break;
                }
    
                // Zur Ausgangslage werden alle von der Bäuerin ausgehenden Aktionen ausgeführt.
                refresh();
            }//nach if verbraucheEnergie
        }
        else warne("Ich habe kein(e) "+name+" zum Ablegen!",this);
    }

    /**
     * Nimmt einen beweglichen Gegenstand auf, der an der Stelle der Bäuerin liegt.
     */
    public void aufnehmen() {
        if (getWorld() == null) return;
        
        // Wenn der Bäuerin nicht uebervoll ist, tue den Gegenstand an dem, die Bäuerin steht in ihr Inventar
        if (getAnzahl() <= 9900) {
            // Suche ein Objekt (bewegliches Gegenstand!) an der Stelle der Bäuerin
            List<Gegenstand> l = getWorld().getObjectsAt(getX(),getY(),Gegenstand.class);
            // Only the first movable item on the cell is taken. If energy runs out, the method
            // still returns without trying the others.
            for (Gegenstand g: l) {
                if (g.istBeweglich()) {
                    // Muss 0 Energie und "kostenWarten" Energie verbrauchen um den Gegenstand aufzuheben.
                    if(verbraucheEnergie(0, kostenWarten)) {
                        // Entferne g aus der Welt
                        getWorld().removeObject(g);
                        // Tue ihn ins Inventar
                        inventar.add(g);
                        // Stelle alle Effekte des Aufnehmens dar.
                        refresh();
                    }
                    
                    return;
                }
            }
            // This is reached only when nothing on the cell is movable. The message depends on how
            // many objects lie here.
            if (l.size() == 1) warne("Ein(e) "+l.get(0).getName()+" kann man nicht aufheben" ,this);
            else if (l.size() > 1) warne("Nichts von dem was hier liegt, kann man aufheben",this);
            else warne("Hier ist nichts zum Aufheben!",this);
        }
        else warne("Ich habe keinen Platz für weitere Gegenstände!",this);
    }

    /**
     * Benutzt Gegenstand name.
     */
    public void benutze(String name) {
        // Warnen, wenn name kein gültiger Name eines Gegenstandes ist
        if (!Gegenstand.istGegenstand(name))
        {
            warne(name + " ist keine gültige Bezeichnung.",this);
            return; 
        }

        
        // Warne und abbruch, falls der Gegenstand nicht im Inventar ist
        if (getAnzahl(name) == 0) {
            warne("Ich habe kein(e) " + name, this);
            return;
        }
        
        if (name.toUpperCase().equals("GIESSKANNE")) {
            Gegenstand g = getGegenstandAusInventar("Giesskanne");
            // Facing water refills the can to level 3. Each use on an Acker lowers it by one and
            // waters the tomato underneath, if there is one. A full can therefore waters three
            // times (3, 2, 1, 0).
            if (istVorne("Wasser")) g.setzeBild(3);
            if (istAuf("Acker")) {
                Tomate t = (Tomate)gibGegenstandUnterFigur("Tomate");
                if (g.getBild() > 0) { g.setzeBild(g.getBild()-1); if(t != null) t.giesse(); }
            }
            refresh();
        }
    }

    /**
     * Erntet den Gegenstand name unterhalb der Figur ("KORN", "TOMATE")
     */
    public void ernte(String name) {
        if (getWorld() == null) return;
        
        if (name.toUpperCase().equals("KORN")) {
            if (istAuf("Korn")) {
                Gegenstand g = gibGegenstandUnterFigur("Korn");
                // A Korn is ripe at wert 45. Harvesting needs a Sense in the inventory, costs
                // energy only after both checks pass, and turns the plant into 5 Koerner.
                if (g.getWert() == 45) // Das Korn ist reif
                {
                    if (getAnzahl("Sense") > 0) {
                        if (verbraucheEnergie(0, kostenWarten)) // Muss 0 Energie und "kostenWarten" Energie verbrauchen um Korn zu ernten
                                                            {addAnzahlVonGegenstand("Koerner", 5);  getWorld().removeObject(g);}
                    }
                    else warne("Ohne Sense kann ich kein Korn ernten.",this);
                }
                else warne("Das Korn ist noch nicht reif.",this);
            }
            else warne("Ich stehe gar nicht auf einem Kornfeld.",this);
        }
        else if (name.toUpperCase().equals("TOMATE")) {
            if (istAuf("Tomate")) {
                Gegenstand g = gibGegenstandUnterFigur("Tomate");
                // A tomato is ripe at wert 100. Harvesting adds one Tomate to the inventory and
                // calls ernte on the plant, which stays in the world.
                if (g.getWert() == 100) // Die Tomate ist reif
                {
                    if(verbraucheEnergie(0, kostenWarten)) // Muss 0 Energie und "kostenWarten" Energie verbrauchen um die Tomate zu ernten
                                                        {addAnzahlVonGegenstand("Tomate", 1);  ((Tomate)g).ernte();}
                }
                else warne("Die Tomate ist noch nicht reif.",this);
            }
            else warne("Ich stehe gar nicht bei einer Tomate.",this);
        }
        else warne("Ich kann kein(e) "+name+" ernten.",this);
    }
    
    /**
     * Bäuerin macht ihre wohlverdiente Pause.
     * Geht in den Bauernhof vor ihr, wartet dreimal und kommt wieder heraus.
     * Hunger und Durst sind danach wieder voll.
     */
    public void vesperpause() {
        
        if (getWorld() == null) {
            error();
            return;
        }
        
        List<Bauernhof> l = getWorld().getObjectsAt( xVor(), yVor(), Bauernhof.class);
        
        // The world is kept here because the waits run the farm's door action, which removes a
        // figure standing on a door cell. After that, getWorld() no longer returns it.
        World w = getWorld();

        // Only the door cells accepted by Bauernhof.istBetretbar can be entered.
        if (l.size()>0 && l.get(0).istBetretbar( xVor(), yVor())) {
           einsVor();
           warte();warte();warte();
           
           // Volle Energie
           durst=100;
           hunger=100;
           l.get(0).setzeBild(2);
           // The figure is put back into the stored world facing 90 and is redrawn after a
           // one-frame delay. Out of the world, getX() and getY() give its last cell, the door.
           w.addObject(this,getX(),getY());
           setRotation(90);
           Greenfoot.delay(1);
        }
    }
    
    /**
     * Another figure can step anywhere except onto the Bäuerin's own cell.
     */
    public boolean istBetretbar(int x, int y) {
        return x != getX() || y != getY();
    }

    
    /**
     * Liefert das Potential eines bestimmten Gegenstandes.
     * z.B. das Potential der Tomate, wenn sie sich unter der Bäuerin befindet.
     */
    public int pruefe(String name) {
        if (getWorld() == null) {
            error();
            return -1;
        }
   
        // Energy is charged before the search, even if nothing is found.
        boolean ok=verbraucheEnergie(0, kostenWarten);
        if (!ok) return -1;
        
        // Zuerst unter der Figur suchen, die Giesskanne auch im Inventar
        Gegenstand g = gibGegenstandUnterFigur(name);
        // Only the Giesskanne is also looked up in the inventory. Every other item must lie under
        // the figure.
        if (g == null && name.toUpperCase().equals("GIESSKANNE")) g = getGegenstandAusInventar(name);

        if (g == null) {
            warne(name + " ist hier gar nicht. Daher kann ich es nicht untersuchen.",this);
            return -1;
        }
        else {
            // An unripe tomato with durst 0 reports -1, the same value as "not found".
            if (g instanceof Tomate && g.getWert()<100 && ((Tomate)g).getDurst() == 0) return -1;
            return g.getWert();
        }
    }

    /** 
     * Aktualisiert das Bild von der Bäuerin
     */
    protected void zeichneImage()
    {
        // Zeichne zuerst die Hintergrund-Figur (Bäuerin links/rechts/hinten/vorne)
        setImage(new GreenfootImage(originalImages.get(imageNumbers.get(bildnummer + getRotation()/90)))); // Ursprungsbild holen und setzen
        // Bars and inventory are drawn before the counter-rotation. The whole picture then stays
        // upright while the direction shows through the chosen sprite.
        zeichneEnergie();
        zeichneInventar();
        getImage().rotate(-getRotation());
    }
    
// ----------------------- Hilfsmethoden  für Klasse Bauer ------------------------------------------
    
    private void zeichneInventar()
    {
        // Each item type is drawn once at fixed pixel positions, no matter how many are carried.
        // The can is scaled to 35x35 at (110,110), the Sense to 40x80 at (110,90).
        Gegenstand g = getGegenstandAusInventar("Giesskanne");           
        if (g != null) { // Falls die Bäuerin eine Giesskanne im Inventar hat, wird diese an Bäuerin gezeichnet 
            // Verkleinere Bild
            GreenfootImage inv = new GreenfootImage(g.getImage());
            inv.scale(35,35);
            getImage().drawImage(inv, 110 , 110);
        }
        
        g = getGegenstandAusInventar("Sense");           
        if (g != null) { // Falls die Bäuerin eine Sense im Inventar hat, wird diese an Bäuerin gezeichnet 
            GreenfootImage inv = new GreenfootImage(g.getImage());
            inv.scale(40,80);
            getImage().drawImage(inv, 110 , 90);
        }
    }
   

}
