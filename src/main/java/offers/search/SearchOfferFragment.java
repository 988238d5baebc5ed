/*
 * Searches offers of one type and lists the results. Each query change restarts a 450 ms timer;
 * when it runs out, performSearch hands the trimmed text to ServiceSearchPresenter, and results
 * arrive through the ServiceSearchView callbacks below: showLoading, showYoungServices,
 * showOldServices and showError. The offer type is read from the arguments in initViews and then
 * sets the presenter's type, the app bar color, the header image and the empty-state color.
 * setupViews(View, Bundle) finds the recycler view before calling setupViews(), which relies on
 * it.
 */
package offers.search;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.adapter2.OffersAdapter;
import app.model2.ArticleContent;
import domain.Offer;
import app.servicesearch.ServiceSearchPresenter;
import app.ui2.EmptyStateFragment;
import app.utils.FontFace;
import app.ixvetro.IxveTroItem;

import java.util.ArrayList;
import java.util.List;

import org.obnolor.floatingsearchview.FloatingSearchView;
import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;

/**
 * Fragment used to search offers of a given type.
 */
public class SearchOfferFragment extends EmptyStateFragment implements ServiceSearchPresenter.ServiceSearchView {
    /**
     * Read from the arguments in initViews. The switches below need it set, since a switch on a
     * null enum throws NullPointerException.
     */
    Offer.OfferType offerType;
    View searchBarView;
    ProgressBar searchProgressBar;
    FloatingSearchView searchView;
    SuperRecyclerView recyclerView;
    private ServiceSearchPresenter presenter;

    public SearchOfferFragment() {
        // Required empty public constructor
    }

    // -------------------------------------
    // METHODS - Creation
    // -------------------------------------

    /**
     * Create the arguments bundle.
     *
     * @param type to load
     * @return bundle
     */
    public static Bundle newInstance(Offer.OfferType type) {
        // Returns arguments, not a fragment, so this bundle must become the fragment's arguments
        // for initViews to find it. Only the type's string form is stored, and valueOf turns it
        // back, so that string must be the constant's name.
        Bundle bundle = new Bundle();
        bundle.putString("search_type", type.toString());
        return bundle;
    }

    // -------------------------------------
    // METHODS - Views
    // -------------------------------------

    /**
     * Launch searching with filter
     */
    private void performSearch() {
        if(searchView != null) {
            String searchTerm = searchView.getQuery().toString();
            // An empty query starts no load, so clearing the field leaves the list as it was.
            if(!TextUtils.isEmpty(searchTerm)){
                searchTerm = searchTerm.trim();
                presenter.load(searchTerm);
            }
        }
    }

