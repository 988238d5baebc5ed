/*
 * Stands between a detector that may report codes many times, possibly on another thread, and a
 * listener that must hear of one code only. The scanned flag is never reset, so scanning again
 * takes a new instance.
 */
package scanner;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Takes the codes that the camera's barcode detector reads and hands the first one that carries a
 * value to its listener, once: the screen that scans closes on it.
 */
public class BarcodeScanner {

    /** Told of the code that was scanned. */
    public interface Listener {
        void onBarcodeScanned(Barcode barcode);
    }

    private final Listener listener;
    private boolean scanned;

    public BarcodeScanner(Listener listener) {
        this.listener = listener;
    }

    /**
     * Hands barcode to the listener unless it has no value or a code was handed already; returns
     * whether it was handed.
     */
    public synchronized boolean onDetected(Barcode barcode) {
        if (scanned || barcode == null || barcode.displayValue == null || barcode.displayValue.isEmpty()) {
            return false;
        }
        // The flag is set before the listener runs, so a detection arriving during or after the
        // callback is refused, even a re-entrant one on the same thread.
        scanned = true;
        listener.onBarcodeScanned(barcode);
        return true;
    }
}
