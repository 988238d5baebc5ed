/*
 * Shows weather forecasts in a ViewPager with tabs, one page per forecast entry. readArguments
 * stores the requested page, initViews finds the views and creates the page cache, and loadData
 * fills the forecast list and fills the data caches when they are empty. refreshContent builds the
 * adapter only after those three have run, because the adapter reads the forecast list, the view
 * cache and the shared group cache. Page views are created once per position and reused when the
 * pager shows that page again.
 */
package weather;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import user.User;

import app.launcher.SyncLoaders;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.ui2.LoadingFragment;

import org.obnolor.metropolitain.R;

import app.content.DataCache;
import app.content.CityManager;
import app.report.IconFactory;
import ui.weather.WeatherForecastView;

/**
 * Fragment showing one weather forecast page per entry of forecasts in a tabbed ViewPager.
 * loadData fills the list and the caches; refreshContent then attaches the adapter only once per
 * non-empty cache.
 */
public class WeatherForecastFragment extends LoadingFragment
    {
    /**
     * The same key writes the argument in newInstance and reads it in readArguments, so both must
     * keep using this one value.
     */
    private static String selectedIdKey = "SelectedId";

    private Button backButton;

    private ViewPager pager;

    private TabLayout tabLayout;

    /**
     * The list size is the page count; each entry's user id, as a string, keys its group in
     * DataCache, and its name labels its page.
     */
    private List<User> forecasts;

    /**
     * Keyed by page position; views stay here after destroyItem takes them off screen, so
     * revisiting a page reuses the same view.
     */
    private HashMap<Integer, WeatherForecastView> cachedViews;

    private PagerAdapter pagerAdapter;

    private Integer selectedId;

    /**
     * Makes the initial jump to selectedId happen once, so an adapter rebuilt after the cache
     * empties and refills does not move the user back.
     */
    private boolean scrolledToSelected = false;

    public static Bundle newInstance (Integer selectedId)
        {
        Bundle bundle = new Bundle ();
        // putInt takes an int, so a null selectedId throws NullPointerException when it is
        // unboxed.
        bundle.putInt (selectedIdKey, selectedId);
        return bundle;
        }

    private void goBack (View view)
        {
        // Throws NullPointerException if the fragment is no longer attached to an activity.
        Objects.requireNonNull (getActivity ()).onBackPressed ();
        }

    @Override
    public void refreshContent ()
        {
        // Setting pagerAdapter to null here lets the next refresh with a filled cache build and
        // attach a new adapter.
        if (DataCache.getInstance ().getGroupsByKey ().isEmpty ())
            {
            pagerAdapter = null;
            pager.setAdapter (null);
            }
        else if (pagerAdapter == null)
            {
            pagerAdapter = createPagerAdapter ();
            pager.setAdapter (pagerAdapter);
            tabLayout.setupWithViewPager (pager);

            // selectedId is used directly as a page position: 2 opens the third tab, while the
            // default 0 stays on the first tab without setting the flag.
            if (selectedId > 0 && !scrolledToSelected)
                {
                scrolledToSelected = true;
                pager.setCurrentItem (selectedId);
                }
            }
        }

    @Override
    public boolean hasToolbar ()
        {
        return true;
        }

    public boolean isSearchEnabled ()
        {
        return false;
        }

    /**
     * Runs the forecast and current weather loaders only when their caches are empty, so later
     * calls just refresh forecasts.
     */
    @Override
    public void loadData () throws IOException
        {
        // The adapter's getCount reads this field each time, so it counts whichever list was
        // assigned most recently.
        forecasts = CityManager.getInstance ().getArticleCities ();

        if (DataCache.getInstance ().getGroupsByKey ().isEmpty ())
            {
            SyncLoaders.getForecastLoader ().call ();
            }
        if (DataCache.getInstance ().getItemsByKey ().isEmpty ())
            {
            SyncLoaders.getCurrentWeatherLoader ().call ();
            }
        }

    @Nullable
    @Override
    public ArrayList<Drawable> getDrawables ()
        {
        return null;
        }

    @NonNull
    @Override
    public String getTitle ()
        {
        return getString (R.string.weather);
        }

    @Override
    public ArrayList<Integer> getIconIds ()
        {
        return null;
        }

    @Nullable
    @Override
    public ArrayList<View.OnClickListener> getClickListeners ()
        {
        return null;
        }

    @Nullable
    @Override
    public ArrayList<String> getLabels ()
        {
        return null;
        }

    @Override
    public int getToolbarColor ()
        {
        return R.color.nca_blue;
        }

    @Override
    public int getToolbarTextColor ()
        {
        return R.color.white;
        }

    @Nullable
    @Override
    public Drawable getToolbarIcon ()
        {
        return IconFactory.actionBarIconDrawable (getContext (), FontAwesomeIcons.fa_cloud, R.color.white);
        }

    @Override
    protected int getLayoutId ()
        {
        return R.layout.fragment_weather_forecast;
        }

    @Override
    public String getScreenName ()
        {
        return "Weather Forecasts";
        }

    @Nullable
    @Override
    public SuperRecyclerView getRecyclerView ()
        {
        return null;
        }

    @Nullable
    @Override
    public String getSubtitle ()
        {
        return null;
        }

    public PagerAdapter createPagerAdapter ()
        {
        return new PagerAdapter ()
            {
            @Override
            public int getCount ()
                {
                return forecasts.size ();
                }

            @Override
            public boolean isViewFromObject (@NonNull View view,
                                             @NonNull Object o)
                {
                // instantiateItem returns the page view itself as its key, so identity comparison
                // is enough.
                return view == o;
                }

            @NonNull
            @Override
            public Object instantiateItem (@NonNull ViewGroup container,
                                           int position)
                {
                // A cache miss creates a full-size view for this position and stores it; a hit
                // reuses the view that destroyItem detached.
                WeatherForecastView weatherForecastView = cachedViews.get (position);

                if (weatherForecastView == null)
                    {
                    weatherForecastView = new WeatherForecastView (getActivity ());
                    weatherForecastView.setLayoutParams (new ViewGroup.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    cachedViews.put (position, weatherForecastView);
                    }

                container.addView (weatherForecastView);
                weatherForecastView.requestLayout ();
                weatherForecastView.bindForecast (DataCache.getInstance ().getGroupsByKey ().get (forecasts.get (position).getUserId ().toString ()), forecasts.get (position).getName ());

                weatherForecastView.bindForecast (DataCache.getInstance ().getGroupsByKey ().get (forecasts.get (position).getUserId ().toString ()),
                                                  forecasts.get (position).getName ());
                return weatherForecastView;
                }

            @Override
            public void destroyItem (@NonNull ViewGroup container,
                                     int position,
                                     @NonNull Object object)
                {
                // Only detaches the view; it stays in cachedViews for reuse.
                container.removeView ((View) object);
                }
            };
        }

    @Override
    public void initViews (View view, Bundle savedInstanceState)
        {
        pager = (ViewPager) view.findViewById (R.id.pager);
        tabLayout = view.findViewById (R.id.tabLayout);
        backButton = view.findViewById (R.id.buttonBack);

        backButton.setOnClickListener (clickedView -> goBack (clickedView));

        // Created here, so the adapter must not build pages before initViews runs; a new map drops
        // any views cached for an earlier layout.
        cachedViews = new HashMap<>();
        }

    @Override
    public void readArguments ()
        {
        // Falls back to 0 when the argument is missing; this throws NullPointerException if the
        // fragment has no arguments bundle.
        selectedId = getArguments ().getInt (selectedIdKey, 0);
        }
    }
