/*
 * Shows the details of one offer, whose type (old or young) and id arrive in the fragment
 * arguments. The flow runs in a set order: initViews reads offerType and offerId, then setupViews
 * binds the views, creates the DetailPresenter from those two values and wires the listeners. The
 * presenter then reports back through onItemLoaded, onStatus and onError. The map, like, share and
 * calendar actions all read the offer that the presenter holds and do nothing, or fail, while it
 * is still null. Colours, icons and the header are chosen per offerType, so initViews must run
 * before setupViews, since a switch on a null enum throws.
 */
package app.offers.details;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.squareup.picasso.Picasso;

import app.adapter3.TagAdapter;
import app.calendar3.AddToCalendarTask;
import app.calendar3.RemoveFromCalendarTask;
import app.detail.DetailPresenter;
import app.media.MediaItem;
import domain.Offer;
import app.offer.OfferMapper;
import app.report.DateUtils2;
import app.report.DeepLinks;
import app.report.MediaLauncher;
import app.report.StringUtils2;
import app.analytics.Tracker;
import app.ui2.EmptyStateFragment;
import app.utils.FontFace;
import app.webview.CustomWebViewClient;
import app.ixvetro.IxveTroMapper;

import callback.TaskCallback;

import loader.ArticleLoader;

import java.util.ArrayList;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import org.apache.commons.lang3.StringUtils;
import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;

/**
 * Acts as the DetailView the presenter reports to, and fills the base fragment's app bar and
 * empty-state hooks per offer type.
 */
public class OfferDetailsFragment extends EmptyStateFragment implements DetailPresenter.DetailView {
    ImageView imageView;
    TextView merchantText;
    WebView descriptionWebView;
    protected TextView websiteText;
    RecyclerView tagsRecycler;
    protected TextView addressText;
    protected TextView telephoneText;
    TextView likeCounter;
    TextView titleText;
    protected TextView dateText;
    protected TextView scheduleText;
    protected Button btnGoMap,likeButton,shareButton;
    protected Button calendarButton;
    ImageView likeImage;
    ImageView shareImage,agendaImage,goImage;
    /**
     * Holds the loaded offer and the calendar enabled flag; the click handlers and the calendar
     * button read both from here instead of keeping their own copies.
     */
    private DetailPresenter presenter;
    protected boolean addedToCalendar = false;
    protected Integer offerId;
    Offer.OfferType offerType;
    RelativeLayout agendaLayout;
    TextView tvAgendaAction;

    /**
     * Builds the arguments that initViews reads back, so the keys "OfferType" and "OfferId" must
     * match there. offerType must be the exact name of an Offer.OfferType constant, because
     * initViews passes it to valueOf; for example createArguments(42, "young") yields type young
     * and id 42. A null offerId throws when it is unboxed for putInt.
     */
    public static Bundle createArguments(Integer offerId, String offerType) {
        Bundle bundle = new Bundle();
        bundle.putString("OfferType",offerType);
        bundle.putInt("OfferId",offerId);
        return bundle;
    }

