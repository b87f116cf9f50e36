package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for App Inventor's activity starter: starts an activity by an action and a data URI.
 */
public class ActivityStarter implements Component {
    private final Form container;
    private String action;
    private String dataUri;

    public ActivityStarter(Form container) { this.container = container; }

    public void Action(String action) { this.action = action; }

    public void DataUri(String dataUri) { this.dataUri = dataUri; }

    /**
     * Failures throw here; App Inventor's ActivityStarter reports them as screen errors.
     */
    public void StartActivity() { container.startActivity(new Intent(action, Uri.parse(dataUri))); }
}
