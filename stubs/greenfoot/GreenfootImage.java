/*
 * Holds a picture as an ARGB BufferedImage drawn with java.awt, applying the colour from setColor
 * to each fill, outline and text call.
 */
package greenfoot;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

/**
 * Stand-in for Greenfoot's GreenfootImage (Greenfoot is not served by any package registry): a
 * picture drawn with java.awt.
 */
public class GreenfootImage
{
    private BufferedImage bild;
    private Color farbe = Color.BLACK;

    public GreenfootImage(String dateiname)
    {
        try {
            // The name is read only as a file path, unlike Greenfoot, which also searches the
            // project's images folder. Failure throws UncheckedIOException here, whereas Greenfoot
            // throws IllegalArgumentException.
            BufferedImage gelesen = ImageIO.read(new File(dateiname));
            if (gelesen == null) {
                throw new IOException("kein Bild: " + dateiname);
            }
            bild = kopie(gelesen, gelesen.getWidth(), gelesen.getHeight());
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public GreenfootImage(GreenfootImage vorlage)
    {
        BufferedImage q = vorlage.bild;
        bild = new BufferedImage(q.getColorModel(), q.copyData(null), q.isAlphaPremultiplied(), null);
    }

    public GreenfootImage(int breite, int hoehe)
    {
        bild = new BufferedImage(breite, hoehe, BufferedImage.TYPE_INT_ARGB);
    }

    private static BufferedImage kopie(BufferedImage quelle, int breite, int hoehe)
    {
        BufferedImage neu = new BufferedImage(breite, hoehe, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = neu.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(quelle, 0, 0, breite, hoehe, null);
        g.dispose();
        return neu;
    }

    public int getWidth()
    {
        return bild.getWidth();
    }

    public int getHeight()
    {
        return bild.getHeight();
    }

    /** Turns the picture by deg degrees (clockwise) about its centre; the size stays. */
    public void rotate(int deg)
    {
        if (deg % 360 == 0) {
            return;
        }
        BufferedImage neu = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = neu.createGraphics();
        g.rotate(Math.toRadians(deg), getWidth() / 2.0, getHeight() / 2.0);
        g.drawImage(bild, 0, 0, null);
        g.dispose();
        bild = neu;
    }

    public void scale(int breite, int hoehe)
    {
        bild = kopie(bild, breite, hoehe);
    }

    public void drawImage(GreenfootImage anderes, int x, int y)
    {
        Graphics2D g = bild.createGraphics();
        g.drawImage(anderes.bild, x, y, null);
        g.dispose();
    }

    public void setColor(Color farbe)
    {
        this.farbe = farbe;
    }

    public void fillRect(int x, int y, int breite, int hoehe)
    {
        Graphics2D g = stift();
        g.fillRect(x, y, breite, hoehe);
        g.dispose();
    }

    public void drawRect(int x, int y, int breite, int hoehe)
    {
        Graphics2D g = stift();
        g.drawRect(x, y, breite, hoehe);
        g.dispose();
    }

    /** Writes text with its baseline at y. */
    public void drawString(String text, int x, int y)
    {
        Graphics2D g = stift();
        g.setFont(g.getFont().deriveFont(24f));
        g.drawString(text, x, y);
        g.dispose();
    }

    private Graphics2D stift()
    {
        Graphics2D g = bild.createGraphics();
        g.setColor(farbe.awt);
        return g;
    }

    BufferedImage getAwtImage()
    {
        return bild;
    }
}
