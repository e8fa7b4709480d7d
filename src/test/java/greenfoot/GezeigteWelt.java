package greenfoot;

/** Lets the tests see which world Greenfoot shows. */
public class GezeigteWelt
{
    public static World get()
    {
        return Greenfoot.world;
    }
}
