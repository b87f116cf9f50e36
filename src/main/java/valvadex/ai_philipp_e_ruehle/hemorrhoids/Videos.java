/*
 * Builds the screen at run time from recorded descriptions. run() lists each component, the events
 * it raises, the global variables and the setup thunks; $define then creates the components by
 * reflection, stores each in its public field and binds it by Symbol in formEnvironment. Events
 * come back through dispatchEvent, which finds the handler bound under Component$Event and calls
 * it as a ModuleMethod. A tap and the two clocks then work in sequence on shared fields: the tap
 * fills ActivityStarter1 and starts Clock1, Clock1's Timer starts the activity and Clock2, and
 * Clock2's Timer restores the title.
 */
package valvadex.ai_philipp_e_ruehle.hemorrhoids;

import android.util.Log;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Videos screen: ten buttons, each of which shows its title, opens its video a second later
 * and gives the screen its title back a second after that.
 */
public class Videos extends Form {
    /** The screen, once $define has begun. */
    public static Videos Videos;
    /** The names of the frame's zero-argument procedures, by selector from 15 to 79. */
    static final String[] PROCEDURES = {"lambda2", "$define", "lambda3", "Button9$Click", "lambda4", "lambda5", "lambda6", "lambda7", "lambda8", "lambda9", "lambda10", "lambda11", "lambda12", "lambda13", "Button1$Click", "lambda14", "lambda15", "lambda16", "lambda17", "Button3$Click", "lambda18", "lambda19", "Button5$Click", "lambda20", "lambda21", "lambda22", "lambda23", "Button7$Click", "lambda24", "lambda25", "lambda26", "lambda27", "Button2$Click", "lambda28", "lambda29", "Button4$Click", "lambda30", "lambda31", "Button6$Click", "lambda32", "lambda33", "lambda34", "lambda35", "lambda36", "lambda37", "lambda38", "lambda39", "Button8$Click", "lambda40", "lambda41", "lambda42", "lambda43", "lambda44", "lambda45", "Button10$Click", "lambda46", "lambda47", "Clock1$Timer", "lambda48", "lambda49", "Clock2$Timer", "lambda50", "lambda51", "lambda52", "lambda53"};
    /**
     * Prefix of every video global: lambda42 to lambda51 append Video+1 to Video+10, so video3
     * holds SEARCH followed by Video+3.
     */
    static final String SEARCH = "https://www.youtube.com/results?search_query=";

    /**
     * Set by reflection in $define from the names recorded in run(). Each field must be public and
     * named exactly as its component's Symbol, or getField throws and the rest of setup is
     * skipped; until then they are null.
     */
    public Button Button1, Button2, Button3, Button4, Button5, Button6, Button7, Button8, Button9, Button10;
    /**
     * Clock1 paces the one-second wait before a video opens and Clock2 the wait before the title
     * comes back; their init thunks switch both off right after creation.
     */
    public Clock Clock1, Clock2;
    /**
     * Holds the action and data of the next video to open. A tap writes them and Clock1's Timer
     * reads them, so a second tap before that Timer replaces the video that opens.
     */
    public ActivityStarter ActivityStarter1;

