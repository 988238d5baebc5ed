/*
 * Base for screens that list cities as User entries and store which ones the user picks. loadData
 * fetches the list through ListTasks, initViews finds the recycler, and refreshContent binds the
 * list to a CitiesAdapter in it. The single toolbar action, a check icon whose id, click listener
 * and label sit at index 0 of four parallel lists, runs validateSelection. Validation reads the
 * adapter's selected map, warns when it is empty, and otherwise runs saveCities as a CountedTask
 * before restarting at LoadingMenuActivity. The scroll position is kept in savedRecyclerState
 * across pause and resume.
 */
package app.ui.selection;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CitiesAdapter;
import app.analytics.AnalyticsTracker;
import app.base.CountedTask;
import app.content.CityManager;
import app.content.ContentSyncManager;
import app.content.DataCache;
import app.database.CityDao;
import app.launcher.ListTasks;
import app.launcher.SessionRefresher;
import app.report.IconFactory;
import app.ui2.LoadingFragment;
import callback.TaskCallback;
import user.User;

import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.Activities.Loading.LoadingMenuActivity;
import org.obnolor.metropolitain.R;

public abstract class CitySelectionFragment extends LoadingFragment {

    /**
     * saveCities walks this same list, so only cities that were listed get selected or deselected.
     */
    private List<User> cities;
    private SuperRecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Built once in refreshContent and then reused; it stays null until a non-empty list arrives,
     * and while null validateSelection does nothing.
     */
    CitiesAdapter adapter;
    /**
     * Null until the first onPause captures the layout manager's state.
     */
    Parcelable savedRecyclerState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 here; subclasses supply the real layout.
        return 0;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean hasActionButtons() {
        return true;
    }

    public abstract String getCityTitle();
    @Override
    public String getEventKey() {
        return "City Selection";
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public int getToolbarTextColor() {
        return R.color.nca_white;
    }

    @Override
    public Drawable getToolbarIcon() {
        return null;
    }

    @Override
    public int getToolbarColor() {
        return R.color.toolBarDark;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void refreshData() {

    }

    private void onValidateClick(View v) {
        validateSelection();
    }

    @Override
    public void refreshContent() {
        // cities is filled by loadData, so refreshContent must not run before it.
        if (cities.size() > 0) {
            // Created only on the first call, wrapping the cities list as it is at that moment.
            if (adapter == null) {
                adapter = new CitiesAdapter(cities, this);
                adapter.setActivity(getActivity());
            }
            // The first pass attaches the adapter; later passes only notify it, so the view
            // redraws without being rebound.
            if (recyclerView.getAdapter() == null)
                recyclerView.setAdapter(adapter);
            else
                adapter.notifyDataSetChanged();
            recyclerView.showRecycler();

            // The layout manager is created once, after the adapter; the saved state is then
            // applied so a refresh keeps the scroll position.
            if (layoutManager == null) {
                layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
            }
            if (savedRecyclerState != null) {
                layoutManager.onRestoreInstanceState(savedRecyclerState);
            }
        } else {
            // With no cities the adapter is detached, leaving the recycler empty.
            recyclerView.setAdapter(null);
        }
        // Validate is disabled after each refresh, whether or not the list is empty.
        setValidateEnabled(false);
    }

    @Override
    public void loadData() throws IOException {
        cities = ListTasks.fetchCitiesWithHeader().call();
    }

    @Override
    public ArrayList<Drawable> getDrawables() {
        // The four toolbar lists are matched by index, so each holds its entries in the same
        // order, here one entry each for the validate action.
        ArrayList<Drawable> iconsList = new ArrayList<>();
        iconsList.add(IconFactory.actionBarIconDrawable(getContext(), FontAwesomeIcons.fa_check, R.color.nca_white));
        return iconsList;
    }

    @Override
    public ArrayList<Integer> getIconIds() {
        ArrayList<Integer> idsList = new ArrayList<>();
        idsList.add(R.id.action_validate);
        return idsList;
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        ArrayList<View.OnClickListener> clicksList = new ArrayList<>();
        clicksList.add((View v) -> onValidateClick(v));
        return clicksList;
    }

    @Override
    public ArrayList<String> getLabels() {
        ArrayList<String> titlesList = new ArrayList<>();
        titlesList.add(getString(R.string.validate));
        return titlesList;
    }

    protected ActionBar getActionBarCompat() {
        // Assumes an AppCompatActivity host, otherwise it throws ClassCastException; the result is
        // null when no support action bar is set.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    public void validateSelection() {
        // Nothing happens before refreshContent has built the adapter, or when a subclass refuses
        // through canValidate.
        if (adapter != null && canValidate()) {

            // Raw map that saveCities checks by city user id: a non-null value under an id means
            // that city is selected.
            HashMap map = adapter.getSelectedItems();
            // An empty selection shows a non-cancelable dialog instead of saving, so a save never
            // runs with no city picked.
            if (map.values().size() == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
                builder.setCancelable(false);
                builder.setMessage("Vous devez sélectionner au moins une ville");
                builder.setPositiveButton("Ok", (dialog, which) -> dismissDialog(dialog, which));
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                // saveCities, passed as the last argument, is the work of the task; the callback
                // only handles its outcome.
                new CountedTask<Void>(-2).execute(new TaskCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // The fragment may have been detached while the task ran; without an
                        // activity there is nothing to start.
                        if (getActivity() == null)
                            return;
                        Intent intent = new Intent(getActivity(), LoadingMenuActivity.class);
                        // NEW_TASK together with CLEAR_TASK drops the existing back stack, so the
                        // loading screen becomes the only activity and back cannot return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        getActivity().startActivity(intent);
                    }

                    @Override
                    public void onError(Exception e) {
                        // Same detach guard as on success, since the dialog needs an activity
                        // context.
                        if (getActivity() == null)
                            return;
                        AlertDialog.Builder errorBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
                        errorBuilder.setMessage("Impossible d'enregistrer la sélection");
                        errorBuilder.setPositiveButton("Ok", (dialog, which) -> dismissDialog(dialog, which));
                        errorBuilder.create().show();
                    }
                }, () -> saveCities(map));
            }
        }
    }