    /**
     * Debounces typing: each query change cancels and restarts it, so onFinish runs once, 450 ms
     * after the last change. Typing at 0 ms and again at 200 ms gives a single search at 650 ms
     * with the full text. Ticks are ignored because the interval equals the length.
     */
    private CountDownTimer searchDelayTimer = new CountDownTimer(450, 450) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            performSearch();
        }
    };

    private void setupSearchBar() {
        LayoutInflater inflater = getLayoutInflater();

        // Inflated with no parent, so layout params are set by hand: RelativeLayout params that
        // fill both directions.
        searchBarView = inflater.inflate(R.layout.searchbar, null);
        searchBarView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        searchView = (FloatingSearchView) searchBarView.findViewById(R.id.floating_search_view);
        searchProgressBar = (ProgressBar) searchBarView.findViewById(R.id.searchProgress);

        searchView.j0(true);
        searchView.setOnQueryChangeListener(new FloatingSearchView.e0_2() {
            @Override
            public void a(String oldQuery, String newQuery) {
                searchDelayTimer.cancel();
                searchDelayTimer.start();
            }
        });
        // Submitting or picking a suggestion does nothing; searches run only from the timer.
        searchView.setOnSearchListener(new FloatingSearchView.f0_2() {
            @Override
            public void b(String s) {
            }

            @Override
            public void a(ArticleContent searchSuggestion) {
            }
        });
        searchView.setLeftActionMode(3);

        if (getActivity() != null) {

            // The method reference binds the current activity, so the home action presses back on
            // that activity.
            searchView.setOnHomeActionClickListener(getActivity()::onBackPressed);

            searchView.getmQuerySection().setCardElevation(0);

            searchView.j0(true);

            searchView.getmSearchInput().setTypeface(FontFace.ubuntuRegular.getTypeface(getActivity()));
        }

        // Resizes the window around the soft keyboard and asks for the keyboard to show when the
        // window gains focus.
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            );
        }
    }

    /**
     * Builds the bar a second time even if getHeaderView already made one, which replaces the
     * searchView and searchProgressBar references.
     */
    private void setupViews() {
        setupSearchBar();
        recyclerView.h();
        recyclerView.getProgressView().setVisibility(View.GONE);
        // Touching the list only hides the keyboard. Returning false leaves the event to the list,
        // so scrolling still works.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                hideKeyboard(searchView);
                return false;
            }
        });
        // Wires the error layout's retry button to search again.
        onErrorShown();
    }

    @Override
    public void showYoungServices(List<IxveTroItem> services) {
        // Null and empty results are treated alike: the adapter is dropped and updateViews runs.
        // Young items go in the adapter's first slot with the second left null; showOldServices
        // does the opposite.
        if (services != null && !services.isEmpty()) {
            OffersAdapter adapter = new OffersAdapter(services, null, getActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setAdapter(null);
            updateViews();
        }
        // Hidden on both paths, ending the progress that showLoading made visible.
        searchProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showOldServices(List<app.offer.Offer> services) {
        if (services != null && !services.isEmpty()) {
            OffersAdapter adapter = new OffersAdapter(null, services, getActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setAdapter(null);
            updateViews();
        }
        searchProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected int getCustomEmptyViewColor() {
        // Colors are read through the application context, not the activity. Types other than old
        // and young fall back to nca_blue.
        switch (offerType) {
            case old:
                return NCAApp.getCurrentInstance().getApplicationContext().getResources().getColor(R.color.old_green);
            case young:
                return NCAApp.getCurrentInstance().getApplicationContext().getResources().getColor(R.color.young_blue);
            default:
                return NCAApp.getCurrentInstance().getApplicationContext().getResources().getColor(R.color.nca_blue);
        }
    }

    /**
     * Hides the keyboard.
     *
     * @param view view whose focus is cleared
     */
    public void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Below API 11 the keyboard is hidden through the given view's window. Otherwise it is
            // hidden through whichever view holds focus, and nothing is hidden when no view has
            // focus. The view is made focusable even when no input method manager is found.
            if (inputMethodManager != null) {
                // hide virtual keyboard
                if (android.os.Build.VERSION.SDK_INT < 11) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } else {
                    if (getActivity().getCurrentFocus() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    view.clearFocus();
                }

                view.clearFocus();
            }

            // Set after focus is cleared so the view can take focus again on the next touch.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
        }
    }

    // -------------------------------------
    // METHODS - Abstract implementations
    // -------------------------------------

    @Override
    public int getAppBarColorRes() {
        // Types other than old and young return 0, which is not a valid resource id.
        switch (offerType) {
            case old:
                return R.color.old_purple;
            case young:
                return R.color.young_blue;
            default:
                return 0;
        }
    }

    @Override
    public Drawable getAppBarIcon() {
        return null;
    }

    @Override
    public int getAppBarIconTintRes() {
        return 0;
    }

    @Override
    public int getHeaderResId() {
        // Only the young type has a header image; every other type returns 0.
        switch (offerType) {
            case young:
                return R.drawable.background_jeune;
            default:
                return 0;
        }
    }

    @Override
    public View getHeaderView() {
        // Built on the first request and then reused, so repeated calls return the same bar.
        if (searchBarView == null) {
            setupSearchBar();
        }
        return searchBarView;
    }

    @Override
    public ArrayList<Drawable> getDrawableList() {
        return null;
    }

    @Override
    public ArrayList<Integer> getAppBarActionIds() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        return null;
    }

    @Override
    public ArrayList<String> getLabels() {
        return null;
    }

    @Override
    protected String getDefaultMessage() {
        // With no attached activity there is nothing to read the string from, so the message is
        // null.
        if (getActivity() != null) {
            return getActivity().getResources().getString(R.string.search_offers_no_result);
        }
        return null;
    }

    @Override
    public boolean hasAppBar() {
        return true;
    }

    @Override
    public void showError(Exception error) {
        // The list is emptied and the search progress hidden before setError shows the failure.
        recyclerView.setAdapter(null);
        recyclerView.h();
        searchProgressBar.setVisibility(View.GONE);
        setError(error);
    }

    @Override
    public void showLoading() {
        // The search progress stays visible until showYoungServices, showOldServices or showError
        // hides it.
        recyclerView.o();
        searchProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public String getEventKey() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search_offer;
    }

    // -------------------------------------
    // METHODS - Abstract implementations
    // -------------------------------------

    @Override
    public void initViews() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("search_type")) {
            // valueOf throws IllegalArgumentException if the stored text names no constant.
            // Without the key, offerType stays null.
            this.offerType = Offer.OfferType.valueOf(args.getString("search_type"));
        }
    }


    @Override
    public void setupViews(View rootView, Bundle savedInstanceState) {
        // Configure recycler view
        recyclerView = (SuperRecyclerView) rootView.findViewById(R.id.recycler_view);

        // Configure presenter
        presenter = new ServiceSearchPresenter(getContext(), this.offerType);
        // The presenter above is built from offerType, so the arguments must already have been
        // read.
        presenter.setItem(this);
        presenter.release();
        // Runs after recyclerView is assigned, because setupViews() and the result callbacks use
        // it.
        setupViews();
    }

    @Override
    public void onErrorShown() {
        // Acts only when the base layout supplies a secondary button. That button reruns the
        // current query and swaps the error layout for the progress bar.
        if (secondaryButton != null) {
            errorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performSearch();
                    progressBar.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Nothing is loaded up front; data comes only from searches.
     */
    @Override
    public void loadData(Bundle savedInstanceState) {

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
    public void refreshData() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard when the fragment leaves the foreground.
        hideKeyboard(searchView);
    }
}
