/*
 * Downloads a list of sports from a URL held in string resources and filters it locally as the
 * user types. setupViews creates the full list, a reusable filtered list and an adapter over the
 * full list. loadData then attaches that adapter, hooks up the query listener and starts the
 * download. Each query change rebuilds filteredSports and installs a new adapter over it. A
 * download that finishes later refills the full list and reapplies the last query, which
 * currentQuery keeps.
 */
package sports.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.report.StringUtils2;
import app.ui3.BaseFragment;
import callback.TaskCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import task.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.obnolor.floatingsearchview.FloatingSearchView;
import org.obnolor.metropolitain.R;

public class SportSearchFragment extends BaseFragment {
    private SuperRecyclerView recyclerView;
    private SportAdapter adapter;
    /**
     * The full downloaded list; the first adapter reads this list directly.
     */
    private ArrayList<SportItem> sports;
    /**
     * Reused for every query; each adapter set after a query change reads this same list object.
     */
    private ArrayList<SportItem> filteredSports;
    private FloatingSearchView searchView;
    /**
     * The last normalized query, or null until the user types. It lets a late download reapply the
     * filter.
     */
    private String currentQuery;

    public SportSearchFragment() {
    }

    public static SportSearchFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("pageSportListingArgPage", page);
        SportSearchFragment fragment = new SportSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search;
    }

    public void refreshList() {
        //Nope
    }

    @Override
    public void initViews() {
        //Nope
    }

    @Override
    public void setupViews(View rootView, Bundle savedInstanceState) {
        recyclerView = (SuperRecyclerView) rootView.findViewById(R.id.recycler_view);
        searchView = (FloatingSearchView) rootView.findViewById(R.id.floating_search_view);

        sports = new ArrayList<>();
        filteredSports = new ArrayList<>();
        // Before any typing, the adapter shows the full list.
        adapter = new SportAdapter(getActivity(), sports);
    }

    public void setupList() {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Touches only hide the keyboard; returning false lets the list scroll.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });

        searchView.setOnQueryChangeListener(new FloatingSearchView.e0_2() {
            @Override
            public void a(String oldQuery, String newQuery) {
                // Filtering is done locally. Accents are stripped and both sides lowercased, so
                // "eté" matches "Été". An empty query matches every sport.
                //Search
                newQuery = StringUtils2.removeAccents(newQuery).toLowerCase();
                currentQuery = newQuery;
                filterSports(newQuery);
                // Each new adapter wraps the same filteredSports list.
                adapter = new SportAdapter(getActivity(), filteredSports);
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /** Keeps in filteredSports the sports whose title, accents stripped and lowercased, holds query. */
    private void filterSports(String query) {
        // Cleared in place rather than replaced, because the current adapter holds this list.
        filteredSports.clear();
        for (SportItem sport : sports) {
            String search = StringUtils2.removeAccents(sport.getTitle()).toLowerCase();
            // A plain substring test: "ten" matches both "Tennis" and "Tennis de table".
            if(search.contains(query)) {
                filteredSports.add(sport);
            }
        }
    }

    @Override
    public boolean shouldRegisterEvents() {
        return false;
    }

    @Override
    public String getAppBarIconUrl() {
        return null;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public ArrayList<Drawable> getDrawableList() {
        return null;
    }

    @Override
    public ArrayList<Integer> getAppBarActionIds() {
        return null;
    }

    public ArrayList<View.OnClickListener> getOnClickListeners() {
        return null;
    }

    @Override
    public ArrayList<String> getLabels() {
        return null;
    }

    @Override
    public boolean hasAppBar() {
        return false;
    }

    @Override
    public int getAppBarColorRes() {
        return 0;
    }

    @Override
    public Drawable getAppBarIcon() {
        return null;
    }

    @Override
    public int getAppBarIconTintRes() {
        return 0;
    }

    /**
     * Hide keyboard.
     */
    public void hideKeyboard() {
        // hide virtual keyboard
        View currentFocus = getActivity().getCurrentFocus();
        // Uses whichever view has focus, so no view reference is needed. With nothing focused, the
        // keyboard is left as it is.
        if (currentFocus != null) {
            InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (keyboard != null) {
                keyboard.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    @Override
    public String getEventKey() {
        return null;
    }

    // The members of BaseStateFragment, from the ones above.

    /**
     * The list is set up, then the sports directory (at the setting sports_url) is loaded off the
     * UI thread into the full list.
     */
    @Override
    public void loadData(Bundle savedInstanceState) {
        // setupList runs before the request, so the listener and adapter are in place when the
        // result arrives.
        hideLoading();
        setupList();
        String url = getString(R.string.sports_url);
        new ApiClient<List<SportItem>>().execute(new TaskCallback<List<SportItem>>() {
            @Override
            public void onSuccess(List<SportItem> result) {
                // Refilled in place, keeping the list reference that the first adapter holds.
                sports.clear();
                sports.addAll(result);
                // If the user typed before the download finished, the filter is rerun on the new
                // data. notifyDataSetChanged then refreshes whichever list the current adapter
                // reads.
                if (currentQuery != null) {
                    filterSports(currentQuery);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                // A failure only shows a snackbar with the exception message; the lists keep what
                // they had.
                showSnackbar(e.getMessage());
            }
        }, () -> {
            // try-with-resources closes the response and its body once parsing ends or fails.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    // A non-success status is thrown as an IOException carrying the URL and status
                    // code instead of being parsed.
                    throw new IOException(url + ": " + response.code());
                }
                // Gson fills each SportItem's title and url fields by name through reflection, so
                // SportItem needs no setters.
                return new Gson().fromJson(response.body().charStream(), new TypeToken<List<SportItem>>() { }.getType());
            }
        });
    }

    @Override
    public void refreshData() {
        // refreshList is empty, so a refresh does nothing.
        refreshList();
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        // Delegates to getOnClickListeners, which returns null.
        return getOnClickListeners();
    }

    @Override
    public int getActionCount() {
        return 0;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public void onErrorShown() {
    }

    @Override
    public void onPause() {
        // Closes the keyboard when the fragment leaves the foreground, before the base pause runs.
        hideKeyboard();
        super.onPause();
    }
}
