/*
 * Models a hen that eats grain from its own cell, drinks from water in the cell ahead and lays
 * eggs into an empty nest; eating and drinking raise the inherited hunger and durst values, capped
 * at 100. Egg laying first pays an energy cost and then succeeds by a random draw weighted by
 * hunger. The two step routines each choose at most one move per call: automatischeBewegung
 * follows a fixed loop keyed on the facing direction, while automatischeBewegung2 serves needs
 * first and then steers towards water or grain seen ahead or to either side, otherwise wandering
 * at random.
 */
import greenfoot.Greenfoot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Ein Huhn
 * frisst und trinkt, legt Eier
 */
public class Huhn
extends Figur
{
    /**
     * Upper bound of the random draw in versucheEiZuLegen: an egg appears when a draw from 0 to
     * quote-1 is below the hunger value, so a larger quote means fewer eggs.
     */
    private int quote;

    public Huhn()
    {
        super("Huhn");
        // With 110, even a hen at hunger 100 lays on only 100 of 110 draws.
        quote=110;
    }

    /**
     * quote must be positive, because Random.nextInt rejects bounds of zero or below.
     */
    public Huhn(int quote)
    {
        super("Huhn");
        this.quote=quote;
    }

    // Huhn kann Koerner fressen
    public void fresse()
    {
        // Without a world there are no cells to inspect, so nothing happens.
        if (getWorld()==null) {
            return;
        }
        Gegenstand g=gibGegenstandUnterFigur("Koerner");
        if (g!=null) {
            setzeBild(bildnummer+4);
            Greenfoot.delay(3);
            // The grain's value raises hunger, capped at 100: hunger 90 and value 20 give 100, not
            // 110.
            hunger+=g.getWert();
            if (hunger>100) {
                hunger=100;
            }
            // Eaten grain leaves the world.
            getWorld().removeObject(g);
            setzeBild(bildnummer-4);
        }
        else {
            warne("Da ist nichts zum Fressen!",this);
        }
    }
    
    // Huhn kann trinken
    public void trinke()
    {
        if (getWorld()==null) {
            return;
        }
        // Water is looked for in the cell ahead and is not used up; each drink adds a fixed 25,
        // capped at 100.
        Gegenstand g=gibGegenstandVorFigur("Wasser");
        if(g!=null) {
            setzeBild(bildnummer+4);
            Greenfoot.delay(3);
            durst+=25;
            if(durst>100) {
                durst=100;
            }
            setzeBild(bildnummer-4);
        }
        else {
            warne("Da ist nichts zum Trinken!",this);
        }
    }
    
    // Huhn versucht ein Ei zu legen
    public void versucheEiZuLegen() {
        if (getWorld()==null) {
            return;
        }
        Gegenstand nest=gibGegenstandUnterFigur("Nest");
        Gegenstand ei=gibGegenstandUnterFigur("Ei");
        Random r=new Random();
        // Laying needs a nest under the hen and no egg already on that cell.
        if (nest!=null&&ei==null) {
            // The energy cost must be granted first; the picture change and the egg draw only
            // follow after that.
            if (verbraucheEnergie(25,15)) {
                // Bild fuer das Legen holen: Das entsprechende Bild liegt 8 Positionen nach dem aktuellen Bild
                setzeBild(bildnummer+8);
                Greenfoot.delay(5);
                setzeBild(bildnummer-8);
                // Uses hunger as left after paying the cost: quote 110 and hunger 66 give an egg
                // on 66 of 110 draws, about 60 percent.
                if (r.nextInt(quote)<getHunger()) {
                    // The egg lands on the hen's own cell, so a later attempt on this nest is
                    // refused while it stays there.
                    getWorld().addObject(Gegenstand.erzeuge("Ei"),getX(),getY());
                }
            }
            else {
                warne("Ich habe nicht genug Kraft, um ein Ei zu legen",this);
            }
        }
        else {
            warne("Ich kann nur in ein leeres Nest Eier legen",this);
        }
    }

    /**
     * Fixed loop driven by the facing direction: facing 180 the hen walks on, lays in nests and
     * eats grain until hunger exceeds 60; facing 0 it walks to water and drinks until durst
     * reaches 100; in any other direction it only turns right.
     */
    public void automatischeBewegung() {
        Random r=new Random();
        if (getRotation()==180) {
            if (istAuf("Nest")) {
                if (!istAuf("Ei")&&getHunger()>60) {
                    versucheEiZuLegen();
                }
                einsVor();
            }
            else {
                // At column 10, with more than one Gegenstand in column 11 of the same row, the
                // hen waits each call while durst is at least 20 and only turns right once durst
                // drops below 20.
                if (getX()==10&&getWorld().getObjectsAt(11,getY(),Gegenstand.class).size()>1) {
                    // Hier muessen wir besonders vorsichtig sein!
                    if (getDurst()<20) {
                        dreheRechts();
                    }
                    else {
                        warte();
                    }
                }
                else {
                    if (getHunger()>60) {
                        dreheRechts();
                    }
                    else {
                        // On grain it eats with a 4-in-10 chance (draws 0 to 3).
                        if (istAuf("Koerner")&&r.nextInt(10)<4) {
                            fresse();
                        }
                        if (istVorneFrei()) {
                            einsVor();
                        }
                        else {
                            dreheRechts();
                        }
                    }
                }
            }
        }
        else {
            if (getRotation()==0) {
                if (istVorne("Wasser")) {
                    if (getDurst()<100) {
                        trinke();
                    }
                    else {
                        dreheRechts();
                    }
                }
                else {
                    // When something other than water blocks the way, this call leaves the hen
                    // where it is.
                    if (istVorneFrei()) {
                        einsVor();
                    }
                }
            }
            else {
                dreheRechts();
            }
        }
    }
    
    /**
     * Looks at the neighbouring cell on the hen's right for a Gegenstand with this name, ignoring
     * case; with y growing downwards, facing 0 at (5,3) checks (5,4). A rotation other than 0, 90,
     * 180 or 270 checks the hen's own cell.
     */
    private boolean istRechts(String name) {
        if(getWorld()==null) {
            error();
            return false;
        }
        int lRichtung=getRotation();
        int neuX=getX();
        int neuY=getY();
        if(lRichtung==0) {
            neuY=neuY+1;
        }
        if(lRichtung==90) {
            neuX=neuX-1;
        }
        if(lRichtung==180) {
            neuY=neuY-1;
        }
        if(lRichtung==270) {
            neuX=neuX+1;
        }
        List<Gegenstand> liste=new ArrayList<Gegenstand>();
        liste.addAll(getWorld().getObjectsAt(neuX,neuY,Gegenstand.class));
        for(Gegenstand a:liste) {
            if(a.getName().toUpperCase().equals(name.toUpperCase())) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Mirror of istRechts with every offset reversed, so facing 0 at (5,3) checks (5,2).
     */
    private boolean istLinks(String name) {
        if(getWorld()==null) {
            error();
            return false;
        }
        int lRichtung=getRotation();
        int neuX=getX();
        int neuY=getY();
        if(lRichtung==0) {
            neuY=neuY-1;
        }
        if(lRichtung==90) {
            neuX=neuX+1;
        }
        if(lRichtung==180) {
            neuY=neuY+1;
        }
        if(lRichtung==270) {
            neuX=neuX-1;
        }
        List<Gegenstand> liste=new ArrayList<Gegenstand>();
        liste.addAll(getWorld().getObjectsAt(neuX,neuY,Gegenstand.class));
        for(Gegenstand a:liste) {
            if(a.getName().toUpperCase().equals(name.toUpperCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Needs-driven step: egg laying, drinking and eating come first, then one move in priority
     * order: turn towards water on either side when durst is below 70, step onto grain ahead, turn
     * towards grain on the right (hunger below 60) or left (below 70), otherwise wander.
     */
    public void automatischeBewegung2() {
        Random r=new Random();
        if (istAuf("Nest")&&!istAuf("Ei")&&getHunger()>60) {
            versucheEiZuLegen();
        }
        // der Wert laufe gibt an, ob sich das Huhn weiterbewegen darf
        boolean laufe=true;
        if (istVorne("Wasser")&&getDurst()<80) {
            trinke();
            // Solange das Huhn noch durstig ist, bleibt es vor dem Wasser stehen
            if (getDurst()<80) {
                // Example: durst 40 becomes 65 after one drink, still below 80, so the hen stays;
                // the next call brings 90 and lets it move on.
                laufe=false;
            }
        }
        if (istAuf("Koerner")&&getHunger()<80) {
            fresse();
        }
        if (laufe) {
            // nun ueberlegen, wie das Huhn sich weiterbewegt
            // zuerst nach Wasser Ausschau halten, falls das Huhn Durst hat
            if (istRechts("Wasser")&&getDurst()<70) {
                dreheRechts();
            }
            else {
                if (istLinks("Wasser")&&getDurst()<70) {
                    dreheLinks();
                }
                else {
                    // oder, falls das Huhn Hunger hat, nach Koernern suchen
                    if (istVorne("Koerner")&&getHunger()<60) {
                        einsVor();
                    }
                    else {
                        if (istRechts("Koerner")&&getHunger()<60) {
                            dreheRechts();
                        }
                        else {
                            if (istLinks("Koerner")&&getHunger()<70) {
                                dreheLinks();
                            }
                            else {
                            // wenn Huhn nicht aktiv nach Futter oder Wasser suchen muss,
                            // dann zufaellig rumlaufen
                                if (istVorneFrei()&&!istVorne("Gras")&&r.nextInt(10)>=2&&!(getRotation()==270&&getY()==3)&&!(istAuf("nest")&&istVorne("nest"))) {
                                // Reached only when ahead is free and holds no grass, an 8-in-10
                                // draw succeeds, the hen is not facing 270 in row 3, and it is not
                                // standing on a nest facing another nest.
                                einsVor();
                                }
                                else {
                                    // A right turn needs a free right side and a 5-in-10 draw;
                                    // otherwise the hen turns left.
                                    if (istRechtsFrei()&&r.nextInt(10)<5) {
                                        dreheRechts();
                                    }
                                    else {
                                        dreheLinks();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
