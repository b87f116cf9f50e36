package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * Stand-in for Kawa's module method: a procedure of a module, known to it by its selector.
 */
public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final String name;

    public ModuleMethod(ModuleBody module, int selector, String name) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /**
     * Calls the procedure with 0, 1, 2 or 4 arguments: the module's matchN first, then the matched
     * applyN. A match code from -786431 to -786428 names the argument 1 to 4 of the wrong type.
     */
    public Object applyN(Object... args) throws Throwable {
        CallContext ctx = new CallContext();
        int code;
        switch (args.length) {
        case 0: code = module.match0(this, ctx); break;
        case 1: code = module.match1(this, args[0], ctx); break;
        case 2: code = module.match2(this, args[0], args[1], ctx); break;
        case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
        // Three arguments, or five and more, are always rejected here; Kawa's module methods
        // accept any count their module matches.
        default: code = -1;
        }
        if (code <= -786428 && code >= -786431) throw new WrongType(null, name, code + 786432, args[code + 786431]);
        if (code != 0) throw new IllegalArgumentException(name + " does not take " + args.length + " arguments");
        return module.run(ctx);
    }
}
