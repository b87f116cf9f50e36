/*
 * Routes calls to the Videos screen's module procedures to the matching static lambda or instance
 * method, using a numeric selector carried by each ModuleMethod. The Kawa runtime first calls a
 * matchN method with the arguments. That method type-checks them, stores them in the CallContext
 * and records the procedure and argument count. The runtime then calls applyN, which switches on
 * the same selector and invokes the target. Selectors 15 to 79 take no arguments, 1, 3, 5, 10, 11
 * and 12 take one, 2, 3, 6, 7, 9 and 14 take two, and 8 and 13 take four; the instance targets all
 * go through the shared $main field, and selectors not listed fall through to ModuleBody.
 */
package valvadex.ai_philipp_e_ruehle.hemorrhoids;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the module methods of the Videos screen by selector.
 */
public class Videos$frame extends ModuleBody {
    /**
     * Screen instance that every non-static target is invoked on; it must be assigned before any
     * selector that calls through it runs, or that call throws NullPointerException, whereas the
     * static lambdaN selectors never read it.
     */
    Videos $main;

    /**
     * Runs a zero-argument procedure after match0 has accepted its selector, returning each
     * target's result unchanged to the caller.
     */
    @Override
    public Object apply0(ModuleMethod proc) throws Throwable {
        // Each case calls its target directly, and apart from $main the cases share no state, so
        // the order of cases carries no meaning.
        switch (proc.selector) {
case 15: return Videos.lambda2();
// The result of $define is not passed on; this procedure yields Values.empty instead.
case 16: $main.$define(); return Values.empty;
case 17: return Videos.lambda3();
// Selectors whose target name ends in $Click or $Timer call methods on the $main instance and so
// depend on that field; the others here call static lambdas on Videos.
case 18: return $main.Button9$Click();
case 19: return Videos.lambda4();
case 20: return Videos.lambda5();
case 21: return Videos.lambda6();
case 22: return Videos.lambda7();
case 23: return Videos.lambda8();
case 24: return Videos.lambda9();
case 25: return Videos.lambda10();
case 26: return Videos.lambda11();
case 27: return Videos.lambda12();
case 28: return Videos.lambda13();
case 29: return $main.Button1$Click();
case 30: return Videos.lambda14();
case 31: return Videos.lambda15();
case 32: return Videos.lambda16();
case 33: return Videos.lambda17();
case 34: return $main.Button3$Click();
case 35: return Videos.lambda18();
case 36: return Videos.lambda19();
case 37: return $main.Button5$Click();
case 38: return Videos.lambda20();
case 39: return Videos.lambda21();
case 40: return Videos.lambda22();
case 41: return Videos.lambda23();
case 42: return $main.Button7$Click();
case 43: return Videos.lambda24();
case 44: return Videos.lambda25();
case 45: return Videos.lambda26();
case 46: return Videos.lambda27();
case 47: return $main.Button2$Click();
case 48: return Videos.lambda28();
case 49: return Videos.lambda29();
case 50: return $main.Button4$Click();
case 51: return Videos.lambda30();
case 52: return Videos.lambda31();
case 53: return $main.Button6$Click();
case 54: return Videos.lambda32();
case 55: return Videos.lambda33();
case 56: return Videos.lambda34();
case 57: return Videos.lambda35();
case 58: return Videos.lambda36();
case 59: return Videos.lambda37();
case 60: return Videos.lambda38();
case 61: return Videos.lambda39();
case 62: return $main.Button8$Click();
case 63: return Videos.lambda40();
case 64: return Videos.lambda41();
case 65: return Videos.lambda42();
case 66: return Videos.lambda43();
case 67: return Videos.lambda44();
case 68: return Videos.lambda45();
case 69: return $main.Button10$Click();
case 70: return Videos.lambda46();
case 71: return Videos.lambda47();
case 72: return $main.Clock1$Timer();
case 73: return Videos.lambda48();
case 74: return Videos.lambda49();
case 75: return $main.Clock2$Timer();
case 76: return Videos.lambda50();
case 77: return Videos.lambda51();
case 78: return Videos.lambda52();
case 79: return Videos.lambda53();
        }
        // A selector with no case here is handled by the ModuleBody default for zero arguments,
        // which also covers calling a one-, two- or four-argument selector with none.
        return super.apply0(proc);
    }

    /**
     * Accepts every selector from 15 to 79 without type checks, since there are no arguments,
     * recording the procedure and a pc of 0 (the argument count) and returning 0 to signal a
     * match.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext ctx) {
        switch (proc.selector) {
        case 15:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 16:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 17:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 18:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 19:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 20:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 21:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 22:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 23:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 24:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 25:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 26:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 27:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 28:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 29:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 30:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 31:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 32:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 33:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 34:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 35:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 36:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 37:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 38:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 39:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 40:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 41:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 42:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 43:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 44:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 45:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 46:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 47:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 48:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 49:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 50:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 51:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 52:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 53:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 54:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 55:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 56:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 57:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 58:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 59:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 60:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 61:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 62:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 63:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 64:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 65:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 66:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 67:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 68:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 69:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 70:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 71:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 72:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 73:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 74:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 75:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 76:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 77:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 78:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        case 79:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        }
        // Selectors outside 15 to 79 are left to the superclass to accept or reject.
        return super.match0(proc, ctx);
    }

    /**
     * Runs a one-argument procedure; the casts here repeat the Symbol checks of match1, so a
     * direct call with a wrong type still fails with WrongType rather than a bare
     * ClassCastException.
     */
    @Override
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        switch (proc.selector) {
// The calls to androidLogForm, addToFormDoAfterCreation, sendError and processException return
// nothing to the caller; each yields Values.empty.
case 1: $main.androidLogForm(arg1); return Values.empty;
case 3: {
            Symbol symbol;
            // The ClassCastException is rewrapped as WrongType carrying the procedure name and
            // argument position 1, so the error reports which argument was wrong.
            try { symbol = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
            return $main.lookupInFormEnvironment(symbol);
        }
case 5: {
            Symbol symbol;
            try { symbol = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "is-bound-in-form-environment", 1, arg1); }
            // The primitive boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE
            // constants.
            return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
case 10: $main.addToFormDoAfterCreation(arg1); return Values.empty;
case 11: $main.sendError(arg1); return Values.empty;
case 12: $main.processException(arg1); return Values.empty;
        }
        return super.apply1(proc, arg1);
    }

