package gnu.mapping;

/**
 * Stand-in for Kawa's call context: a matched procedure and its arguments, which
 * ModuleBody.run hands to the applyN that ctx.pc names.
 */
public class CallContext {
    public Object proc;
    public int pc;
    public Object value1, value2, value3, value4;
}
