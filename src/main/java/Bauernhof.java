/*
 * A farmhouse that blocks movement except on two door cells, at offsets (-3,2) and (2,2) from its
 * own cell. Once it is added to the world, it registers tuerenoeffnen as a world action, so each
 * refresh of a main figure removes figures standing on a door and sets the picture by which house
 * cells are occupied.
 */
import greenfoot.World;

import java.util.List;

public class Bauernhof extends Gegenstand
{
    public Bauernhof ()
    {
        super("Bauernhof",false,false,-1);
    }
    
    @Override
    public void addedToWorld(World w)
    {
        // The world must be a Bauernhofprojekt, or this cast throws a ClassCastException.
        super.addedToWorld(w);
        ((Bauernhofprojekt)w).addAktion( () -> tuerenoeffnen());
    }
    
    public void tuerenoeffnen()
    {
        
        List<Figur> innen  = getObjectsAtOffset(-3,2,Figur.class);
            innen.addAll(getObjectsAtOffset(2,2,Figur.class));
        
        // getObjectsAtOffset can return figures whose image only overlaps the cell, so the exact
        // position is checked before a figure is removed.
        for (Figur f : innen)
            if (f.getX() == getX()-3 && f.getY() == getY()+2 || 
                f.getX() == getX()+2 && f.getY() == getY()+2 )                
                getWorld().removeObject(f);
        
        List<Figur> scheune  = getObjectsAtOffset(-3,3,Figur.class);
        // This runs after the removal, so a figure on the (2,2) door is already gone. Anyone found
        // here selects picture 2, which wins over the barn picture 1.
        List<Figur> haupthaus = getObjectsAtOffset(2,2,Figur.class);
            haupthaus.addAll(getObjectsAtOffset(2,3,Figur.class));
        if (haupthaus.size() > 0)
            setzeBild(2);
        else
        if(scheune.size() > 0)
            setzeBild(1);
        else
            setzeBild(0);
    }
    /**
     * Only the door cells are enterable. For a house at (10,5), these are (7,7) and (12,7).
     */
    public boolean istBetretbar(int x, int y) 
    {
        if( x-getX() == -3 && y - getY()==2) return true;
        if( x-getX() == 2 && y - getY()==2) return true;
        return false;
    }
}
