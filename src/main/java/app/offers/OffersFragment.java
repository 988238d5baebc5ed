/*
 * Shows offers for one audience type ("young" or "old") as a two-tab pager (map, then list) with a
 * bottom navigation bar that picks a category, plus a month calendar for the agenda category.
 * Picking a category runs selectAction, which switches the calendar and app bar visibility and
 * calls reloadData. That sends agenda requests to the calendar presenter and every other category
 * to the list presenter. Calendar results return through showEvents, which turns the month's
 * offers into one flag per day and decorates those days; tapping a day opens one offer or a
 * cluster. The shared state is offerType, selectedAction and selectedDate: initViews sets
 * offerType, setupViews binds views and creates presenters, and loadData builds the pager that
 * refreshData later reads.
 */
package app.offers;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.sbrukhanda.fragmentviewpager.FragmentViewPager;

import app.presenter.DealPresenter;
import app.presenter.DetailPresenter;
import app.presenter.EventPresenter;
import app.presenter.ListRequest;

import app.calendar.SelectedDaysDecorator;
import app.campaign.Campaign;
import app.content.CampaignMapper.CampaignType;
import domain.Offer;
import domain.Offer.OfferType;
import app.offers.cluster.OfferClusterFragment;
import app.offers.details.OfferDetailsFragment;
import app.offers.map.OfferMapFragment;
import app.paging.TabPagerAdapter;
import app.report.ContentActivityLauncher;
import app.report.IconFactory;
import app.report.MediaLauncher;
import app.ui2.EmptyStateFragment;
import app.utils.FontFace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import offers.search.SearchOfferFragment;
import offer.OfferListingFragment;

import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.R;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

public class OffersFragment extends EmptyStateFragment implements EventPresenter.EventView, DealPresenter.DealView, DetailPresenter.DetailView {

    /**
     * Set in initViews before any other setup, and read by styling, presenter creation and every
     * intent built here; it defaults to young.
     */
    private OfferType offerType;
    /**
     * Page size handed to both list presenters when they are created in initLoaders.
     */
    protected int pageSize = 50;
    /**
     * Null until the user moves the calendar or the agenda date is first requested.
     * getSelectedMonthEpochSeconds then fills it with today.
     */
    private CalendarDay selectedDate;
    /**
     * Menu item id of the chosen category; 0 until the user picks one, and getActionKey maps 0 to
     * "deal".
     */
    protected int selectedAction = 0;
    /**
     * Set when the settings screen is opened, so that the next refreshData call forces a reload
     * and clears the flag.
     */
    private boolean pendingRefresh = false;

    /**
     * Loads agenda offers for a month, keyed by the month's first-day epoch seconds.
     */
    private EventPresenter calendarLoader;
    private DealPresenter listLoader;
    /**
     * Created only on a fresh start (no saved state) in setupViews, so it stays null after a
     * restore.
     */
    private DetailPresenter offerLoader;

    /**
     * Must match the instances the pager adapter holds; refreshData swaps these in when the
     * adapter returns different ones.
     */
    private OfferMapFragment mapFragment;
    private OfferListingFragment listFragment;




    FragmentViewPager viewPager;
    MaterialCalendarView calendarView;
    Button searchButton;
    AppBarLayout appBar;
    TabLayout tabLayout;
    BottomNavigationView bottomNavigation;

    ImageView backgroundView;


    /**
     * Rebuilt by showEvents on each agenda load and filled with one flag per day of the month.
     */
    protected SelectedDaysDecorator dayDecorator;


