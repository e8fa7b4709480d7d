/*
 * Builds a picture for an actor that shows a text on a white, black-framed panel, one text line
 * per line break.
 */
import greenfoot.Actor;
import greenfoot.Color;
import greenfoot.GreenfootImage;

/**
 * Eine Meldung: ihr Bild zeigt ihren Text, Zeile fuer Zeile
 */
public class Message extends Actor
{
    public Message(String text)
    {
        String[] zeilen = text.split("\n");
        // The height gives 40 px per line plus 20. For 3 lines the panel is 140 px high, and the
        // baselines fall at 40, 80 and 120, leaving 20 px below the last one.
        GreenfootImage bild = new GreenfootImage(900, 40 * zeilen.length + 20);
        bild.setColor(Color.WHITE);
        bild.fillRect(0, 0, bild.getWidth(), bild.getHeight());
        bild.setColor(Color.BLACK);
        bild.drawRect(0, 0, bild.getWidth() - 1, bild.getHeight() - 1);
        for (int i = 0; i < zeilen.length; i++) {
            bild.drawString(zeilen[i], 20, 40 * (i + 1));
        }
        setImage(bild);
    }
}