    /**
     * Every ModuleMethod here carries frame and a selector; applyN asks the module to match and
     * run the call by that selector, so frame decides which screen method each selector reaches.
     */
    final Videos$frame frame = new Videos$frame();
    public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form");
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment");
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment");
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment");
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment");
    public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events");
    public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components");
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars");
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation");
    public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 11, "send-error");
    public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 12, "process-exception");
    public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent");
    public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler");
    /** The procedures of selectors 15 to 79 by name: $define, the handlers and the thunks. */
    final HashMap<String, ModuleMethod> procedures = new HashMap<>();

    /**
     * Binds Symbols to the screen itself (Videos), to each created component and to each handler
     * (such as Button3$Click); dispatchEvent needs all three kinds of binding.
     */
    final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Holds video1 to video10, each the value its thunk returned once during $define; open() reads
     * them by name.
     */
    final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Pairs of component name and event name, both Symbols, registered with EventDispatcher as
     * strings.
     */
    final ArrayList<Object[]> events = new ArrayList<>();
    /**
     * Entries of container name, class name, component name and init thunk, the last Boolean.FALSE
     * when there is none; creation and init both follow this order.
     */
    final ArrayList<Object[]> components = new ArrayList<>();
    final ArrayList<Object[]> globalVars = new ArrayList<>();
    /**
     * Run last, in the order added: all texts, then widths, then font sizes, then bold.
     */
    final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

    public Videos() {
        frame.$main = this;
        // Builds one ModuleMethod per selector from 15 to 79, named by PROCEDURES[selector - 15]:
        // selector 29 gives index 14, Button1$Click. PROCEDURES needs at least 65 entries or this
        // throws, and a name listed twice keeps only its later selector.
        for (int selector = 15; selector <= 79; selector++) {
            procedures.put(PROCEDURES[selector - 15], new ModuleMethod(frame, selector, PROCEDURES[selector - 15]));
        }
    }

    /**
     * String.valueOf lets any object, even null, be logged; dispatchEvent logs every caught
     * failure here.
     */
    public void androidLogForm(Object message) { Log.i("Videos", String.valueOf(message)); }

    public void addToFormEnvironment(Symbol name, Object object) { formEnvironment.put(name, object); }

    /**
     * An unbound name gives Boolean.FALSE, the same marker run() uses for a component with no init
     * thunk, rather than null.
     */
    public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }

    /**
     * getOrDefault gives the default only for an absent name: a name bound to null returns null,
     * and one bound to Boolean.FALSE looks the same as an unbound name under the one-argument
     * form.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) { return formEnvironment.getOrDefault(name, defaultValue); }

    /**
     * Unlike a lookup, tells a name bound to Boolean.FALSE or null apart from an unbound one.
     */
    public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

    /**
     * A later binding for the same name replaces the earlier one.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) { globalVarEnvironment.put(name, object); }

    /**
     * These add methods only record; nothing is registered, created or run until $define walks the
     * lists.
     */
    public void addToEvents(Object componentName, Object eventName) { events.add(new Object[] {componentName, eventName}); }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object varName, Object valueThunk) { globalVars.add(new Object[] {varName, valueThunk}); }

    public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }

    /**
     * String.valueOf turns a null error into the text null.
     */
    public void sendError(Object error) { RetValManager.sendError(String.valueOf(error)); }

    public void processException(Object exception) {
        // The cast needs a Throwable; any other object throws ClassCastException here instead of
        // showing the alert.
        RuntimeErrorAlert.alert(this, ((Throwable) exception).getMessage(), "Runtime Error", "End Application");
    }

    /**
     * Called once for each registration whose event name matches, with componentName taken from
     * that registration. The two checks below let a handler run only for the registration that
     * names the component raising the event: Button2 raising Click under the name Button1 returns
     * false without running Button1$Click.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        Symbol name = Symbol.valueOf(componentName);
        // A name with no binding cannot have a handler, so its registration is removed before
        // returning false.
        if (!isBoundInFormEnvironment(name)) {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
        // Identity, not equality: only the object created for this name in $define passes.
        if (lookupInFormEnvironment(name) != component) return false;
        // A missing handler looks up as Boolean.FALSE, so the cast throws ClassCastException,
        // which is caught below like any failure inside the handler.
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
            return true;
        } catch (Throwable exception) {
            // Every failure is logged and shown as the runtime error alert, and the event counts
            // as not handled.
            androidLogForm(exception);
            processException(exception);
            return false;
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Handlers are bound as Component$Event: Button3 and Click give Button3$Click. Both parts
        // become text through +, so Symbols and Strings both work.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /** Records the components, events, global variables and thunks that $define sets up. */
    public void run() {
        // Every component's container is the screen, which $define binds under this Symbol before
        // any component is created.
        Symbol videos = Symbol.valueOf("Videos");
        // Button n gets a Click registration, its handler Button n$Click and the global video n
        // from lambda(41 + n): n = 1 gives lambda42, n = 10 gives lambda51. Buttons have no init
        // thunk.
        for (int n = 1; n <= 10; n++) {
            addToComponents(videos, Button.class.getName(), Symbol.valueOf("Button" + n), Boolean.FALSE);
            addToEvents(Symbol.valueOf("Button" + n), Symbol.valueOf("Click"));
            addToFormEnvironment(Symbol.valueOf("Button" + n + "$Click"), procedures.get("Button" + n + "$Click"));
            addToGlobalVars(Symbol.valueOf("video" + n), procedures.get("lambda" + (41 + n)));
        }
        for (int n = 1; n <= 2; n++) {
            // Clock n takes lambda(51 + n) as init thunk: Clock1 gets lambda52 and Clock2
            // lambda53, each switching its own timer off.
            addToComponents(videos, Clock.class.getName(), Symbol.valueOf("Clock" + n), procedures.get("lambda" + (51 + n)));
            addToEvents(Symbol.valueOf("Clock" + n), Symbol.valueOf("Timer"));
            addToFormEnvironment(Symbol.valueOf("Clock" + n + "$Timer"), procedures.get("Clock" + n + "$Timer"));
        }
        addToComponents(videos, ActivityStarter.class.getName(), Symbol.valueOf("ActivityStarter1"), Boolean.FALSE);
        // lambda2 to lambda41 style the buttons through their fields, so they are queued to run
        // after every component exists.
        for (int n = 2; n <= 41; n++) addToFormDoAfterCreation(procedures.get("lambda" + n));
    }

    @Override
    public void $define() {
        // Set first because the static lambdas reach the buttons and clocks through this field,
        // and they run later in this method.
        Videos = this;
        try {
            run();
            // Must follow run() and come before creation: each component's constructor gets
            // lookupInFormEnvironment of its container Symbol, and an unbound Videos would pass
            // Boolean.FALSE, which newInstance rejects with IllegalArgumentException.
            addToFormEnvironment(Symbol.valueOf("Videos"), this);
            // Registration names components only as strings, so it can come before they are
            // created.
            for (Object[] event : events) EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
            for (Object[] component : components) {
                // Each class needs a public constructor taking a Form. The new object is stored in
                // the public field of the same name and in formEnvironment, the latter for
                // dispatchEvent's identity check.
                Object created = Class.forName((String) component[1]).getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol) component[0]));
                getClass().getField(component[2].toString()).set(this, created);
                addToFormEnvironment((Symbol) component[2], created);
            }
            // Globals are evaluated once, in run()'s order, after every component exists and
            // before any init thunk runs.
            for (Object[] global : globalVars) addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN());
            for (Object[] component : components) {
                // Boolean.FALSE marks no init thunk and is compared by identity; only Clock1 and
                // Clock2 have one.
                if (component[3] != Boolean.FALSE) ((ModuleMethod) component[3]).applyN();
            }
            for (Object thunk : formDoAfterCreation) ((ModuleMethod) thunk).applyN();
        } catch (Throwable exception) {
            // Any failure stops the rest of setup; components created before it stay in their
            // fields, and the runtime alert is shown.
            processException(exception);
        }
    }

    /** Shows the title of a tapped button and has Clock1 open its video a second later. */
    Object open(Button button, String video) {
        // The title shows the tapped button's current text, such as Video 3, until Clock2's Timer
        // sets it back.
        Title(button.Text());
        ActivityStarter1.Action("android.intent.action.VIEW");
        // video3, for example, gives SEARCH followed by Video+3.
        ActivityStarter1.DataUri((String) globalVarEnvironment.get(Symbol.valueOf(video)));
        // The video does not open here but on Clock1's next Timer, one second later in the tests.
        Clock1.TimerEnabled(true);
        return Values.empty;
    }

    /**
     * Each handler passes its own button and global, so Button n always opens video n.
     */
    public Object Button1$Click() { return open(Button1, "video1"); }
    public Object Button2$Click() { return open(Button2, "video2"); }
    public Object Button3$Click() { return open(Button3, "video3"); }
    public Object Button4$Click() { return open(Button4, "video4"); }
    public Object Button5$Click() { return open(Button5, "video5"); }
    public Object Button6$Click() { return open(Button6, "video6"); }
    public Object Button7$Click() { return open(Button7, "video7"); }
    public Object Button8$Click() { return open(Button8, "video8"); }
    public Object Button9$Click() { return open(Button9, "video9"); }
    public Object Button10$Click() { return open(Button10, "video10"); }

    public Object Clock1$Timer() {
        // Switched off before anything else, so the activity starts once per tap and not on every
        // later Timer.
        Clock1.TimerEnabled(false);
        // Uses whatever action and data the last tap left in ActivityStarter1.
        ActivityStarter1.StartActivity();
        Clock2.TimerEnabled(true);
        return Values.empty;
    }

    public Object Clock2$Timer() {
        // Clock2 goes off again and the title returns to Videos, so the cycle can start over with
        // the next tap.
        Clock2.TimerEnabled(false);
        Title("Videos");
        return Values.empty;
    }

    /**
     * Run from formDoAfterCreation; they read the static Videos, so they work only after $define
     * has set it and created the buttons.
     */
    static Object lambda2() { Videos.Button1.Text("Video 1"); return Values.empty; }
    static Object lambda3() { Videos.Button2.Text("Video 2"); return Values.empty; }
    static Object lambda4() { Videos.Button3.Text("Video 3"); return Values.empty; }
    static Object lambda5() { Videos.Button4.Text("Video 4"); return Values.empty; }
    static Object lambda6() { Videos.Button5.Text("Video 5"); return Values.empty; }
    static Object lambda7() { Videos.Button6.Text("Video 6"); return Values.empty; }
    static Object lambda8() { Videos.Button7.Text("Video 7"); return Values.empty; }
    static Object lambda9() { Videos.Button8.Text("Video 8"); return Values.empty; }
    static Object lambda10() { Videos.Button9.Text("Video 9"); return Values.empty; }
    static Object lambda11() { Videos.Button10.Text("Video 10"); return Values.empty; }
    /**
     * The test reads width -2 back as MATCH_PARENT, so every button spans the screen.
     */
    static Object lambda12() { Videos.Button1.Width(-2); return Values.empty; }
    static Object lambda13() { Videos.Button2.Width(-2); return Values.empty; }
    static Object lambda14() { Videos.Button3.Width(-2); return Values.empty; }
    static Object lambda15() { Videos.Button4.Width(-2); return Values.empty; }
    static Object lambda16() { Videos.Button5.Width(-2); return Values.empty; }
    static Object lambda17() { Videos.Button6.Width(-2); return Values.empty; }
    static Object lambda18() { Videos.Button7.Width(-2); return Values.empty; }
    static Object lambda19() { Videos.Button8.Width(-2); return Values.empty; }
    static Object lambda20() { Videos.Button9.Width(-2); return Values.empty; }
    static Object lambda21() { Videos.Button10.Width(-2); return Values.empty; }
    static Object lambda22() { Videos.Button1.FontSize(18); return Values.empty; }
    static Object lambda23() { Videos.Button2.FontSize(18); return Values.empty; }
    static Object lambda24() { Videos.Button3.FontSize(18); return Values.empty; }
    static Object lambda25() { Videos.Button4.FontSize(18); return Values.empty; }
    static Object lambda26() { Videos.Button5.FontSize(18); return Values.empty; }
    static Object lambda27() { Videos.Button6.FontSize(18); return Values.empty; }
    static Object lambda28() { Videos.Button7.FontSize(18); return Values.empty; }
    static Object lambda29() { Videos.Button8.FontSize(18); return Values.empty; }
    static Object lambda30() { Videos.Button9.FontSize(18); return Values.empty; }
    static Object lambda31() { Videos.Button10.FontSize(18); return Values.empty; }
    static Object lambda32() { Videos.Button1.FontBold(true); return Values.empty; }
    static Object lambda33() { Videos.Button2.FontBold(true); return Values.empty; }
    static Object lambda34() { Videos.Button3.FontBold(true); return Values.empty; }
    static Object lambda35() { Videos.Button4.FontBold(true); return Values.empty; }
    static Object lambda36() { Videos.Button5.FontBold(true); return Values.empty; }
    static Object lambda37() { Videos.Button6.FontBold(true); return Values.empty; }
    static Object lambda38() { Videos.Button7.FontBold(true); return Values.empty; }
    static Object lambda39() { Videos.Button8.FontBold(true); return Values.empty; }
    static Object lambda40() { Videos.Button9.FontBold(true); return Values.empty; }
    static Object lambda41() { Videos.Button10.FontBold(true); return Values.empty; }
    /**
     * The values of video1 to video10, evaluated once in $define and not on each tap.
     */
    static Object lambda42() { return SEARCH + "Video+1"; }
    static Object lambda43() { return SEARCH + "Video+2"; }
    static Object lambda44() { return SEARCH + "Video+3"; }
    static Object lambda45() { return SEARCH + "Video+4"; }
    static Object lambda46() { return SEARCH + "Video+5"; }
    static Object lambda47() { return SEARCH + "Video+6"; }
    static Object lambda48() { return SEARCH + "Video+7"; }
    static Object lambda49() { return SEARCH + "Video+8"; }
    static Object lambda50() { return SEARCH + "Video+9"; }
    static Object lambda51() { return SEARCH + "Video+10"; }
    /**
     * Init thunks of Clock1 and Clock2: both timers are off once setup ends, so no Timer is
     * pending until a tap, as the first test checks.
     */
    static Object lambda52() { Videos.Clock1.TimerEnabled(false); return Values.empty; }
    static Object lambda53() { Videos.Clock2.TimerEnabled(false); return Values.empty; }
}
