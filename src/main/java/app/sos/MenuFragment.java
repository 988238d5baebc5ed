/*
 * Shows the links of a menu item as a sectioned contact list. readArguments takes the menu from
 * the arguments and wraps each of its links in a ContactGroup. refreshContent binds a
 * ContactsSectionAdapter over those groups on its first call and only notifies it on later calls.
 * initViews binds the list and makes the layout manager that refreshContent attaches.
 */
package app.sos;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.obnolor.metropolitain.R;

import app.contact.ContactGroup;
import app.contact.SnLink;
import app.contact.SnMenuItem;
import app.contacts.ContactsSectionAdapter;
import app.ui2.LoadingFragment;

public class MenuFragment extends LoadingFragment {

    private static String MENU_ITEM_KEY = "MenuItem";

    private RecyclerView recyclerView;

    private ContactsSectionAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Built from scratch by readArguments each time it finds the menu key; null until then.
     */
    private List<ContactGroup> menuItems;
    private SnMenuItem menu;

    public static Bundle menuArguments(SnMenuItem menu) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(MENU_ITEM_KEY, menu);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contacts_sos_nice;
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

        // The first call creates the adapter and attaches it with the layout manager. Later calls
        // only redraw the list the adapter was created with.
        if (adapter == null) {
            adapter = new ContactsSectionAdapter(getActivity(), menuItems);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.question_list);

        layoutManager = new LinearLayoutManager(getActivity());
    }

    @Override
    public void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(MENU_ITEM_KEY)) {
                menu = args.getParcelable(MENU_ITEM_KEY);

                List<ContactGroup> groups = new ArrayList<>();
                ContactGroup contactGroup;
                // One group per link, in link order; a menu with no links yields an empty list and
                // an empty screen.
                for (SnLink link : menu.getLinks()) {
                    contactGroup = new ContactGroup(link);
                    groups.add(contactGroup);
                }

                menuItems = groups;
            }
        }
    }
}
