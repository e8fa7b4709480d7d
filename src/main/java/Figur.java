import greenfoot.Color;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.util.ArrayList;
import java.util.List;

/**
 * Enthält alle Methoden, die jede Figur bzw. jede Person ausführen kann
 *
 */
public class Figur extends MyActor
{
    //----------------------------------------Lebensenergie------------------------------------------
    protected int hunger; // Hungerwert, 100 = voll
    protected int durst; // Durstwert, 100 = voll
    
    //------------------------------------Kosten der Aktionen----------------------------------------
    protected int kostenBewegung = 1; // Kosten einer Bewegung oder Drehung
    protected int kostenWarten = 1; // Kosten des Wartens

    
    /**
     * Only the main person can be refused an action for lack of energy, and only it advances the
     * world in refresh.
     */
    public boolean istHauptperson = true;
    
    private int fehler = 0; // Zählt die Anzahl der Fehler, die auftreten
        
    private Bauernhofprojekt world; // Die Welt
    
    /**
     * Konstruktor
     */
    public Figur(String name)
    {
        super(name,false,false);
        hunger = 100;
        durst = 100;
        // When figures are walkable, movement checks ignore other figures. Figures at the target
        // are checked only when betretbar is false.
        betretbar = true;
        zeichneImage();
    }
    
    /**
     * Muss von den Unterklassen verwendet werden, wenn ein Fehler auftaucht.
     * Nach 20 Fehlern wird absichtlich eine NullPointerException ausgelöst, um das Programm abzubrechen.
     */
    public void error()
    {
        // The counter is never reset, so the 20th error in total aborts the run.
        fehler++;
        if (fehler>=20) {
            Figur f = null;
            f.einsVor();
        }
    }
    
    /**
     * Liefere Wert des Hungers
     */
    public int getHunger() {
        return hunger;
    }
    
    /**
     * Liefere Wert des Durstes
     */
    public int getDurst() {
        return durst;
    }
    
    /**
     * Reduziert die Energie 
     */
    public void verbraucheEnergie(int verlust)
    {
        // This variant lowers only hunger, clamps it at 0 and never refuses.
        hunger -= verlust;
        if (hunger < 0) {
            hunger = 0;
        }
        zeichneImage();
    }

    /**
     * Reduziert Hunger- und Durstwert. Liefert false, wenn die Hauptperson nicht genug Energie hat.
     */
    protected boolean verbraucheEnergie(int hunger, int durst)
    {
        // The parameters hide the fields, so this.hunger and this.durst hold the state. Both
        // checks come before any deduction, so a refused action changes nothing. Example: hunger 1
        // with cost 1 is allowed and leaves 0; hunger 0 with cost 1 is refused.
        if (this.hunger < hunger && istHauptperson)
        {
            warne("Ich habe zu viel Hunger!",this);
            return false;
        }
        if (this.durst < durst && istHauptperson)
        {
            warne("Ich habe zu viel Durst!",this);
            return false;
        }
        this.hunger -= hunger;
        this.durst -= durst;
        if (this.hunger < 0) this.hunger = 0;
        if (this.durst < 0) this.durst = 0;
        
        zeichneImage();
        return true;
    }
    
    /**
     * liefert x-Koordinate vor Figur
     */
    protected int xVor()
    {
        if(getWorld() == null) {error(); return -1;}
        int richtung=getRotation();
        // Rotation 0 points to +x and 90 to +y, since y grows downward. Example: at (4,4) facing
        // 90, the cell ahead is (4,5). Any other rotation returns the figure's own cell.
        switch(richtung) {
            case 0: return getX()+1;
            case 180: return getX()-1;
            default: return getX();
        }
    }
    
    /**
     * liefert y-Koordinate vor Figur
     */
    protected int yVor()
    {
        if(getWorld() == null) {error(); return -1;}
        int richtung=getRotation();
        switch(richtung) {
            case 90: return getY()+1;
            case 270: return getY()-1;
            default:   return getY();
        }
    }
    
