package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's component: what a screen is made of and what raises its events.
 */
public interface Component {
}
