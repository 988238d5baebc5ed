/*
 * Shows a menu of five buttons, each of which opens an address through MediaLauncher. The
 * constructor builds a service-link prefix from the app's scheme string. setupViews then wires
 * four buttons to that prefix plus a fixed key, and one to a fixed web address. openUrl wraps
 * every address in a MediaItem. The other ServiceDetailFragment overrides return null, false or
 * zero, or do nothing.
 */
package app.report.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;

import java.util.ArrayList;

import app.media.MediaItem;
import app.report.MediaLauncher;
import app.ui.ServiceDetailFragment;
import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;

public class ReportMenuFragment extends ServiceDetailFragment {

    private Button reportButton;
    private Button vigilanceButton;
    private Button riskDepartmentButton;
    private Button followButton;

	private Button chartButton;
    // Prefix of the in-app service links opened by the buttons
    private String baseUrl;

    public ReportMenuFragment() {
        super();
        baseUrl =  NCAApp.getCurrentInstance().getApplicationContext().getResources().getString(R.string.scheme_name) +  "://services/uuid/";
        new AlphaAnimation(1F, 1F);
    }


    @Override
    protected int getLayoutId()
    {
        // The layout setupViews reads the buttons from.
        return R.layout.fragment_report_menu;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getCategoryName() {
        return null;
    }


    @Override
    public void loadArguments()
    {

    }

    /**
     * MediaItem gets an empty second argument, and MediaLauncher decides how to open the address
     * using the hosting activity.
     */
    public void openUrl(String url_str)
    {
        MediaItem item = new MediaItem(url_str, "");
        MediaLauncher.openMedia(getActivity(), item);
    }

    @Override
	public void setupViews(View view, Bundle savedInstanceState)
	{
		// Each id must name a Button in fragment_report_menu; a missing id gives null, and its
		// setOnClickListener call below throws.
		reportButton = (Button) view.findViewById(R.id.btnReport);
		vigilanceButton = (Button) view.findViewById(R.id.btnVigilance);
        riskDepartmentButton = (Button) view.findViewById(R.id.btnRiskDepartment);
        followButton = (Button) view.findViewById(R.id.btnFollow);
		chartButton = (Button) view.findViewById(R.id.btnChart);

        // The key is appended at click time to the prefix fixed in the constructor.
        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                openUrl(baseUrl + "report_risk");
            }
        });

        vigilanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                openUrl(baseUrl + "report_vigilance");
            }
        });

        riskDepartmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                openUrl(baseUrl + "risques_ministere");
            }
        });

        chartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                openUrl(baseUrl + "report_utilisation");
            }
        });

        // This button bypasses the service prefix and opens an external web address.
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl("https://twitter.com/example_account");
            }
        });
	}

    @Override
    public boolean isFavoritable()
    {
        return false;
    }

    @Override
    public void onEmptyClick()
    {

    }



    /**
     * With isFavoritable also false, the fragment offers neither favouriting nor refreshing.
     */
    @Override
    public boolean isRefreshable() {
        return false;
    }

    /**
     * Nothing to fetch: the menu's content comes entirely from the layout and the keys in
     * setupViews.
     */
    @Override
    public void loadData()
    {

    }

    /**
     * This getter and the next three return null, so the fragment supplies no action ids, icons,
     * titles or listeners.
     */
    @Override
    public ArrayList<Integer> getActionIds() {
        return null;
    }

    @Override
    public ArrayList<Drawable> getActionIcons() {
        return null;
    }

    @Override
    public ArrayList<String> getActionTitles() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getActionListeners() {
        return null;
    }

    /**
     * Zero is never a valid Android resource id, for this getter and getBackgroundColorRes alike.
     */
    @Override
    public int getToolbarColorRes() {
        return 0;
    }

    @Override
    public Drawable getHeaderImage()
    {
        return null;
    }

    @Override
    public int getBackgroundColorRes() {
        return 0;
    }
}
