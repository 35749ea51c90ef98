/*
 * Stand-in for the code scanner library's CodeScanner (com.budiyev.android.codescanner), written
 * for this app because no reachable registry serves the library. It has only the members the app
 * calls.
 *
 * A camera is a device, so this stand-in's "camera" is a picture file: the system property
 * "codescanner.image" gives its path. startPreview() starts a worker thread, as a camera would
 * deliver frames off the main thread. That thread reads the file (BitmapFactory.decodeStream) and
 * decodes it with zxing core (MultiFormatReader, limited to the formats set with setFormats). If a
 * code is found, the real com.google.zxing.Result goes to the decode callback, on the worker
 * thread. If the callback is not set yet (the app sets it right after startPreview()), the result
 * waits for it, like a camera that keeps seeing the code. One code per preview (ScanMode.SINGLE).
 * No property, no readable file or no code in it: no callback, ever.
 *
 * It does not open a camera, show a preview, or use the camera choice, auto focus or flash
 * settings (they are only stored). releaseResources() stops the preview; an undelivered result is
 * dropped.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class CodeScanner {

    /** The back camera: here, the picture file named by the "codescanner.image" property. */
    public static final int CAMERA_BACK = -1;

    /** Every format zxing core can decode. */
    public static final List<BarcodeFormat> ALL_FORMATS =
            Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private static final String IMAGE_PROPERTY = "codescanner.image";

    private final CodeScannerView scannerView;
    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled = false;
    private DecodeCallback decodeCallback;

    // Guarded by this. previewing is true from startPreview() until a code is delivered or
    // releaseResources(); each preview gets a new number so a stopped one can deliver nothing.
    private boolean previewing;
    private int previewNumber;

    public CodeScanner(Context context, CodeScannerView scannerView) {
        this.scannerView = scannerView;
    }

    public void setCamera(int camera) {
        this.camera = camera;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public void setAutoFocusMode(AutoFocusMode autoFocusMode) {
        this.autoFocusMode = autoFocusMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        this.autoFocusEnabled = autoFocusEnabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public synchronized void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
        notifyAll();
    }

    /** Starts "the camera": decodes the picture file on a worker thread. No-op while previewing. */
    public synchronized void startPreview() {
        if (previewing) {
            return;
        }
        previewing = true;
        final int number = ++previewNumber;
        final String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null) {
            return; // no camera picture: the preview runs but never sees a code
        }
        final List<BarcodeFormat> wanted = formats;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                scan(number, path, wanted);
            }
        }, "CodeScanner camera");
        thread.setDaemon(true);
        thread.start();
    }

    /** Stops the preview. A result not yet handed to the callback is dropped. */
    public synchronized void releaseResources() {
        previewing = false;
        previewNumber++;
        notifyAll();
    }

    private void scan(int number, String path, List<BarcodeFormat> wanted) {
        Result result = decodeFile(path, wanted);
        if (result == null) {
            return;
        }
        DecodeCallback callback;
        synchronized (this) {
            try {
                while (number == previewNumber && decodeCallback == null) {
                    wait();
                }
            } catch (InterruptedException e) {
                return;
            }
            if (number != previewNumber) {
                return; // released meanwhile
            }
            previewing = false; // ScanMode.SINGLE: one code per preview
            callback = decodeCallback;
        }
        callback.onDecoded(result);
    }

    /** The code in the picture file at path, or null if none (or no readable picture). */
    static Result decodeFile(String path, List<BarcodeFormat> wanted) {
        // decodeStream, not decodeFile: under Robolectric's native graphics decodeFile needs
        // --add-opens java.base/java.io; a stream works in both graphics modes.
        Bitmap bitmap;
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null; // no such file
        }
        if (bitmap == null) {
            return null; // not a picture
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        return decodePixels(width, height, pixels, wanted);
    }

    /** The code in these ARGB pixels, or null if none. */
    static Result decodePixels(int width, int height, int[] pixels, List<BarcodeFormat> wanted) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        BinaryBitmap image =
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(image, hints);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
