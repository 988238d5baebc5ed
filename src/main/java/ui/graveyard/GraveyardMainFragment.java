/*
 * Shows the graveyard entry page with a visit button that opens GraveyardDetailsFragment in a
 * content activity without arguments. setupViews finds the button and refreshContent attaches the
 * click handler, so setupViews has to run first.
 */
package ui.graveyard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.report.ContentActivityLauncher;
import app.ui.ServiceDetailFragment;

import org.obnolor.metropolitain.R;

public class GraveyardMainFragment extends ServiceDetailFragment
{
    private Button visitButton;

    /**
     * Builds the fragment with pageOffset stored in its arguments; GraveyardPagerFragment, for
     * example, passes 1.
     */
    public static Fragment newInstance(int pageOffset) {
        Fragment         fragment = new GraveyardMainFragment();
        Bundle           args     = new Bundle();

        args.putInt("pageArgumentForGraveyardFragment", pageOffset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_cimetiere;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        visitButton = view.findViewById(R.id.visit);
    }

    @Override
    public void refreshContent() {
        visitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                ContentActivityLauncher.startContentActivityNoOptions(GraveyardDetailsFragment.class, null, getActivity(), false, true);
            }
        });
    }

    @Override
    public void loadArguments() { }
}