    public boolean canValidate() {
        // The default allows every validation; SettingsCitiesFragment narrows it.
        return true;
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Both the enabled state and the tint change: white when enabled, dark grey when disabled. The
     * host is cast to ContentActivity, so any other host throws ClassCastException.
     */
    public void setValidateEnabled(boolean bool) {
        if (getActivity() != null) {
            ((ContentActivity) getActivity()).binding.toolbar.findViewById(R.id.action_validate).setEnabled(bool);
            ((ImageView) ((ContentActivity) getActivity()).binding.toolbar.findViewById(R.id.action_validate)).
                    setColorFilter(bool ? Color.WHITE : Color.DKGRAY, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public String getTitle() {
        return getCityTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private Void saveCities(HashMap map) throws IOException {
        // Snapshot taken before any change so the analytics log can compare the old and new
        // selections.
        List<User> previousCities = CityManager.getInstance().getArticleCities();
        // Each listed city is set explicitly, so cities left out of the map are deselected rather
        // than kept; for example, with three cities and one of them in the map, one selectCity and
        // two deselectCity calls run.
        for (User city : cities) {
            if (map.get(city.getUserId()) != null)
                CityManager.getInstance().selectCity(city.getUserId());
            else
                CityManager.getInstance().deselectCity(city.getUserId());
        }
        // An exception here or in the CityManager calls ends the method before the logging and
        // cache clearing run.
        SessionRefresher.startRefresh().call();
        AnalyticsTracker.getInstance().getActionLogger(getActivity()).logCityChange(previousCities, CityManager.getInstance().getArticleCities());
        // Cached content is cleared only when a last version exists; otherwise the city table and
        // both key maps are left as they are.
        if (ContentSyncManager.getInstance().getLastVersion() != null) {
            CityDao.getInstance().clearAll();

            DataCache.getInstance().getItemsByKey().clear();
            DataCache.getInstance().getGroupsByKey().clear();
        }
        // A Void task, so null is the only possible result.
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (layoutManager != null) {
            // The scroll position is saved on pause and put back on resume and after refreshContent.
            savedRecyclerState = layoutManager.onSaveInstanceState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both must be set: the state exists only after a pause, and the manager only after a
        // non-empty refresh.
        if (savedRecyclerState != null && layoutManager != null) {
            layoutManager.onRestoreInstanceState(savedRecyclerState);
        }
    }

    @Override
    public void initViews(View root, Bundle savedInstanceState) {
        // refreshContent uses this field without a check, so initViews has to run before it.
        recyclerView = (SuperRecyclerView) root.findViewById(R.id.recycler_view);
    }
}
