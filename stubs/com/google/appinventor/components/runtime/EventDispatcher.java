package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for App Inventor's event dispatcher: which forms handle which event of a component
 * name; an event goes to each of them, and the form tells whether the component is its own.
 */
public class EventDispatcher {
    private static final Set<List<Object>> REGISTERED = new LinkedHashSet<>();

    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
        REGISTERED.add(Arrays.asList(form, componentName, eventName));
    }

    public static void unregisterEventForDelegation(Form form, String componentName, String eventName) {
        REGISTERED.remove(Arrays.asList(form, componentName, eventName));
    }

    /**
     * Returns nothing here; App Inventor's dispatchEvent returns whether any form handled the
     * event.
     */
    public static void dispatchEvent(Component component, String eventName, Object... args) {
        for (List<Object> registered : new ArrayList<>(REGISTERED)) {
            if (registered.get(2).equals(eventName)) ((Form) registered.get(0)).dispatchEvent(component, (String) registered.get(1), eventName, args);
        }
    }
}
