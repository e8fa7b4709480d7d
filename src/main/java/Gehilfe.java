import java.util.Random;

/**
 * Ein Gehilfe:
 * - ist wie ein Bauer, aber keine Hauptperson
 * - bewegt sich automatisch
 * - legt Koerner ab, wenn er nicht auf einem Gegenstand steht
 */
public class Gehilfe extends Bauer
{
    public Gehilfe() {
        istHauptperson = false;
    }


    public void automatischeBewegung()
    {
        Random r=new Random();
        if (getHunger()>=30&&getDurst()>=30) {
            int z=r.nextInt(30);
            if (!istAufGegenstand()) {
                addAnzahlVonGegenstand("Koerner",1);
                ablegen("Koerner");
            }
            // Ist der Weg versperrt, muss sich der Gehilfe drehen
            if (!istVorneFrei()||(getRotation()==270&&getY()==3)) {
                // A blocked way, or facing 270 on row 3, lifts z into 20..29 so one of the two
                // turns below always happens. For example, z=7 becomes 27 and turns right.
                while (z<20) {
                    z+=10;
                }
            }
            if (z>=20&&z<25) {
                dreheLinks();
            }
            if (z>=25&&z<30) {
                dreheRechts();
            }
            if (istVorneFrei()&&!istVorne("Nest")&&(getRotation()!=270||getY()!=3)) {
                einsVor();
            }
        }
        else {
            verbraucheEnergie(getHunger()-100,getDurst()-100);
        }
    }
}
