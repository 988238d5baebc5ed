/*
 * A LoadingFragment with a fixed layout, title and dark toolbar, whose loading hooks do nothing.
 * Its only state is a BarcodeScanner, built when the fragment attaches to an activity that takes
 * scanned codes.
 */
package help;

import android.content.Context;

import app.ui2.LoadingFragment;
import org.obnolor.metropolitain.R;
import scanner.BarcodeScanner;

/**
 * The QR code screen of the main screen's toolbar: how to scan a code of the city's signs, and the
 * scanner that hands the code read to the activity, which opens what it links to.
 */
public class HelpFragment extends LoadingFragment {

    private BarcodeScanner scanner;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves scanner null, so callers of getScanner must check for null. Each
        // attach builds a new scanner for the new host.
        if (context instanceof BarcodeScanner.Listener) {
            scanner = new BarcodeScanner((BarcodeScanner.Listener) context);
        }
    }

    /** The scanner of this screen, or null when its activity takes no scanned code. */
    public BarcodeScanner getScanner() {
        return scanner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    public String getTitle() {
        return getString(R.string.qr_code);
    }

    @Override
    public int getToolbarColor() {
        return R.color.toolBarDark;
    }

    @Override
    public void loadData() {
        // nothing to load: the screen shows its help text
    }

    @Override
    public void refreshContent() {
    }
}
