/*
 * Stand-in for the code scanner library's CodeScannerView (com.budiyev.android.codescanner),
 * written for this app because no reachable registry serves the library. It is only the place in
 * the layout where the camera preview would be: a FrameLayout with a dark background (unless the
 * layout sets one). It shows no preview, frame or buttons, and ignores the library's own XML
 * attributes.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.BLACK);
        }
    }
}