    /**
     * Figur geht einen Schritt nach vorne
     */
    public void einsVor()
    {
        if(getWorld() == null) {error();return;}
        if(!istVorneFrei()) {
            warne("Ich kann keinen Schritt machen!\nEin Hindernis ist im Weg!",this);
            return;
        }
        else if (verbraucheEnergie(kostenBewegung,kostenWarten)) { // Muss einige Energie verbrauchen um, nur einen Schritt nach vorne zu gehen.
            setLocation( xVor(),yVor());
            refresh();
        }
    }
    
    /**
     * Figur dreht sich nach rechts
     */
    public void dreheRechts()
    {
        if(getWorld() == null) {error();return;}
        if (verbraucheEnergie(kostenBewegung, kostenWarten)) {
            setRotation( (getRotation()+90)%360);
            refresh(); 
        }
    }
    
    /**
     * Figur dreht sich nach links
     */
    public void dreheLinks()
    {
        if(getWorld() == null) {error();return;}
        if (verbraucheEnergie(kostenBewegung, kostenWarten)) {
            // Adding 270 and taking mod 360 turns 90 degrees left, e.g. 0 becomes 270.
            setRotation( (getRotation()+270)%360);
            refresh(); 
        }
    }
    
    /**
     * Wartet einen Schritt
     */
    public void warte()
    {
        if(verbraucheEnergie(0, kostenWarten)) refresh();
    }
    
    /**
     * Stellt eine bestimmte (aktualisierte) Ansicht des Bauernhofes her
     */
    protected void refresh()
    {
        zeichneImage();
        // Only the main person runs the world actions and waits one frame, so other figures'
        // actions don't advance the world.
        if(istHauptperson) 
        {
            world.fuehreAktionenDurch();
            Greenfoot.delay(1);
        }
    }
    
    /**
     * Liefert das Potential eines bestimmten Gegenstandes.
     * z.B. das Potential der Tomate, wenn sie sich unter der Figur befindet.
     */
    public int pruefe(String name)
    {
        if(getWorld() == null) {error(); return -1;}
                
        boolean ok = verbraucheEnergie(0, kostenWarten);
        if (ok)
        {
            // Gegenstand unter der Figur suchen
            Gegenstand g = gibGegenstandUnterFigur(name);

            if (g == null)
            {
                warne(name + " ist hier gar nicht. Daher kann ich es nicht untersuchen.",this);
                return -1;
            }
            else
            {
                // An unripe tomato with durst 0 reports -1, the same value as "not found".
                if (g instanceof Tomate && g.getWert()<100 && ((Tomate)g).getDurst() == 0) return -1;
                return g.getWert();
            }
        }
        else return -1;
    }
    
    /**
     * Liefert true, wenn sich ein Gegenstand unter der Figur befindet
     */
    public boolean istAufGegenstand()
    {
        if(getWorld() == null) {error(); return false;}
        List g = getWorld().getObjectsAt( getX(), getY(), Gegenstand.class);
        if(g.size()>0)
        return true;
        else
        return false;
    }
    
    
    public boolean istAuf(String name)
    {
        // An invalid name is reported through melde and yields false before the world is checked.
        if (!Gegenstand.istGegenstand(name)) {melde(name + " ist kein gültiger Gegenstand.", true);return false;}
        if(getWorld() == null) {error(); return false;}
        // All MyActor objects are matched by name, so figures count as well as items.
        List<MyActor> g = getWorld().getObjectsAt( getX(), getY(), MyActor.class);
        for(MyActor a: g)
            if(a.getName().toUpperCase().equals(name.toUpperCase()))
                return true;
        return false;
    }
    
    /**
     * Liefert das Gegenstand, dass direkt unter der Figur liegt.
     */
    protected Gegenstand gibGegenstandUnterFigur()
    {
        if(getWorld() == null) {error(); return null;}
        List<Gegenstand> g = getWorld().getObjectsAt( getX(), getY(), Gegenstand.class);
        if(g.size()>0)
        return g.get(0);
        else
        return null;
    }
    
