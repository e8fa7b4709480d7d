package greenfoot;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Greenfoot's World (Greenfoot is not served by any package registry): a bounded
 * grid of cells holding actors in the order they were added.
 */
public abstract class World
{
    private final int width;
    private final int height;
    private final int cellSize;
    final List<Actor> actors = new ArrayList<Actor>();

    public World(int width, int height, int cellSize)
    {
        this.width = width;
        this.height = height;
        this.cellSize = cellSize;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public int getCellSize()
    {
        return cellSize;
    }

    /** Puts the actor on (x, y) without calling its own setLocation, then tells it. */
    public void addObject(Actor actor, int x, int y)
    {
        if (actor.world != null) {
            actor.world.removeObject(actor);
        }
        actor.world = this;
        setze(actor, x, y);
        actors.add(actor);
        actor.addedToWorld(this);
    }

    /** Puts the actor on (x, y), kept inside the world's bounds. */
    void setze(Actor actor, int x, int y)
    {
        actor.x = Math.max(0, Math.min(x, width - 1));
        actor.y = Math.max(0, Math.min(y, height - 1));
    }

    public void removeObject(Actor actor)
    {
        if (actors.remove(actor)) {
            actor.world = null;
        }
    }

    /**
     * The actors of class cls whose picture, centred on their own cell, covers any part of cell
     * (x, y).
     */
    public <A> List<A> getObjectsAt(int x, int y, Class<A> cls)
    {
        List<A> liste = new ArrayList<A>();
        for (Actor a : actors) {
            if (cls.isInstance(a) && bedeckt(a, x, y)) {
                liste.add(cls.cast(a));
            }
        }
        return liste;
    }

    private boolean bedeckt(Actor a, int x, int y)
    {
        int breite = a.getImage() == null ? cellSize : a.getImage().getWidth();
        int hoehe = a.getImage() == null ? cellSize : a.getImage().getHeight();
        // Pixel centre of the actor's cell, compared with the borders of cell (x, y)
        double mx = a.x * cellSize + cellSize / 2.0;
        double my = a.y * cellSize + cellSize / 2.0;
        return mx - breite / 2.0 < (x + 1) * cellSize && mx + breite / 2.0 > x * cellSize
            && my - hoehe / 2.0 < (y + 1) * cellSize && my + hoehe / 2.0 > y * cellSize;
    }
}
