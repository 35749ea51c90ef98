/*
 * Stand-in for the code scanner library's DecodeCallback (com.budiyev.android.codescanner),
 * written for this app because no reachable registry serves the library. One method, so Kotlin
 * can pass a lambda: codeScanner.setDecodeCallback { result -> ... }. It is called on the
 * scanner's worker thread, not the main thread, as with a real camera.
 */
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