    /**
     * Liefert das Gegenstand, dass direkt unter der Figur liegt.
     */
    protected Gegenstand gibGegenstandUnterFigur(String name)
    {
        if(getWorld() == null) {error(); return null;}
        List<Gegenstand> g = getWorld().getObjectsAt( getX(), getY(), Gegenstand.class);
        for(Gegenstand a: g) {
            if(a.getName().toUpperCase().equals(name.toUpperCase()))
                return a;
        }
        return null;
    }
    
    /**
     * Liefert true, wenn der Name eines Gegenstandes vor der Figur liegt
     */
    public boolean istVorne(String name)
    {
        if (!Gegenstand.istGegenstand(name)) {melde(name + " ist kein gültiger Gegenstand.", true);return false;}
        if(getWorld() == null) {error(); return false;}
        List<MyActor> g = getWorld().getObjectsAt( xVor(), yVor(), MyActor.class);
        for(MyActor a: g) {
            if(a.getName().toUpperCase().equals(name.toUpperCase()))
                return true;
        }
        return false;
    }
    
    /**
     * Liefert das Gegenstand, das vor der Figur liegt.
     */
    protected Gegenstand gibGegenstandVorFigur(String name)
    {
        if(getWorld() == null) {error(); return null;}
        List<Gegenstand> g = getWorld().getObjectsAt( xVor(), yVor(), Gegenstand.class);
        for(Gegenstand a: g) {
            if(a.getName().toUpperCase().equals(name.toUpperCase()))
                return a;
        }
        return null;
    }
    
    /**
     * Liefert true, wenn die Figur einen Schritt machen kann.
     */
    public boolean istVorneFrei()
    {
        if(getWorld() == null) {error(); return false;}
        List<MyActor> liste = new ArrayList<MyActor>();
        liste.addAll( getWorld().getObjectsAt(xVor(), yVor(), Gegenstand.class));
        if(!betretbar) liste.addAll( getWorld().getObjectsAt(xVor(), yVor(), Figur.class) );

        // Each object decides for itself via istBetretbar(x,y). This lets a Bauernhof be walkable
        // only on its door cells.
        for(MyActor a: liste) if(!a.istBetretbar(xVor(),yVor())) return false;
        return true;
    }
    
    /**
     * Liefert true, wenn die Figur nach rechts gehen kann.
     */
    public boolean istRechtsFrei()
    {
        if(getWorld() == null) {error(); return false;}
        
        int lRichtung=getRotation();
        int neuX = getX();
        int neuY = getY();
        // The cell to the right of the facing direction: facing 0 (+x) means right is +y. Example:
        // at (4,4) facing 0, it is (4,5).
        if(lRichtung==0) neuY=neuY+1;
        if(lRichtung==90) neuX=neuX-1;
        if(lRichtung==180) neuY=neuY-1;
        if(lRichtung==270) neuX=neuX+1;
        
        List <MyActor> liste = new ArrayList<MyActor>();
        liste.addAll( getWorld().getObjectsAt(neuX, neuY, Gegenstand.class));
        if(!betretbar)    liste.addAll( getWorld().getObjectsAt(neuX, neuY, Figur.class) );
        for(MyActor a: liste) if(!a.istBetretbar(neuX,neuY)) return false;
        return true;
    }
    
    /**
     * Liefert true, wenn die Figur nach links gehen kann.
     */
    public boolean istLinksFrei()
    {
        if(getWorld() == null) {error(); return false;}
        
        int lRichtung=getRotation();
        int neuX=getX();
        int neuY=getY();
        // The cell to the left, mirrored: facing 0 means left is -y. Example: at (4,4) facing 0,
        // it is (4,3).
        if(lRichtung==0) neuY=neuY-1;
        if(lRichtung==90) neuX=neuX+1;
        if(lRichtung==180) neuY=neuY+1;
        if(lRichtung==270) neuX=neuX-1;
        List <MyActor> liste = new ArrayList<MyActor>();
        liste.addAll( getWorld().getObjectsAt(neuX, neuY, Gegenstand.class));
        if(!betretbar)    liste.addAll( getWorld().getObjectsAt(neuX, neuY, Figur.class) );
        for(MyActor a: liste) if(!a.istBetretbar(neuX,neuY)) return false;
        return true;
    }