    /**
     * Looks up every view from the inflated root; setupListeners, bindOffer and the update methods
     * dereference these fields, so this must run first.
     */
    private void bindViews(View view){
        titleText = (TextView)view.findViewById(R.id.tvBonPlanTitle);
        imageView = (ImageView) view.findViewById(R.id.ivBonPlan);
        merchantText = (TextView) view.findViewById(R.id.tvBonPlanCommercant);
        descriptionWebView = (WebView) view.findViewById(R.id.wvDesription);
        dateText = (TextView)view.findViewById(R.id.tvBonPlanDate);
        scheduleText = (TextView)view.findViewById(R.id.tvBonPlanHoraire);
        addressText = (TextView)view.findViewById(R.id.tvBonPlanAdresse);
        telephoneText = (TextView)view.findViewById(R.id.tvBonPlanTelephone);
        websiteText = (TextView)view.findViewById(R.id.tvBonPlanSiteWeb);
        agendaImage = (ImageView) view.findViewById(R.id.ivAgenda);
        shareImage = (ImageView) view.findViewById(R.id.ivShare);
        likeImage = (ImageView) view.findViewById(R.id.ivLike);
        likeCounter = (TextView) view.findViewById(R.id.tvLikeCounter);

        goImage = (ImageView)view.findViewById(R.id.ivGo);
        likeButton = (Button) view.findViewById(R.id.btnLike);
        btnGoMap = (Button) view.findViewById(R.id.btnGoMap);
        shareButton = (Button) view.findViewById(R.id.btnShare);
        calendarButton = (Button) view.findViewById(R.id.btnCalendar);
        tvAgendaAction = (TextView)view.findViewById(R.id.tvAgendaAction);
         agendaLayout = (RelativeLayout)view.findViewById(R.id.rlAgenda);
         tagsRecycler = (RecyclerView)view.findViewById(R.id.rvTags);
    }

    /**
     * Needs offerType and offerId from initViews; setItem passes this fragment, the DetailView
     * implementation, as the presenter's callback target.
     */
    private void setupPresenter() {
        presenter = new DetailPresenter(offerType, offerId);
        presenter.setItem(this);
        presenter.release();
    }

