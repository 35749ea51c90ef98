/*
 * Stand-in for the code scanner library's ScanMode (com.budiyev.android.codescanner), written for
 * this app because no reachable registry serves the library. Only the mode the app picks, SINGLE,
 * exists: one decoded code per startPreview(), after which the preview stops.
 */
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE
}
