import greenfoot.World;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Der Bauernhof: ein Feld aus Zellen, auf dem Figuren und Gegenstaende stehen.
 * Die Welt wird aus der Datei gelesen, die die Systemeigenschaft "welt" nennt
 * (ohne sie: die Welt des Arbeitsblatts 1).
 */
public class Bauernhofprojekt extends World
{
    // Aktionen, die bei jeder Aktion der Hauptperson einmal ausgefuehrt werden
    private List<Runnable> aktionen = new ArrayList<Runnable>();

    public Bauernhofprojekt()
    {
        super(16, 12, 150);
        ladeWelt(System.getProperty("welt", "welten/ab1.txt"));
    }

    /**
     * Meldet eine Aktion an, die ab jetzt bei jeder Aktion der Hauptperson ausgefuehrt wird.
     */
    public void addAktion(Runnable aktion)
    {
        aktionen.add(aktion);
    }

    /**
     * Fuehrt jede angemeldete Aktion einmal aus. Aktionen, die dabei angemeldet werden
     * (z.B. von einem gepflanzten Korn), laufen erst beim naechsten Mal mit.
     */
    public void fuehreAktionenDurch()
    {
        for (Runnable aktion : new ArrayList<Runnable>(aktionen)) {
            aktion.run();
        }
    }

    /**
     * Eine Zeile je Objekt, # leitet einen Kommentar ein:
     * Gegenstand x y [x2 y2], Huhn x y Drehung Bewegung [Quote], Gehilfe x y Drehung
     */
    private void ladeWelt(String datei)
    {
        List<String> zeilen;
        try {
            zeilen = Files.readAllLines(Paths.get(datei));
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String zeile : zeilen) {
            String[] t = zeile.replaceAll("#.*", "").trim().split("\\s+");
            if (t[0].isEmpty()) {
                continue;
            }
            int x = Integer.parseInt(t[1]);
            int y = Integer.parseInt(t[2]);
            if (t[0].equals("Huhn")) {
                Huhn huhn = t.length > 5 ? new Huhn(Integer.parseInt(t[5])) : new Huhn();
                setzeFigur(huhn, x, y, Integer.parseInt(t[3]));
                addAktion(t[4].equals("automatischeBewegung2") ? huhn::automatischeBewegung2 : huhn::automatischeBewegung);
            }
            else if (t[0].equals("Gehilfe")) {
                Gehilfe gehilfe = new Gehilfe();
                setzeFigur(gehilfe, x, y, Integer.parseInt(t[3]));
                addAktion(gehilfe::automatischeBewegung);
            }
            else {
                int x2 = t.length > 3 ? Integer.parseInt(t[3]) : x;
                int y2 = t.length > 4 ? Integer.parseInt(t[4]) : y;
                for (int i = x; i <= x2; i++) {
                    for (int j = y; j <= y2; j++) {
                        Gegenstand g = Gegenstand.erzeuge(t[0]);
                        if (g == null) {
                            throw new IllegalArgumentException(datei + ": " + t[0] + " ist kein Gegenstand");
                        }
                        addObject(g, i, j);
                    }
                }
            }
        }
    }

    // Figuren aus der Datei bewegen sich selbst, sie sind keine Hauptperson
    private void setzeFigur(Figur figur, int x, int y, int drehung)
    {
        figur.istHauptperson = false;
        addObject(figur, x, y);
        figur.setRotation(drehung);
    }
}
