package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's button, on Android's: a tap raises Click.
 */
public class Button implements Component {
    private final android.widget.Button view;

    public Button(Form container) {
        view = new android.widget.Button(container);
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
        container.layout.addView(view);
    }

    public String Text() { return view.getText().toString(); }

    public void Text(String text) { view.setText(text); }

    /** A width in pixels, or -2 to fill the parent. */
    public void Width(int width) {
        // Other widths pass as raw LayoutParams here, so -1 fills too; App Inventor treats -1 as
        // automatic.
        view.setLayoutParams(new LinearLayout.LayoutParams(width == -2 ? LinearLayout.LayoutParams.MATCH_PARENT : width, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void FontSize(float size) { view.setTextSize(size); }

    public void FontBold(boolean bold) { view.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL); }
}
