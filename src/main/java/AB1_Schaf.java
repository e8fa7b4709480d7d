/**
 * Adds no members, so it behaves exactly like the Schaf it extends.
 */
public class AB1_Schaf extends Schaf {
}