    /** 
     * Aktualisiert das Bild der Figur
     */
    protected void zeichneImage()
    {
        // Zeichne zuerst die Hintergrund-Figur (Bäuerin links/rechts/hinten/vorne)
        setImage(new GreenfootImage(originalImages.get(imageNumbers.get(bildnummer + getRotation()/90)))); // Ursprungsbild holen und setzen
        zeichneEnergie();
        getImage().rotate(-getRotation());
    }
    
    
// ----------------------- Hilfsmethoden für alle Figuren ------------------------------------------
    
    /**
     * Zeichnet die Energie der Figur
     */
    protected void zeichneEnergie()
    {
        int breite=50; int hoehe=3; //Breite und Höhe der Energie
        
        // Berechne Verschiebung von x, so dass die Energie mittig ist
        int x = (getImage().getWidth() - breite) / 2 ;
        
        // Zeichne die Boxen für Hunger, Durst
        getImage().setColor(Color.GREEN);
        getImage().fillRect(x,0,breite, hoehe);
        // The red part shows the missing share at the right end. Example: hunger 70 gives 50 -
        // floor(35.0) = 15 px red. The black line marks half width (25 px).
        int breiteNeu =  breite - (int) Math.floor(breite * (hunger/100.0));
        getImage().setColor(Color.RED);
        getImage().fillRect(x+breite-breiteNeu,0,breiteNeu, hoehe);
        getImage().setColor(Color.BLACK);
        getImage().drawRect(x, 0,breite, hoehe);
        getImage().drawRect(x,0,breite/2, hoehe);
        
        getImage().setColor(Color.BLUE);
        getImage().fillRect(x,0+hoehe,breite, hoehe);
        breiteNeu = breite -  (int) Math.floor(breite * (durst/100.0));
        getImage().setColor(Color.RED);
        getImage().fillRect(x+breite-breiteNeu,0+hoehe,breiteNeu, hoehe);
        getImage().setColor(Color.BLACK);
        getImage().drawRect(x, 0+hoehe,breite, hoehe);
        getImage().drawRect(x,0+hoehe,breite/2, hoehe);
    }

    @Override
    public void setLocation(int x, int y)
    {
        if(getWorld() == null) {error(); return;}
        // Only moves to the same cell or to one orthogonal neighbour are allowed. A diagonal step
        // has distance 2 and is rejected.
        if( (x==getX() && y==getY()) || Math.abs(x-getX())+Math.abs(y-getY()) <= 1)
        {
            List <MyActor> liste = new ArrayList<MyActor>();
            liste.addAll(getWorld().getObjectsAt(x, y, Gegenstand.class));
            if(!betretbar)  liste.addAll(getWorld().getObjectsAt(x, y, Figur.class));
            // The figure itself is removed from the list so that it never blocks its own cell.
            liste.remove(this);
            boolean frei = true;
            for(MyActor a: liste) {
                if(!a.istBetretbar(x,y)) {frei = false; }
            }
            
            if (frei) super.setLocation(x,y);
            else warne("Ich kann nicht an diesen Ort. Da ist kein Platz fuer mich!",this);
        }
        else warne("Ich bin ein Figur. Ich kann nicht fliegen.",this);
    }

    @Override
    public void setRotation(int x)
    {
        if(getWorld() == null) {error(); return;}
        // Angles other than the four directions are ignored, but the image is still redrawn.
        if (x==0 || x==90 || x==180 || x==270) super.setRotation(x);
        zeichneImage();
    }

    @Override
    public void addedToWorld(World w)
    {
        super.addedToWorld(w);
        // A Figur may only be added to a Bauernhofprojekt world, because refresh relies on this
        // field.
        world = (Bauernhofprojekt)w;
    }
}