    private void configureBottomNavigation(){
        // The menu is cleared before inflating, so calling this again does not duplicate items; an
        // unknown offer type leaves the menu empty but still sets the listener.
        bottomNavigation.getMenu().clear();
        switch(offerType){
            case young:
                bottomNavigation.setItemIconTintList(null);
                bottomNavigation.setItemTextColor(ColorStateList.valueOf(Color.BLACK));
                bottomNavigation.inflateMenu(R.menu.menu_bottom_young_offer);

                tabLayout.setBackgroundColor(getResources().getColor(R.color.young_blue));
                applyStatusBarColor(getResources().getColor(R.color.young_blue));
                calendarView.setSelectionColor(getResources().getColor(R.color.light_gray));
                break;

            case old:
                bottomNavigation.setItemIconTintList(null);
                bottomNavigation.setItemBackgroundResource(R.drawable.bottom_old_item_background);
                bottomNavigation.setItemTextColor(getResources().getColorStateList(R.color.bottom_old_item_text));
                bottomNavigation.inflateMenu(R.menu.menu_bottom_old_offer);

                backgroundView.setBackgroundColor(getResources().getColor(R.color.old_purple));
                tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
                int blackColor = getResources().getColor(R.color.black);
                tabLayout.setTabTextColors(blackColor, blackColor);


                tabLayout.setSelectedTabIndicator(getResources().getDrawable(R.drawable.baseline_arrow_drop_down_black_48));
                tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_TOP);
                tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.old_purple));

                // Resource id 0 removes any image from the background view, leaving only the
                // purple colour.
                backgroundView.setImageResource(0);




                applyStatusBarColor(getResources().getColor(R.color.old_purple));
                calendarView.setSelectionColor(getResources().getColor(R.color.old_purple));
                break;
            default:
                break;
        }



        bottomNavigation.setOnNavigationItemSelectedListener(this::onMenuItemSelected);
    }

    /**
     * Maps the selected menu id to the category key sent to the presenters; 0, action_bon_plan and
     * any id not listed all fall to "deal".
     */
    private String getActionKey(){
        String actionKey;
        switch(selectedAction){
            case(R.id.action_activity):
                actionKey = "activity";
                break;
            case(R.id.action_services):
                actionKey = "service";
                break;
            case(R.id.action_gratuit):
                actionKey = "free";
                break;
            case(R.id.action_agenda):
                actionKey="event";
                break;
            case(R.id
                    .action_bon_plan):
            default:
                actionKey = "deal";
                break;
        }
        return actionKey;
    }

    // Epoch seconds (UTC) of the first day of the selected month, only for the agenda
    private Integer getSelectedMonthEpochSeconds(){

        // Null is returned for every non-agenda category, so this value only matters in the agenda
        // branch of reloadData.
        if(selectedAction != R.id.action_agenda) return null;
            if(selectedDate == null)
                selectedDate = CalendarDay.today();


        // Example: a selectedDate in any day of a month gives the epoch seconds of day 1 of that
        // month at 00:00 UTC, the same key onDateChanged uses to read the cache.
        return (int)  CalendarDay.from(selectedDate.getYear(),selectedDate.getMonth(), 1).getDate().atTime(0,0,0).atZone(ZoneOffset.UTC).toEpochSecond();

    }


    private void bindViews(View view){
        viewPager = (FragmentViewPager) view.findViewById(R.id.viewpager);
        calendarView = (MaterialCalendarView) view.findViewById(R.id.calendarView);
        searchButton = (Button) view.findViewById(R.id.btnSearch);
        appBar = (AppBarLayout) view.findViewById(R.id.appbarlayout);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        bottomNavigation = (BottomNavigationView) view.findViewById(R.id.bottom_navigation);

        backgroundView =  (ImageView) view.findViewById(R.id.background);
    }

    /**
     * Both presenters receive the offer type as a string and the shared page size, and this
     * fragment registers as the view for each.
     */
    private void initLoaders(){
        hideLoading();
        listLoader = new DealPresenter(offerType.toString(),  pageSize,getActivity());
        listLoader.add(this);
        listLoader.clear();
        calendarLoader = new EventPresenter(offerType.toString(),  pageSize,getActivity());
        calendarLoader.setItem(this);
        calendarLoader.release();
    }

    private boolean onMenuItemSelected(MenuItem item){
        return selectAction(item.getItemId());
    }

    /**
     * Marks a pending refresh before launching the settings screen, so returning here reloads with
     * force = true.
     */
    private void openSettings(View v){
        pendingRefresh = true;
        Class sClazz = app.offers2.OffersFragment.class;
        ContentActivityLauncher.startContentActivity(sClazz, app.offers2.OffersFragment.createArguments(offerType.toString()), getActivity(), false);
    }

    private void openSearch(View v){
        ContentActivityLauncher.startContentActivity(SearchOfferFragment.class, SearchOfferFragment.newInstance(offerType), getActivity(), true);

    }

    /**
     * Stores the new month so showEvents builds flags for it, then requests page 1 with the epoch
     * seconds of the callback's date at 00:00 UTC.
     */
    private void onMonthChanged(MaterialCalendarView widget, CalendarDay date){
        selectedDate = date;
        calendarView.G();
        int actionDate = (int) date.getDate().atTime(0,0,0).atZone(ZoneOffset.UTC).toEpochSecond();
        calendarLoader.setEventId(actionDate);
        calendarLoader.loadPage(1);
    }

    /**
     * Reads only what the calendar presenter already holds for the month, looked up by its
     * first-day key; it sends no new request.
     */
    private void onDateChanged(MaterialCalendarView widget, CalendarDay date, boolean selected){

        LocalDateTime month = CalendarDay.from(date.getYear(), date.getMonth(), 1).getDate().atTime(0,0,0);

        int monthTime = (int) month.atZone(ZoneOffset.UTC).toEpochSecond();
        int dayTime = (int) date.getDate().atTime(0,0,0).atZone(ZoneOffset.UTC).toEpochSecond();

        List<Offer> offers = calendarLoader.getItems(monthTime);
        // A month with no cached list does nothing, and a day with no matching offers opens
        // nothing either.
        if(offers != null){
            ArrayList<Offer> dayOffers = new ArrayList<>();
            for(Offer offer: offers){
                if(offer.isOnDay(dayTime))
                    dayOffers.add(offer);
            }


            // Exactly one offer on the day opens its details directly; two or more open a cluster
            // screen with the whole day list.
            if(dayOffers.size() == 1){
                Class sClazz = OfferDetailsFragment.class;
                ContentActivityLauncher.startContentActivity(sClazz, OfferDetailsFragment .createArguments(dayOffers.get(0).getId(), offerType.toString()), getActivity(), false);
            }else if(dayOffers.size() > 1){
                Class sClazz = OfferClusterFragment.class;
                ContentActivityLauncher.startContentActivity(sClazz, OfferClusterFragment .createArguments(dayOffers, offerType.toString()), getActivity(), false);
            }
        }

    }

    /**
     * Gregorian rule: divisible by 4 and not by 100, or divisible by 400, so a century year counts
     * only when divisible by 400.
     */
    private boolean isLeapYear(int year){
        return  (year % 4 == 0 && (year % 100 != 0) || (year % 400 == 0));
    }

    private TabLayout.OnTabSelectedListener createTabListener(ViewPager viewPager){
        return new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the pager in step with the tab tapped and bolds its label; the unselect
                // callback sets the previous label back to normal.
                viewPager.setCurrentItem(tab.getPosition());
                setTabBold(true, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabBold(false, tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        };
    }

    /**
     * The agenda branch loads only calendar items for the selected month, but it still sets the
     * list presenter's category and page so they match when it is next used.
     */
    private void reloadData(boolean force){

        if(selectedAction == R.id.action_agenda){
            calendarLoader.setPage(1);
            calendarLoader.setCategory(getActionKey());
            calendarLoader.setEventId(getSelectedMonthEpochSeconds());
            // force is false when the user changes category and true after the settings screen,
            // via refreshData.
            calendarLoader.loadItems(force);
            listLoader.setCategory(getActionKey());
            listLoader.setPage(1);
        }else{
            listLoader.setPage(1);
            listLoader.setCategory(getActionKey());
            listLoader.loadDeals(force);
        }

    }

    /**
     * Bottom navigation styling must run after bindViews, since it touches the tab layout,
     * calendar and background views.
     */
    private void setupListeners(){
        configureBottomNavigation();


        searchButton.setTypeface(FontFace.avenirLightItalic.getTypeface(getContext()));
        searchButton.setOnClickListener(this::openSearch);

        calendarView.O().g()
                .l(CalendarDay.from(CalendarDay.today().getYear(),CalendarDay.today().getMonth(),1)).g();
        // The month listener starts a new calendar load; the date listener only reads what is
        // already loaded.
        calendarView.setOnMonthChangedListener(this::onMonthChanged);
        calendarView.setOnDateChangedListener(this::onDateChanged);
    }

    /**
     * Visibility is updated before the action is stored, then data reloads without forcing;
     * returning true lets the bottom bar show the item as selected.
     */
    private boolean selectAction(Integer action) {
        updateCalendarVisibility(action);
        selectedAction = action;
        reloadData(false);
        return true;
    }

    /**
     * Walks the TabLayout's internal views: child 0 is the tab strip, its child at the tab index
     * is the tab view, and that view's child 1 is the label. Any exception is swallowed, so a
     * different view structure just leaves the label unchanged.
     */
    private void setTabBold(boolean bold, int tab){
        try {
            LinearLayout tabView = ((LinearLayout) (((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab)));
            TextView textView = (TextView) tabView.getChildAt(1);
            if(bold){
                textView.setTypeface(null, Typeface.BOLD);
            }else{
                textView.setTypeface(null, Typeface.NORMAL);
            }
        }
        catch (Exception e) {}
    }

    private void updateCalendarVisibility(Integer selectedItem){
        switch(selectedItem){
            case R.id.action_activity:
                calendarView.setVisibility(View.INVISIBLE);
                appBar.setVisibility(View.VISIBLE);
                break;
            case R.id.action_services:
                calendarView.setVisibility(View.INVISIBLE);
                appBar.setVisibility(View.VISIBLE);
                break;
            case R.id.action_gratuit:
                calendarView.setVisibility(View.INVISIBLE);
                appBar.setVisibility(View.VISIBLE);
                break;
            case R.id.action_agenda:
                calendarView.setVisibility(View.VISIBLE);
                // Only the agenda hides the app bar, using GONE so the calendar gets its space;
                // the other categories keep the calendar INVISIBLE, which still takes up layout
                // space.
                appBar.setVisibility(View.GONE);
                break;
            case R.id.action_bon_plan:
            default:
                appBar.setVisibility(View.VISIBLE);
                calendarView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Only hides the loading state; the map and list fragments show the deals themselves.
     */
    @Override
    public void showDeals(List<Offer> events, ListRequest request) {
        hideLoading();
    }

    @Override
    public void showError(ServiceException apiException, boolean hasItems){
        hideLoading();
        // The fragment may be detached when the error arrives, so the toast is shown only while an
        // activity exists.
        if(getActivity() != null)
            Toast.makeText(getActivity(), apiException.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }




    /**
     * The null-adapter check builds the pager only once, so repeat calls keep the existing tabs
     * and fragments.
     */
    @Override
    public void loadData(Bundle savedInstanceState){
        if(viewPager.getAdapter() == null){
            setupViewPager(viewPager);
            setTabBold(true,  tabLayout.getSelectedTabPosition());
        }

    }

    /**
     * Tab order is fixed: index 0 is the map and index 1 is the list, and refreshData casts the
     * adapter's items by those positions.
     */
    protected void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        mapFragment = new OfferMapFragment();
        adapter.addFragment(getResources().getString(R.string.map).toUpperCase(), mapFragment);

        listFragment = new OfferListingFragment();
        adapter.addFragment(getResources().getString(R.string.list).toUpperCase(), listFragment);

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(this.viewPager);
        tabLayout.addOnTabSelectedListener(createTabListener(this.viewPager));

        styleTabDividers();

    }

/**
 * Draws a 2 by 1 pixel divider between tabs in the tab strip; the colour is set only while
 * attached to an activity, since resources need a context.
 */
public void styleTabDividers(){
    View root = tabLayout.getChildAt(0);
    if (root instanceof LinearLayout) {
        ((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        if(getActivity() != null){
            drawable.setColor(getResources().getColor(R.color.separator_jeune_tab));
        }
        drawable.setSize(2, 1);
        ((LinearLayout) root).setDividerDrawable(drawable);
    }

}

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_offers;
    }

    /**
     * The "OfferType" argument must match an OfferType constant name exactly, because valueOf
     * throws IllegalArgumentException otherwise; with no arguments the type stays young.
     */
    @Override
    public void initViews() {

        Bundle o = getArguments();
        offerType = OfferType.young;

        if(o != null && o.containsKey("OfferType")){
            offerType = OfferType.valueOf(getArguments().getString("OfferType"));
        }
    }

    @Override
    public String getEventKey() {
        return null;
    }

    /**
     * Needs the adapter built by loadData. When item 0 is no longer the held map fragment, the old
     * map and list fragments are removed from the list presenter, the adapter's current ones are
     * adopted, and notifyDeals is called; otherwise each held fragment refreshes itself.
     */
    @Override
    public void refreshData() {
        TabPagerAdapter adapter = (TabPagerAdapter) viewPager.getAdapter();
        if(adapter.getItem(0) != null && !mapFragment.equals(adapter.getItem(0))){
            listLoader.remove(mapFragment);
            listLoader.remove(listFragment);
            mapFragment = (OfferMapFragment) adapter.getItem(0);
            listFragment = (OfferListingFragment) adapter.getItem(1);
            listLoader.notifyDeals();

        }
        else{
            if(mapFragment != null)
                mapFragment.refreshData();
            if(listFragment != null)
                listFragment.refreshData();
        }

        // Set only by openSettings, so a forced reload happens once after coming back from
        // settings.
        if(pendingRefresh){
            pendingRefresh = false;
            reloadData(true);

        }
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
    public boolean hasAppBar() {
        return true;
    }

    /**
     * getDrawableList, getAppBarActionIds, getRetryListener and getLabels are parallel lists. Index 0
     * in each describes the same settings action, so they must stay the same length and order.
     */
    @Override
    public ArrayList<Drawable> getDrawableList(){

        ArrayList<Drawable> icons = new ArrayList<>();
        icons.add(IconFactory.actionBarIconDrawable(getContext(), MaterialIcons.md_settings, R.color.nca_white));
        return icons;
    }

    @Override
    public ArrayList<Integer> getAppBarActionIds() {
        ArrayList<Integer> resources = new ArrayList<>();
        resources.add(R.id.settings);
        return resources;
    }

    /**
     * Index 0 opens settings, matching the settings icon, action id and label at index 0 of the
     * other lists.
     */
    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        ArrayList<View.OnClickListener> listeners = new ArrayList<>();
        listeners.add(this::openSettings);
        return  listeners;
    }

    @Override
    public ArrayList<String> getLabels() {
        ArrayList<String> labels = new ArrayList<>();
        labels.add(getContext().getString(R.string.settings));
        return labels;
    }

    public DealPresenter getListLoader() {
        return listLoader;
    }

    @Override
    public void showEvents(List<Offer> offers, ListRequest request) {
        hideLoading();
        // selectedDate must already be set here; reloadData fills it through
        // getSelectedMonthEpochSeconds, and onMonthChanged sets it before its load. The
        // presenter's items are read by the request's event id, not from the offers argument.
        ArrayList<Boolean> datePresences = buildDayAvailability(calendarLoader.getItems(request.getEventId()), selectedDate.getMonth(), selectedDate.getYear());
        calendarView.G();
        // An empty flag list (no cached items, or an empty offer list) leaves the calendar without
        // a day decorator.
        if(datePresences != null && datePresences.size() > 0){
            // The day colour defaults to young blue, and only an old request switches it to old
            // green.
            int providerColor = R.color.young_blue;
            switch (request.getType()) {
                case old:
                    providerColor = R.color.old_green;
                    break;
                default:
                    break;
            }

            dayDecorator = new SelectedDaysDecorator(datePresences, providerColor);
            calendarView.A();
            calendarView.j(dayDecorator);
            dayDecorator.setDays(datePresences);
        }
    }

    // One entry per day of the month, true when at least one offer takes place that day
    public ArrayList<Boolean> buildDayAvailability(List<Offer> offers, int month, int year){
        if(offers == null) return new ArrayList<>();

        HashMap<Integer, List<Offer>> days = new HashMap<>();
        CalendarDay day = CalendarDay.from(year, month, 1);
        int daysInMonth = day.getDate().getMonth().length(isLeapYear(year));
        int count = 1;

        // The loop stops after the day equal to daysInMonth has been stored, so days 1 through
        // daysInMonth are all included.
        while(day.getDay() < daysInMonth){
            day =  CalendarDay.from(year, month, count);
            days.put((int) day.getDate().atTime(0,0,0).atZone(ZoneOffset.UTC).toEpochSecond(), new ArrayList<>());
            count++;
        }

        Set<Integer> set = days.keySet();
        List<Integer> keysList = new ArrayList<Integer>(set);
        Collections.sort(keysList);

        ArrayList<Boolean> results = new ArrayList<>();
        // For each day, the first matching offer adds true and stops; false is added only after
        // the last offer fails. If the offer list is empty, nothing is added for any day and the
        // result is empty.
        for(Integer key: keysList){
            int count2 = 0;
            for(Offer offer: offers){
                if(offer.isOnDay(key)){
                    results.add(true);
                    break;
                }else if(count2 == offers.size() -1 && !offer.isOnDay(key)){
                    results.add(false);
                }
                count2++;
            }
        }

        return results;
    }

    /**
     * Shows the campaign image, passing both its remote and local sources, in a single-item
     * gallery.
     */
    @Override
    public void showDetail(Campaign campaign) {
        MediaLauncher.showSingleItemGallery(getActivity(), campaign.getImage(), campaign.getLocalImage());
    }

    @Override
    public void onErrorShown() {

    }

    /**
     * Returns null when detached or for any offer type other than young or old.
     */
    @Override
    public Drawable getAppBarIcon() {
        if(getActivity() != null){
            switch(offerType){
                case young:
                    return getActivity().getResources().getDrawable(R.drawable.navigation_icon_young);
                case old:
                    return getActivity().getResources().getDrawable(R.drawable.navigation_icon_old);
                default:
            }
        }
        return null;
    }

    @Override
    public void showError2(ServiceException serviceException, boolean hasItems) {
        hideLoading();
        if(getActivity() != null)
            Toast.makeText(getActivity(), serviceException.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Views are bound first because initLoaders and setupListeners use them; offerType must
     * already be set, since the presenters and the campaign type depend on it.
     */
    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        bindViews(view);
        initLoaders();
        setupListeners();


        if(savedInstanceState == null){
            // young maps to cylafen and old to prilanor; any other offer type stays unknown.
            CampaignType type = CampaignType.unknown;
            switch(offerType){
                case young:
                    type = CampaignType.cylafen;
                    break;
                case old:
                    type = CampaignType.prilanor;
                    break;
                default:
            }

            offerLoader = new DetailPresenter(type);
            offerLoader.setItem(this);
            offerLoader.release();
        }

    }

    /**
     * Returns 0 for any offer type other than young or old.
     */
    @Override
    public int getAppBarColorRes() {
        switch (offerType){
            case old:
                return R.color.old_purple;
            case young:
                return R.color.young_blue;
            default:
                return 0;
        }
    }

    @Override
    public int getAppBarIconTintRes() {
        return 0;
    }

    /**
     * Only young has a header image; every other type returns 0.
     */
    @Override
    public int getHeaderResId() {
        switch (offerType){
            case young:
                return R.drawable.background_jeune;
            default:
                return 0;
        }
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public boolean shouldRegisterEvents() {
        return false;
    }
}
