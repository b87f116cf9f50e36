package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for App Inventor's clock: while enabled, from its creation on, it raises Timer every
 * second on the main looper.
 */
public class Clock implements Component, Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Clock(Form container) { TimerEnabled(true); }

    public void TimerEnabled(boolean enabled) {
        handler.removeCallbacks(this);
        // Interval fixed at 1000 ms; App Inventor's TimerInterval can change it.
        if (enabled) handler.postDelayed(this, 1000);
    }

    @Override
    public void run() {
        handler.postDelayed(this, 1000);
        EventDispatcher.dispatchEvent(this, "Timer");
    }
}
