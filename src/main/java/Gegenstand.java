import java.util.List;

/**
 * Ein Gegenstand kann Koerner, Tomaten, Gras, Wasser sein.
 *
 */
public class Gegenstand extends MyActor
{
    /**
     * For a Korn, wert 45 means ripe; for a Tomate, wert 100 means ripe.
     */
    protected int wert; // der Wert eines Gegenstandes, z.B. bei der Tomate der Fortschritt des Wachstums
                            
    //Die Standardwerte fuer Gegenstaende.
    private static int []defwert=new int[]{-1,-1,1000000,-1,1,60,-1,-1 ,-1,0,3,-1,0,-1};
    /**
     * These arrays run parallel to typen: index i of each belongs to typen[i]. A new type must be
     * added at the same position in all four, and the order fixes the numbers used by
     * erzeuge(int).
     */
    private static boolean []defmoveable=new boolean[]{false,false,false,false,true,true,false ,false,false,false,true,false,true,true};
    private static boolean []defbetretbar={true,false,false,true,true,true,true,true ,false,false,true,false,true,true};
    private static String [] typen = {"Gras", "Zaun", "Wasser", "Nest", "Ei","Koerner","Acker", "Korn", "Stall", "Tomate", "Giesskanne","Bauernhof","Blume","Sense"};

    /**
     * liefert true, wenn name ein Gegenstand ist. Ansonsten false.
     */
    static public boolean istGegenstand(String name)
    {
        boolean erg = false;
        for(int i=0;i<typen.length;i++) {
            // Matching ignores case.
            if (name.toUpperCase().equals(typen[i].toUpperCase())) erg=true;
        }
        return erg;
    }

    
    static public int getTypGegenstand(String name)
    {
        for(int i=0;i<typen.length;i++) {
            if (name.toUpperCase().equals(typen[i].toUpperCase())) return i;
        }
        return -1;
    }
    
    /**
          * Erzeugt einen Gegenstand namens name.
       */
    static public Gegenstand erzeuge(String name)
    {
        // An unknown name maps to -1, so null is returned.
        return erzeuge( getTypGegenstand(name) );
    }
  
    static public Gegenstand erzeuge(int nr)
    {
        if (nr <0 || nr >= typen.length) return null;
        
        if(typen[nr].equals("Gras"))
        return new Gras();
        
        if(typen[nr].equals("Korn"))
        return new Korn();
        
        if(typen[nr].equals("Tomate"))
        return new Tomate();
        if(typen[nr].equals("Bauernhof"))
        return new Bauernhof();
        if(typen[nr].equals("Blume"))
        return new Blume();
        if(typen[nr].equals("Giesskanne"))
        return new Giesskanne();
    
        // Types with their own class are built above. All others get the default values from the
        // parallel arrays.
        return new Gegenstand(typen[nr],defmoveable[nr],defbetretbar[nr],defwert[nr]);
    }
    
    
    /**
     * Konstruktor
     */
    public Gegenstand(String name, boolean moveable, boolean betretbar, int wert)
    {
        super(name, moveable, betretbar);
        this.wert = wert;
    }
    
    /**
     * Gib den Wert eines Gegenstandes zurück. Je nach Gegenstand bedeutet Wert z.B.:
     * - Korn: reif bei 45
     * - Tomate: reif bei 100
     */
    public int getWert() 
    {
        return wert;
    }
    
    public void setLocation(int x, int y) 
    {
        // If any actor at the target cell is not walkable, the move is dropped without a message.
        List<MyActor> g = getWorld().getObjectsAt(x,y,MyActor.class);
        for(MyActor a: g) {
            if(!a.istBetretbar(x,y)) return;
        }

        super.setLocation(x,y);
    }
    
    /**
     * Items never rotate, because the rotation is ignored.
     */
    public void setRotation(int x) 
    {
       
    }
}
