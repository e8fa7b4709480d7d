package greenfoot;

/**
 * Stand-in for Greenfoot's Color (Greenfoot is not served by any package registry): the colours
 * the farm draws with.
 */
public class Color
{
    public static final Color BLUE = new Color(java.awt.Color.BLUE);
    public static final Color RED = new Color(java.awt.Color.RED);
    public static final Color BLACK = new Color(java.awt.Color.BLACK);
    public static final Color GREEN = new Color(java.awt.Color.GREEN);
    public static final Color WHITE = new Color(java.awt.Color.WHITE);

    final java.awt.Color awt;

    private Color(java.awt.Color awt)
    {
        this.awt = awt;
    }
}
