package gnu.mapping;

/**
 * Stand-in for Kawa's wrong-type error: an argument of a procedure, by its 1-based position, that
 * is not of the type the procedure takes.
 */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procName, int position, Object argValue) {
        super("Argument #" + position + " (" + argValue + ") to '" + procName + "' has wrong type", cause);
    }
}
