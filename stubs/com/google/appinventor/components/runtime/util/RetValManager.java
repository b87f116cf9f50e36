package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Stand-in for App Inventor's channel to the live-development companion, which is not rebuilt: an
 * error goes to the Android log.
 */
public class RetValManager {
    public static void sendError(String error) { Log.e("RetValManager", error); }
}