    /**
     * The getActivity check returns early when the fragment is detached. Both calendar permissions
     * are required; if either is missing, both are requested with code 203, and
     * onRequestPermissionsResult calls this method again after a grant.
     */
    private void addToCalendar() {
        if (getActivity() != null) {
            int hasWriteCalendarPermission = ContextCompat.checkSelfPermission(getActivity(),  Manifest.permission.WRITE_CALENDAR);
            int hasReadCalendarPermission = ContextCompat.checkSelfPermission(getActivity(),  Manifest.permission.READ_CALENDAR);
            if (hasWriteCalendarPermission == PackageManager.PERMISSION_GRANTED && hasReadCalendarPermission == PackageManager.PERMISSION_GRANTED) {
                new AddToCalendarTask(presenter.getOffer(),true).execute(new TaskCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        // The task result becomes the enabled flag, so true means the event is now
                        // in the calendar and the button switches to its remove state; the toast
                        // is shown only in that case.
                        presenter.setEnabled(result);
                        updateCalendarButton();
                        if (result)
                            Toast.makeText(getContext(), getString(R.string.event_added, presenter.getOffer().getTitle()), Toast.LENGTH_LONG).show();
                    }
                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                        Snackbar.make(getView(), R.string.server_error, Snackbar.LENGTH_SHORT).show();
                    }
                });
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[] { Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 203);
            }
        }
    }
    /**
     * Returns true only for ACTION_MOVE, so the touch listener consumes drags and the WebView
     * never scrolls itself, while taps and other actions still reach it.
     */
    private static boolean isMoveEvent(View v, MotionEvent motionEvent){
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                return false;
            case MotionEvent.ACTION_MOVE:
                return true;
        }

        return false;
    }



    /**
     * Logs a go_to event, then opens the offer's map URL. The intent is limited to the maps
     * package named below, and it is started only when resolveActivity finds a handler; otherwise
     * nothing happens, which avoids ActivityNotFoundException.
     */
    private void openMap(View v){
        Offer offer = presenter.getOffer();
        if(offer != null) {
            Tracker.TrackCategory category = Tracker.TrackCategory.none;
            String deeplink = "";
            switch (offer.getType()) {
                case old:
                    deeplink = DeepLinks.prilaNorWebPrefix();
                    category = Tracker.TrackCategory.oldoffers;
                    break;
                case young:
                    deeplink = DeepLinks.cylaFenWebPrefix();
                    category = Tracker.TrackCategory.youngoffers;
                    break;
            }
            // Types other than old and young keep category none and an empty prefix, so the label
            // is just the id; for a young offer with id 17 the label is cylaFenWebPrefix()
            // followed by "17".
            Tracker.with(NCAApp.getCurrentInstance().getTracker()).trackEvent(category, Tracker.TrackAction.go_to, offer.getTitle(), deeplink + offer.getId());
            Uri gmmIntentUri = Uri.parse(offer.getMapUrl());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");

            if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(mapIntent);
            }
        }
    }

    /**
     * Only ever adds a like and never removes one. After tracking the event it runs ArticleLoader
     * for the offer; on success the like count goes up by one and the result's count is stored in
     * the mapper for its type. On error the callback does nothing, so the counter stays as it was.
     */
    private void toggleLike(final View v) {
        Offer offer = presenter.getOffer();
        if(offer != null) {
            Tracker.TrackCategory category = Tracker.TrackCategory.none;
            String deeplink = "";
            switch (offer.getType()) {
                case old:
                    deeplink = DeepLinks.prilaNorWebPrefix();
                    category = Tracker.TrackCategory.oldoffers;
                    break;
                case young:
                    deeplink = DeepLinks.cylaFenWebPrefix();
                    category = Tracker.TrackCategory.youngoffers;
                    break;
            }
            Tracker.with(NCAApp.getCurrentInstance().getTracker()).trackEvent(category, Tracker.TrackAction.like, offer.getTitle(), deeplink + offer.getId());
            new ArticleLoader(offer.getId(), offer.getType()).execute(new TaskCallback<Offer>() {
                @Override
                public void onSuccess(Offer result) {
                    // The increment runs before the type switch, so it applies to every type, but
                    // only old and young store the like and refresh the counter.
                    presenter.getOffer().setLikes(presenter.getOffer().getLikes() + 1);
                    switch (result.getType()) {
                        case old:
                            OfferMapper.getInstance().storeLike(result.getId(), result.getLikes());
                            updateLikeCounter();
                            break;
                        case young:
                            IxveTroMapper.getInstance().putLike(result.getId(), result.getLikes());
                            updateLikeCounter();
                            break;
                    }

                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    /**
     * Sends a plain-text ACTION_SEND through a chooser, with the app name for the type as the
     * subject. The body is the recommend text, ":\n" and the title; then, if there is a
     * description, "\n" plus the stripped description plus "\n", otherwise a single "\n"; then
     * "\n" plus the deep link and id. With no description, for id 42 the body is
     * "<recommend>:\n<title>\n\n<prefix>42".
     */
    private void shareOffer(final View v) {
        Offer offer = presenter.getOffer();
        if (offer != null) {
            String subject = "";
            Tracker.TrackCategory category = Tracker.TrackCategory.none;
            String deeplink = "";
            switch (offer.getType()) {
                case old:
                    subject = getResources().getString(R.string.old_application_name);
                    deeplink = DeepLinks.prilaNorWebPrefix();
                    category = Tracker.TrackCategory.oldoffers;
                    break;
                case young:
                    subject = getResources().getString(R.string.young_application_name);
                    deeplink = DeepLinks.cylaFenWebPrefix();
                    category = Tracker.TrackCategory.youngoffers;
                    break;
            }
            // Any exception while building or starting the share, such as a resource lookup, is
            // only logged, so a failed share leaves the screen unchanged.
            try {
                Tracker.with(NCAApp.getCurrentInstance().getTracker()).trackEvent(category, Tracker.TrackAction.share, offer.getTitle(), deeplink + offer.getId());
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                String content = getResources().getString(R.string.recommend_offer) + ":\n" + offer.getTitle();
                if (!StringUtils.isEmpty(offer.getDescription()))
                    content += "\n" + StringUtils2.stripHtml(offer.getDescription()) + "\n";
                else
                    content += "\n";
                content += "\n" + deeplink + offer.getId();
                sendIntent.putExtra(Intent.EXTRA_TEXT, content);
                startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.choose_way_to_share)));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Click handler for links in websiteText. It passes the URL to MediaLauncher inside a
     * MediaItem and returns true to tell BetterLinkMovementMethod that the click was handled, so
     * the default link handling does not run as well.
     */
    private boolean openLink(TextView v, String url){
        MediaLauncher.openMedia(getActivity(),new MediaItem(url));
        return true;
    }

    /**
     * Uses the same permission gate and request code as adding. On success the flag becomes the
     * inverse of the result, so a successful removal clears it and the button returns to its add
     * state.
     */
    private void removeFromCalendar() {
        if (ContextCompat.checkSelfPermission(getActivity(),
        Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
        new RemoveFromCalendarTask(presenter.getOffer()).execute(new TaskCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                presenter.setEnabled(!result);
                updateCalendarButton();
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                Snackbar.make(getView(), R.string.server_error, Snackbar.LENGTH_SHORT).show();
            }
        });

    } else {
        ActivityCompat.requestPermissions(getActivity(), new String[] { Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR }, 203);
    }
}
    /**
     * Besides the click listeners, applies per-type styling. Old uses a purple status bar with
     * green links and icon tints; young uses a blue status bar and colours only the phone link.
     * Any other type gets no colours.
     */
    private void setupListeners() {
        int purple;
        int ngreen;
        int bleu;
        switch (offerType) {
            case old:
                purple = getResources().getColor(R.color.old_purple);
                ngreen = getResources().getColor(R.color.old_green);
                applyStatusBarColor(purple);
                telephoneText.setLinkTextColor(ngreen);
                websiteText.setLinkTextColor(ngreen);
                agendaImage.setColorFilter(ngreen);
                goImage.setColorFilter(ngreen);
                likeImage.setColorFilter(ngreen);
                shareImage.setColorFilter(ngreen);
                break;
            case young:
            bleu = getResources().getColor(R.color.young_blue);
            applyStatusBarColor(bleu);
            telephoneText.setLinkTextColor(bleu);
            break;
        }
        // LinkMovementMethod makes the tel: anchor set in bindOffer clickable;
        // BetterLinkMovementMethod lets bindOffer route website clicks to openLink.
        telephoneText.setMovementMethod(LinkMovementMethod.getInstance());
        websiteText.setMovementMethod(BetterLinkMovementMethod.newInstance());
        FontFace.avenirHeavy.applyTo(getActivity(), titleText);
        FontFace.avenirMedium.applyTo(getActivity(), merchantText);
        FontFace.avenirHeavy.applyTo(getActivity(), scheduleText);
        FontFace.avenirHeavy.applyTo(getActivity(), dateText);
        FontFace.avenirMedium.applyTo(getActivity(), merchantText);
        FontFace.avenirHeavy.applyTo(getActivity(), telephoneText);
        FontFace.avenirHeavy.applyTo(getActivity(), websiteText);
        FontFace.avenirHeavy.applyTo(getActivity(), addressText);
        // A single-column layout and no horizontal scrollbar keep the description HTML within the
        // screen width; the touch listener below lets taps through but consumes moves.
        descriptionWebView.setHorizontalScrollBarEnabled(false);
        descriptionWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        descriptionWebView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        descriptionWebView.setOnTouchListener((v, event) -> isMoveEvent(v,event));
        WebSettings webSettings = descriptionWebView.getSettings();
        descriptionWebView.setWebViewClient(new CustomWebViewClient(getActivity(), null, null));
        descriptionWebView.setBackgroundColor(Color.TRANSPARENT);
        // JavaScript and DOM storage are on for the description HTML, while file and content URI
        // access are off, so the page cannot load local files or content providers.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        btnGoMap.setOnClickListener(v ->openMap(v));
        likeButton.setOnClickListener(v -> {
            toggleLike(v);
        });
        // An enabled flag means the offer is already in the calendar, so a click removes it;
        // otherwise a click adds it.
        calendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter.isEnabled()) {
                    removeFromCalendar();
                } else {
                    addToCalendar();
                }
            }
        });
        shareButton.setOnClickListener(v -> {
            shareOffer(v);
        });
    }



    /**
     * Does nothing until an offer with a non-null count is loaded, which covers the early call
     * from setupViews. A count of 0 hides the badge. Otherwise the compact text is shown at size 9
     * when it has at most 4 characters and at size 6 beyond that, so a 5-character string gets
     * size 6.
     */
    private void updateLikeCounter() {
        Offer offer = presenter.getOffer();
        if (offer != null && offer.getLikes() != null) {
            int likes = offer.getLikes();
            if (likes == 0) {
                likeCounter.setVisibility(View.GONE);
            } else {
                likeCounter.setVisibility(View.VISIBLE);
                String formatted = StringUtils2.formatCompactNumber(likes);
                likeCounter.setTextSize(formatted.length() <= 4 ? 9 : 6);
                likeCounter.setText(formatted);
            }
        }
    }
    /**
     * Called whenever the flag may have changed: from onStatus, from bindOffer, and from both
     * calendar task callbacks.
     */
    private void updateCalendarButton() {
        // The label and the icon follow the presenter's enabled flag.
        tvAgendaAction.setText(getString(presenter.isEnabled() ? R.string.remove : R.string.add));
        agendaImage.setImageDrawable(presenter.isEnabled()?getResources().getDrawable(R.drawable.ic_remove2cal):getResources().getDrawable(R.drawable.ic_add2cal));

    }
    /**
     * Fills the screen from a loaded offer. Optional fields are set only when present; otherwise
     * their views keep the text from the layout. The calendar row is shown only when the offer has
     * an end date.
     */
    private void bindOffer(Offer offer) {
        updateCalendarButton();
        if(offer.getDateEnd()==null){
            agendaLayout.setVisibility(View.GONE);
        }else{
            agendaLayout.setVisibility(View.VISIBLE);
        }
        titleText.setText(offer.getTitle());
        merchantText.setText(offer.getMerchantName());
        if(!StringUtils.isEmpty(offer.getDescription())) {
            descriptionWebView.loadData(offer.getHtmlDescription(), "text/html; charset=UTF-8", null);
        }
        String dateTxt = "";
        // The date appears only when both ends are set. If they format to the same day, ignoring
        // case, a single day is shown, as "Date:  <day>"; otherwise the text is "Date:  <start> -
        // <end>".
        if(offer.getDateStart()!=null && offer.getDateEnd()!=null) {
            String startDate = DateUtils2.formatSingleDay(offer.getDateStart(), getActivity());
            String endDate = DateUtils2.formatSingleDay(offer.getDateEnd(), getActivity());
            if (startDate.equalsIgnoreCase(endDate)) {
                dateTxt ="Date:  "+startDate;
            } else {
                dateTxt ="Date:  "+startDate + " - " + endDate;
            }
            dateText.setText(dateTxt);
        }
        // Comparing against the bare "Adresse: " prefix tells whether any part was added yet.
        // Address "10 Main St", city "Lyon" and postal code "69001" give "Adresse: 10 Main St,
        // Lyon  69001", with two spaces. Only a postal code gives "Adresse:  69001". With none of
        // the three, the prefix alone stays unchanged and is not shown.
        String address = "";
        if(!StringUtils.isEmpty(offer.getAddress())) {
            address += "Adresse: " + offer.getAddress();
        }else{
            address += "Adresse: ";
        }
        if(!StringUtils.isEmpty(offer.getCity())) {
            if(!address.equalsIgnoreCase("Adresse: ")) {
                address += ", " ;
            }
            address += offer.getCity();
        }
        if(!StringUtils.isEmpty(offer.getPostalCode())) {
            if(!address.equalsIgnoreCase("Adresse: ")) {
                address += " " ;
            }
            address += " " + offer.getPostalCode();
        }
        if(!address.equalsIgnoreCase("Adresse: ")) {
            addressText.setText(address);
        }
        if(!StringUtils.isEmpty(offer.getPhone())) {
            // The number is wrapped in a tel: anchor and parsed by Html.fromHtml, so tapping it
            // dials through the LinkMovementMethod set in setupListeners.
            telephoneText.setText(Html.fromHtml(getResources().getString(R.string.young_offer_telephone) + ": " + "<a href=\"tel:" + offer.getPhone() + "\">" + offer.getPhone() + "</a>"));
        }
        if(!StringUtils.isEmpty(offer.getSchedule())) {
            scheduleText.setText(getResources().getString(R.string.young_offer_schedule) + ": " + offer.getSchedule());
        }
        if(!StringUtils.isEmpty(offer.getWebsite())) {
            websiteText.setText(Html.fromHtml(getResources().getString(R.string.young_offer_website) + ": " + "<a href=\"" + offer.getWebsite() + "\">" + offer.getWebsite() + "</a>"));
            // Also linkifies any web URLs in the text and sends every link click to openLink.
            BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, websiteText).setOnLinkClickListener(this::openLink);
        }
        // For a type other than old or young both ids stay 0; the placeholder lookup inside the
        // try then throws, and the catch skips the image.
        int placeholderResId = 0;
        int tag_backgroundResId = 0;

        switch (offer.getType()) {
            case old:
                placeholderResId = R.drawable.logoold;
                tag_backgroundResId = R.drawable.tag_old_background;
                break;
            case young:
                placeholderResId = R.drawable.logoyoung;
                tag_backgroundResId = R.drawable.tag_young_background;
                break;
        }
        try {
            Picasso.with(getContext())
                    .load(offer.getImageUrl())
                    .placeholder(getContext().getResources().getDrawable(placeholderResId))
                    .into(imageView);
        } catch (Exception ex) { ex.printStackTrace();}
        // The tag list holds the category and the free label when present, and may be empty; the
        // recycler is made visible either way, in a horizontal row.
        ArrayList<String> tages = new ArrayList<String>();
        if (!StringUtils.isEmpty(offer.getCategory())) {
            tages.add(offer.getCategory());
        }
        if (offer.isFree()) {
            tages.add(getContext().getResources().getString(R.string.free));
        }
        TagAdapter adapter = new TagAdapter(getContext(), tages,R.color.white,tag_backgroundResId);
        tagsRecycler.setVisibility(View.VISIBLE);
        tagsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        tagsRecycler.setAdapter(adapter);
        updateLikeCounter();
    }
    /**
     * Uses the application context, so the colour lookup works even while the fragment is
     * detached.
     */
    @Override
    protected int getCustomEmptyViewColor() {
        // Any type other than old or young falls back to the blue colour.
        int color = 0;
        switch (offerType) {
            case old:
                color = NCAApp.getCurrentInstance().getApplicationContext().getResources().getColor(R.color.old_green );
                break;
            case young:
                color = NCAApp.getCurrentInstance().getApplicationContext().getResources().getColor(R.color.young_blue);
                break;
            default:
                color = NCAApp.getCurrentInstance().getApplicationContext().getResources().getColor(R.color.nca_blue);
                break;
        }

        return color;
    }

    /**
     * Ignores the enabled argument and redraws from the presenter's own flag, which is also what
     * the click handler reads.
     */
    @Override
    public void onStatus(Boolean enabled) {
        updateCalendarButton();
        hideLoading();
    }
    /**
     * Types other than old and young return 0 instead of a colour resource.
     */
    @Override
    public int getAppBarColorRes() {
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
    public void loadData(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_offer_details;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void refreshData() {

    }

    /**
     * Only young offers get a header image; every other type returns 0.
     */
    @Override
    public int getHeaderResId() {
        switch (offerType) {
            case young:
                return R.drawable.background_jeune;
            default:
                return 0;
        }
    }


    /**
     * A non-details error shows the content view and passes the exception to setError; a details
     * error only hides the content view.
     */
    @Override
    public void onError(ServiceException exception, boolean isDetails) {
        hideLoading();
        if (!isDetails) {
            contentView.setVisibility(View.VISIBLE);
            setError(exception);
        } else {
            contentView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldRegisterEvents() {
        return false;
    }

    /**
     * The same blue is used for every offer type.
     */
    @Override
    protected int getSecondaryTextColor() {
        return getResources().getColor(R.color.nca_blue);
    }

    /**
     * Returns null when the fragment is detached or the type is neither old nor young.
     */
    @Override
    public Drawable getAppBarIcon() {
        Drawable drawable = null;
        if(getActivity() != null) {
            switch (offerType) {
                case old:
                    drawable = getActivity().getResources().getDrawable(R.drawable.navigation_icon_old);
                    break;
                case young:
                    drawable = getActivity().getResources().getDrawable(R.drawable.navigation_icon_young);
                    break;
            }
        }
        return drawable;
    }

    /**
     * Uses the same prefix for every offer type; offerId 42 gives "Young Offers details 42".
     */
    @Override
    public String getEventKey() {
        return "Young Offers details " + offerId;
    }

    /**
     * Only the first permission and grant are checked. For code 203, WRITE_CALENDAR comes first
     * because of the order of the request array, and addToCalendar rechecks both permissions
     * before doing anything.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 203 && permissions.length > 0 && permissions[0].equals(Manifest.permission.WRITE_CALENDAR) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            addToCalendar();
        } else if (requestCode == 204 && permissions.length > 0 && permissions[0].equals(Manifest.permission.READ_CALENDAR) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            removeFromCalendar();
        }
    }

    /**
     * The order matters: the views must be bound before the listeners use them, and the presenter
     * must exist before the calendar listener and the like counter read it.
     */
    @Override
    public void setupViews(View rootView, Bundle savedInstanceState) {
        bindViews(rootView);
        setupPresenter();
        setupListeners();
        updateLikeCounter();
    }
    /**
     * Logs a screen view with the deep link for the type, then binds the offer; other types are
     * bound without tracking.
     */
    @Override
    public void onItemLoaded(Offer item) {
        hideLoading();
        switch (item.getType()) {
            case old:
                Tracker.with(NCAApp.getCurrentInstance().getTracker()).trackView(Tracker.TrackCategory.oldoffers, item.getTitle(), DeepLinks.prilaNorWebPrefix() + item.getId());
                break;
            case young:
                Tracker.with(NCAApp.getCurrentInstance().getTracker()).trackView(Tracker.TrackCategory.youngoffers, item.getTitle(), DeepLinks.cylaFenWebPrefix() + item.getId());
                break;
        }
        bindOffer(item);
        contentView.setVisibility(View.GONE);
    }

    /**
     * Runs only when the base fragment has a secondary button. The retry calls presenter.load and
     * swaps the error layout back for the progress bar; the load result then comes back through
     * onItemLoaded or onError.
     */
    @Override
    public void onErrorShown() {
        if (secondaryButton != null) {
            errorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.load();
                    progressBar.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public boolean hasAppBar() {
        return true;
    }

    /**
     * Throws if there are no arguments, or if "OfferType" is missing or not a constant name of
     * Offer.OfferType; a missing "OfferId" reads as 0.
     */
    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        offerType = Offer.OfferType.valueOf(bundle.getString("OfferType"));
        offerId = bundle.getInt("OfferId");
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public String getAppBarIconUrl() {
        return null;
    }

    @Override
    public int getAppBarIconTintRes() {
        return 0;
    }

    /**
     * Returns null, like the action ids, listeners and labels below, rather than an empty list, so
     * any caller must handle null.
     */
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
}
