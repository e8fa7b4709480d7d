package greenfoot;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Stand-in for the Greenfoot host's part (Greenfoot is not served by any package registry): it
 * shows a new Bauernhofprojekt, places a figure and makes the calls a user makes through the
 * figure's menu.
 * <pre>java -Dwelt=welten/ab3.txt -cp target/classes greenfoot.Main Klasse x y [Aufruf]...</pre>
 * Each Aufruf is a public method's name followed by its arguments, separated by spaces.
 */
public class Main
{
    public static void main(String[] args) throws Exception
    {
        if (args.length < 3) {
            System.err.println("Aufruf: greenfoot.Main <Klasse> <x> <y> [\"<Methode> <Argumente>\"]...");
            System.exit(2);
        }
        try {
            Greenfoot.setWorld((World) Class.forName("Bauernhofprojekt").getConstructor().newInstance());
            Actor figur = (Actor) Class.forName(args[0]).getConstructor().newInstance();
            Greenfoot.world.addObject(figur, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
            for (String aufruf : Arrays.copyOfRange(args, 3, args.length)) {
                String[] teile = aufruf.trim().split("\\s+");
                Method m = finde(figur.getClass(), teile[0], teile.length - 1);
                Object[] werte = new Object[teile.length - 1];
                for (int i = 0; i < werte.length; i++) {
                    werte[i] = wandle(teile[i + 1], m.getParameterTypes()[i]);
                }
                Object ergebnis = m.invoke(figur, werte);
                if (m.getReturnType() != void.class) {
                    System.out.println(aufruf + " -> " + ergebnis);
                }
                if (figur.getWorld() != Greenfoot.world) {
                    System.out.println(aufruf + ": Figur nicht mehr in der Welt");
                    break;
                }
            }
        }
        catch (InvocationTargetException e) {
            e.getCause().printStackTrace();
            System.exit(1);
        }
        catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

    private static Method finde(Class<?> klasse, String name, int anzahl) throws NoSuchMethodException
    {
        for (Method m : klasse.getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == anzahl) {
                return m;
            }
        }
        throw new NoSuchMethodException(klasse.getName() + "." + name + " mit " + anzahl + " Argument(en)");
    }

    private static Object wandle(String wert, Class<?> typ)
    {
        if (typ == int.class) {
            return Integer.parseInt(wert);
        }
        if (typ == boolean.class) {
            return Boolean.parseBoolean(wert);
        }
        return wert;
    }
}