    /**
     * Checks the single argument before a call: selectors 3 and 5 require a Symbol and 12 requires
     * a Throwable, while 1, 10 and 11 accept any value. On success the argument is saved in
     * value1, pc is set to 1 and 0 is returned; a failed check returns a negative code without
     * touching the context.
     */
    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        switch (proc.selector) {
        case 1:
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        case 3:
            if (arg1 instanceof Symbol) {
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            }
            else return -786431;
        case 5:
            if (arg1 instanceof Symbol) {
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            }
            else return -786431;
        case 10:
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        case 11:
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        case 12:
            if (arg1 instanceof Throwable) {
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            }
            else return -786431;
        }
        // Selectors not handled here, such as 2 or 8, are passed to the superclass match1.
        return super.match1(proc, arg1, ctx);
    }

    /**
     * Runs two-argument procedures; only the first argument is ever cast, to Symbol for selectors
     * 2, 3 and 6, and the second is passed on as any object.
     */
    @Override
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        switch (proc.selector) {
case 2: {
            Symbol symbol;
            try { symbol = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "add-to-form-environment", 1, arg1); }
            $main.addToFormEnvironment(symbol, arg2);
            return Values.empty;
        }
// Selector 3 also appears in apply1; this branch runs when two arguments are supplied and calls
// the two-parameter form of lookupInFormEnvironment.
case 3: {
            Symbol symbol;
            try { symbol = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
            return $main.lookupInFormEnvironment(symbol, arg2);
        }
case 6: {
            Symbol symbol;
            try { symbol = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "add-to-global-var-environment", 1, arg1); }
            $main.addToGlobalVarEnvironment(symbol, arg2);
            return Values.empty;
        }
// addToEvents and addToGlobalVars take untyped arguments, so no cast is needed, and the procedure
// yields Values.empty.
case 7: $main.addToEvents(arg1, arg2); return Values.empty;
case 9: $main.addToGlobalVars(arg1, arg2); return Values.empty;
// lookupHandler's result is returned directly, unlike the other two-argument cases.
case 14: return $main.lookupHandler(arg1, arg2);
        }
        return super.apply2(proc, arg1, arg2);
    }

    /**
     * Mirrors the type rules of apply2: selectors 2, 3 and 6 need a Symbol first argument, and 7,
     * 9 and 14 accept anything. A match stores both values in value1 and value2, sets pc to 2 and
     * returns 0.
     */
    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        switch (proc.selector) {
        case 2:
            if (arg1 instanceof Symbol) {
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            }
            else return -786431;
        case 3:
            if (arg1 instanceof Symbol) {
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            }
            else return -786431;
        case 6:
            if (arg1 instanceof Symbol) {
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                return 0;
            }
            else return -786431;
        case 7:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
        case 9:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
        case 14:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
        }
        // Any other two-argument selector goes to the superclass.
        return super.match2(proc, arg1, arg2, ctx);
    }

    /**
     * Runs the four-argument procedures: selector 8 forwards all four values unchecked, while 13
     * casts each one before calling dispatchEvent.
     */
    @Override
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (proc.selector) {
case 8: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
case 13: {
            Component component;
            // Each cast reports its own position, 1 through 4, so a failure names the exact
            // argument of dispatchEvent that had the wrong type.
            try { component = (Component) arg1; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 1, arg1); }
            String componentName;
            try { componentName = (String) arg2; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 2, arg2); }
            String eventName;
            try { eventName = (String) arg3; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 3, arg3); }
            Object[] args;
            try { args = (Object[]) arg4; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 4, arg4); }
            // The boolean from dispatchEvent is boxed to Boolean.TRUE or Boolean.FALSE.
            return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
        }
        return super.apply4(proc, arg1, arg2, arg3, arg4);
    }

    /**
     * For selector 13 the checks are nested in argument order, so the first failing argument
     * decides which negative code is returned. For example, a Component first argument with a
     * non-String second returns -786430, and by then value1 has already been written.
     */
    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (proc.selector) {
        // Selector 8 matches regardless of argument types, with pc set to 4.
        case 8:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.value3 = arg3;
            ctx.value4 = arg4;
            ctx.proc = proc;
            ctx.pc = 4;
            return 0;
        case 13:
            if (arg1 instanceof Component) {
                ctx.value1 = arg1;
                if (arg2 instanceof String) {
                    ctx.value2 = arg2;
                    if (arg3 instanceof String) {
                        ctx.value3 = arg3;
                        // The fourth argument must be an Object array specifically; any other
                        // sequence type is rejected here.
                        if (arg4 instanceof Object[]) {
                            ctx.value4 = arg4;
                            ctx.proc = proc;
                            ctx.pc = 4;
                            return 0;
                        }
                        else return -786428;
                    }
                    else return -786429;
                }
                else return -786430;
            }
            else return -786431;
        }
        // Other four-argument selectors are handed to the superclass.
        return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
    }
}
