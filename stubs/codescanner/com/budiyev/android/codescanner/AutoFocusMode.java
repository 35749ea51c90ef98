/*
 * Stand-in for the code scanner library's AutoFocusMode (com.budiyev.android.codescanner), written
 * for this app because no reachable registry serves the library. Only the mode the app picks,
 * SAFE, exists; the stand-in's camera is a picture file, so the mode changes nothing.
 */
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE
}
