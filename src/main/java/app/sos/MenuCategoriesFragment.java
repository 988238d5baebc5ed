/*
 * Shows four fixed category buttons for a menu item passed in the arguments. Each button opens
 * ContactsFragment for one submenu entry. readArguments stores the menu, initViews wires each
 * button to a fixed index in the menu's sub-items, and openCategory builds thumbnail arguments and
 * starts the content activity. loadData and refreshContent are empty because the buttons read the
 * menu only when clicked.
 */
package app.sos;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

import org.obnolor.metropolitain.R;

import app.contact.SnMenuItem;
import app.contact.SnSubMenuItem;
import app.report.ContentActivityLauncher;
import app.ui2.LoadingFragment;

public class MenuCategoriesFragment extends LoadingFragment {

    private static String MENU_ITEM_KEY = "MenuItem";

    private Button healthButton;
    private Button violenceButton;
    private Button vehicleButton;
    private Button lossButton;

    /**
     * Set by readArguments; getTitle and every button click read it.
     */
    private SnMenuItem menu;

    public static Bundle menuArguments(SnMenuItem menu) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(MENU_ITEM_KEY, menu);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faq_sos_nice;
    }

    @Override
    public String getTitle() {
        // Requires readArguments to have found a menu; otherwise menu is null here.
        return menu.getText();
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    public boolean showsBackButton() {
        return true;
    }

    @Override
    public ArrayList<Drawable> getDrawables() {
        return null;
    }

    @Override
    public ArrayList<Integer> getIconIds() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        return null;
    }

    @Override
    public ArrayList<String> getLabels () {
        return null;
    }

    public int getMenuIconRes() {
        return 0;
    }

    @Override
    public int getToolbarColor() {
        return R.color.toolBarLight;
    }

    @Override
    public Drawable getToolbarIcon() {
        return null;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return null;
    }

    public boolean isRefreshable() {
        return false;
    }

    @Override
    public String getFooter() {
        return null;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void refreshContent() {

    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        healthButton = (Button) rootView.findViewById(R.id.buttonsante);
        // The buttons map to sub-item indexes as follows: health to 2, violence to 0, vehicle to
        // 1, loss to 3. The sub-item list must hold at least four entries in that order, or get
        // throws IndexOutOfBoundsException on click.
        healthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is read when the button is clicked, not when it is wired, so the
                // current menu's sub-items are used.
                openCategory(menu.getSubItems().get(2));
            }
        });
        violenceButton = (Button) rootView.findViewById(R.id.buttonviolence);
        violenceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategory(menu.getSubItems().get(0));
            }
        });
        vehicleButton = (Button) rootView.findViewById(R.id.buttonvehicule);
        vehicleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategory(menu.getSubItems().get(1));
            }
        });
        lossButton = (Button) rootView.findViewById(R.id.buttonperte);
        lossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategory(menu.getSubItems().get(3));
            }
        });

    }

    @Override
    public void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing key leaves menu null; getTitle and the buttons need it.
            if (args.containsKey(MENU_ITEM_KEY)) {
                menu = args.getParcelable(MENU_ITEM_KEY);
            }
        }
    }

    /**
     * Wraps the chosen sub-item with thumbnailArguments, so ContactsFragment takes its thumbnail
     * branch and lists that entry's questions.
     */
    private void openCategory(SnSubMenuItem thumbnail) {
        Class<ContactsFragment> actionClass = ContactsFragment.class;
        Bundle args = ContactsFragment.thumbnailArguments(thumbnail);

        ContentActivityLauncher.startContentActivity(actionClass, args, getActivity(), false);
    }
}
