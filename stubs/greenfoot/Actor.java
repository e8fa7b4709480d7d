package greenfoot;

import java.util.List;

/**
 * Stand-in for Greenfoot's Actor (Greenfoot is not served by any package registry): something
 * with a picture on a cell of a world.
 */
public abstract class Actor
{
    World world;
    int x;
    int y;
    private int rotation;
    private GreenfootImage image;

    public World getWorld()
    {
        return world;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    /** Moves to (x, y), kept inside the world's bounds. */
    public void setLocation(int x, int y)
    {
        if (world != null) {
            world.setze(this, x, y);
        }
        else {
            this.x = x;
            this.y = y;
        }
    }

    /** Degrees 0..359: 0 faces +x, 90 faces +y. */
    public int getRotation()
    {
        return rotation;
    }

    public void setRotation(int rotation)
    {
        this.rotation = ((rotation % 360) + 360) % 360;
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    protected void addedToWorld(World world)
    {
    }

    protected <A> List<A> getObjectsAtOffset(int dx, int dy, Class<A> cls)
    {
        return world.getObjectsAt(x + dx, y + dy, cls);
    }
}
