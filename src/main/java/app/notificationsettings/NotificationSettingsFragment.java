/*
 * Settings screen that lists the User rows from ListTasks.fetchCityMenuItems in a SettingsAdapter.
 * initViews gives the recycler a vertical linear layout, and loadData fills items by calling the
 * task directly. refreshContent builds the adapter from those items, so loadData must have run
 * first.
 */
package app.notificationsettings;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.io.IOException;
import java.util.List;

import app.adapter.SettingsAdapter;
import app.launcher.ListTasks;
import app.ui2.LoadingFragment;
import user.User;

import org.obnolor.metropolitain.R;

/**
 * Notification preferences, opened from the settings: articles and services on or off, for the
 * whole metropolitan area and for each followed city. Each switch saves its choice as
 * SettingsAdapter does, and the device registration sends it to the server.
 */
public class NotificationSettingsFragment extends LoadingFragment {

    private SuperRecyclerView recyclerView;
    /**
     * Null until loadData sets it; refreshContent hands it to the adapter unchanged.
     */
    private List<User> items;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification_settings;
    }

    @Override
    public String getTitle() {
        return getString(R.string.notification_settings);
    }

    @Override
    public int getToolbarColor() {
        return R.color.toolBarDark;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void loadData() throws IOException {
        // Not caught here, so an IOException from the task leaves loadData and items keeps its
        // previous value.
        items = ListTasks.fetchCityMenuItems().call();
    }

    @Override
    public void refreshContent() {
        // A fresh adapter on every refresh replaces the previous one, so no adapter state carries
        // over.
        SettingsAdapter adapter = new SettingsAdapter(items, this);
        adapter.setActivity(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return recyclerView;
    }
}
