/*
 * Home-screen section that shows a weather pager with one page per city from CityManager, plus
 * tabs, a loader and an error view. setupList adds a layout manager if needed and reuses a single
 * WeatherAdapter, whose one cell hosts a ViewPager fed by a lazily built PagerAdapter. Pages are
 * cached WeatherWidget views filled from DataCache, keyed by each city's user id. If the cache is
 * empty when the cell binds, the view holder runs the current weather loader and switches between
 * loading, weather and error states. Page events update selectedPage, which openDetails passes to
 * the forecast screen when a widget is clicked.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.base.CountedTask;
import app.content.CityManager;
import app.content.DataCache;
import app.launcher.SyncLoaders;
import app.report.ContentActivityLauncher;
import app.analytics.Tracker;
import app.update.ContentItem;
import app.utils.FontFace;
import callback.TaskCallback;
import user.User;
import weather.WeatherForecastFragment;

import java.util.ArrayList;
import java.util.List;

import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.View.Weather.WeatherWidget;

public class WeatherSection extends HomeSection {
    /**
     * Read once when the section is built. The pager's page and tab counts follow this list, and
     * each entry's user id string is the DataCache key for its weather.
     */
    private List<User> cities = CityManager.getInstance().getArticleCities();
    /**
     * Last page position reported by the pager listener; it stays null until the pager reports a
     * scroll or a selection.
     */
    private Integer selectedPage;
    /**
     * Kept so that later setupList calls reuse one adapter, and its pager adapter, instead of
     * rebuilding them.
     */
    private WeatherAdapter adapter;
    /**
     * Index matches the pager position. Widgets are created on demand and kept after their page is
     * destroyed, so they can be re-added.
     */
    private List<WeatherWidget> widgets = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    public WeatherSection(Activity activity, ContentItem contentItem) {
        super(activity, contentItem);
    }

    @Override
    public int getViewType() {
        // View type 3, distinct from the 0 of the fixed shortcut sections.
        return 3;
    }

    @Override
    public int getBackgroundColorRes() {
        return android.R.color.transparent;
    }

    @Override
    public boolean showsMoreButton() {
        return false;
    }

    @Override
    public void setupList(RecyclerView recyclerView) {
        // With no activity nothing happens at all: neither a layout manager nor an adapter is set.
        if(getActivity() != null) {
            if(recyclerView.getLayoutManager() == null) {
                layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
            }
            // The first call creates the adapter. Later calls refresh it when this section's own
            // adapter is already installed, and install it otherwise.
            if(adapter == null || recyclerView.getAdapter() != adapter) {
                if(adapter == null) {
                    adapter = new WeatherAdapter(getActivity());
                }
                recyclerView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.WeatherViewHolder> {
        /**
         * Captured at construction; onBindViewHolder binds nothing when it is null.
         */
        private Activity activity;
        /**
         * Built once by getPagerAdapter and shared by every holder this adapter binds.
         */
        private androidx.viewpager.widget.PagerAdapter pagerAdapter;

        public WeatherAdapter(Activity activity){
            this.activity = activity;
        }

        @Override
        public WeatherViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(getActivity()).inflate(R.layout.weather_widget_item, parent, false);
            return new WeatherViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        public androidx.viewpager.widget.PagerAdapter getPagerAdapter(){

            if(pagerAdapter == null) {
                pagerAdapter = new androidx.viewpager.widget.PagerAdapter() {
                    @Override
                    public void destroyItem(ViewGroup container, int position, Object viewObject) {
                        // Only detaches the widget; it stays in widgets so instantiateItem can
                        // reuse it.
                        container.removeView(((View) viewObject));
                    }

                    @Override
                    public int getCount() {
                        // With zero cities the pager has no pages.
                        return cities.size();
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        // create missing widgets up to the requested page
                        if (widgets.size() - 1 < position) {
                            // With 2 cached widgets and position 4, the loop creates indices 2, 3
                            // and 4, so widgets.get(position) below is valid.
                            for (int i = widgets.size(); i <= position; i++) {
                                WeatherWidget weatherWidget = new WeatherWidget(getActivity());
                                weatherWidget.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                // A click on any page goes to openDetails, which uses selectedPage
                                // rather than this position.
                                weatherWidget.setOnClickListener(v -> openDetails());
                                widgets.add(weatherWidget);
                            }
                        }
                        // Re-adding a cached widget depends on destroyItem having removed it from
                        // its previous container.
                        container.addView(widgets.get(position));
                        widgets.get(position).requestLayout();
                        // Each instantiation refreshes the widget with the cache entry for the
                        // city's user id, the city name and its position; the cache may not yet
                        // hold an entry for that key.
                        widgets.get(position).updateWeather(DataCache.getInstance().getItemsByKey().get(cities.get(position).getUserId().toString()), cities.get(position).getName(), position);
                        // Returning the widget itself is what lets isViewFromObject match pages by
                        // identity.
                        return widgets.get(position);
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        return view == object;
                    }
                };
            }
            return pagerAdapter;
        }

        @Override
        public void onBindViewHolder(WeatherViewHolder holder, int position) {

            if (this.activity != null) {

                holder.activity = this.activity;

                final androidx.viewpager.widget.PagerAdapter pagerAdapter = getPagerAdapter();
                // The pager adapter is attached on the first bind. Later binds only notify it, so
                // the page count is re-read from cities.
                if(holder.pager.getAdapter() == null) {
                    holder.pager.setAdapter(pagerAdapter);
                } else {
                    pagerAdapter.notifyDataSetChanged();
                }
                // Both scroll and selection events write the position into selectedPage.
                holder.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        selectedPage = position;

                    }

                    @Override
                    public void onPageSelected(int position) {
                        selectedPage = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Builds the tabs from the pager's pages, one per city.
                holder.tabLayout.setupWithViewPager(holder.pager);

                // A single city hides the tabs with INVISIBLE, which keeps their space in the
                // layout.
                if (cities.size() == 1) {
                    holder.tabLayout.setVisibility(View.INVISIBLE);
                } else {
                    holder.tabLayout.setVisibility(View.VISIBLE);
                }

                // The load starts only when no weather is cached; an already filled cache is shown
                // as it is.
                if (DataCache.getInstance().getItemsByKey().isEmpty()) {
                    holder.loadWeather();
                }
            }
        }

        /**
         * Holds the pager, tabs and three status views. showWeather, showLoading and showError
         * each leave one group visible: pager with tabs, the loader alone, or the error text with
         * its image.
         */
        public class WeatherViewHolder extends RecyclerView.ViewHolder {

            private ViewPager pager;
            private TabLayout tabLayout;
            private ImageView imageView;
            private TextView errorView;
            private ProgressBar loader;

            /**
             * Set by onBindViewHolder before loadWeather can run, since showError reads its string
             * through it.
             */
            private Activity activity;

            public WeatherViewHolder(View view) {
                super(view);
                pager = (ViewPager) view.findViewById(R.id.pager);
                tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
                imageView = (ImageView) view.findViewById(R.id.imageView);
                errorView = (TextView) view.findViewById(R.id.errorView);
                errorView.setTypeface(FontFace.ubuntuRegular.getTypeface(view.getContext()));
                loader = (ProgressBar) view.findViewById(R.id.loader);
            }

            private void showWeather() {
                errorView.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                loader.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
                pager.setVisibility(View.VISIBLE);
            }

            /**
             * Switches to the error state only when the cache is still empty after a load.
             */
            private void showNoCityIfEmpty() {
                if (DataCache.getInstance().getItemsByKey().isEmpty()) {
                    showError();
                }
            }

            private void showError() {
                errorView.setText(activity.getString(R.string.no_city_found));
                errorView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                loader.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                pager.setVisibility(View.GONE);
            }

            private void showLoading() {
                errorView.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                loader.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.GONE);
                pager.setVisibility(View.GONE);
            }

            /**
             * With an empty cache the loader replaces the pager. Otherwise only the loader is
             * hidden, so the current pages stay visible while new data loads.
             */
            private void loadWeather() {
                if (DataCache.getInstance().getItemsByKey().isEmpty()) {
                    showLoading();
                } else {
                    loader.setVisibility(View.GONE);
                }
                // The tasks run through CountedTask with a count of 10, using the current weather
                // loader from SyncLoaders.
                new CountedTask<Void>(10).execute(new TaskCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        showNoCityIfEmpty();
                        showWeather();
                        // Notifies the pager's adapter so the ViewPager re-checks its pages once
                        // the load is done.
                        pager.getAdapter().notifyDataSetChanged();
                    }

                    // Any loader failure shows the no-city message, the same text as an empty
                    // result.
                    @Override
                    public void onError(Exception error) {
                        showError();
                    }
                }, SyncLoaders.getCurrentWeatherLoader());
            }
        }
    }

    /**
     * Records a widget event with the section's info label, then opens WeatherForecastFragment for
     * selectedPage through ContentActivityLauncher. Every widget click lands here.
     */
    @Override
    public void openDetails(){
        Tracker.getInstance(NCAApp.getCurrentInstance().getTracker()).track(Tracker.TrackCategory.widget,info.getLabel(),"none");
        ContentActivityLauncher.startContentActivity(WeatherForecastFragment.class, WeatherForecastFragment.newInstance(selectedPage), getActivity(), true);
    }
}
