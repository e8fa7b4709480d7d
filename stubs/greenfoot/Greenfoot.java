package greenfoot;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Stand-in for Greenfoot's Greenfoot class (Greenfoot is not served by any package registry): it
 * holds the shown world and, where a display is present, shows it in a window. Headless nothing
 * is opened and nothing waits.
 */
public class Greenfoot
{
    private static final int SCHRITT_MS = 20;

    static World world;
    private static JFrame fenster;
    private static volatile BufferedImage bild;

    public static void setWorld(World w)
    {
        world = w;
        zeige();
    }

    /** Repaints the window and waits n short steps; without a window it does not wait. */
    public static void delay(int n)
    {
        if (!zeige()) {
            return;
        }
        try {
            Thread.sleep((long) n * SCHRITT_MS);
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** There is no run loop here to stop. */
    public static void stop()
    {
    }

    /** Paints the shown world into the window; false where there is none to show. */
    private static boolean zeige()
    {
        if (world == null || GraphicsEnvironment.isHeadless()) {
            return false;
        }
        Dimension schirm = Toolkit.getDefaultToolkit().getScreenSize();
        int zelle = world.getCellSize();
        // scaled down to fit the screen if needed
        double faktor = Math.min(1.0, Math.min((schirm.width - 50.0) / (world.getWidth() * zelle),
            (schirm.height - 100.0) / (world.getHeight() * zelle)));
        BufferedImage neu = new BufferedImage((int) (world.getWidth() * zelle * faktor),
            (int) (world.getHeight() * zelle * faktor), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = neu.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, neu.getWidth(), neu.getHeight());
        g.scale(faktor, faktor);
        for (Actor a : world.actors) {
            if (a.getImage() == null) {
                continue;
            }
            BufferedImage b = a.getImage().getAwtImage();
            Graphics2D ga = (Graphics2D) g.create();
            ga.translate(a.x * zelle + zelle / 2.0, a.y * zelle + zelle / 2.0);
            ga.rotate(Math.toRadians(a.getRotation()));
            ga.drawImage(b, -b.getWidth() / 2, -b.getHeight() / 2, null);
            ga.dispose();
        }
        g.dispose();
        bild = neu;
        SwingUtilities.invokeLater(Greenfoot::male);
        return true;
    }

    private static void male()
    {
        if (fenster == null) {
            fenster = new JFrame("Bauernhof");
            fenster.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            fenster.add(new JPanel() {
                @Override
                protected void paintComponent(Graphics g)
                {
                    super.paintComponent(g);
                    g.drawImage(bild, 0, 0, null);
                }
            });
            fenster.getContentPane().setPreferredSize(new Dimension(bild.getWidth(), bild.getHeight()));
            fenster.pack();
            fenster.setVisible(true);
        }
        fenster.repaint();
    }
}
