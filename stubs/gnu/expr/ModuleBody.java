package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's module body: a subclass matches and applies the procedures it takes by their
 * selectors; here every call is rejected.
 */
public abstract class ModuleBody {
    public Object apply0(ModuleMethod proc) throws Throwable { throw rejected(proc); }

    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable { throw rejected(proc); }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable { throw rejected(proc); }

    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw rejected(proc); }

    public int match0(ModuleMethod proc, CallContext ctx) { return -1; }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) { return -1; }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) { return -1; }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) { return -1; }

    /** Runs the call that a matchN accepted, with as many arguments as ctx.pc says. */
    public Object run(CallContext ctx) throws Throwable {
        ModuleMethod proc = (ModuleMethod) ctx.proc;
        switch (ctx.pc) {
        case 0: return apply0(proc);
        case 1: return apply1(proc, ctx.value1);
        case 2: return apply2(proc, ctx.value1, ctx.value2);
        // Any pc above 2, 3 included, goes to apply4 here; Kawa's run sends 3 to apply3 and longer
        // calls to applyN.
        default: return apply4(proc, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        }
    }

    private static IllegalArgumentException rejected(ModuleMethod proc) {
        return new IllegalArgumentException(proc.name + " is not a procedure of this module with these arguments");
    }
}
