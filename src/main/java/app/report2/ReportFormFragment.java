/*
 * Runs a report form in which the user picks an address, a report category and optional photos,
 * then sends the report. The location picker's result is split on commas into the fields of a
 * PlaceDetails, and showAddress enables the rest of the form only when that address's city is
 * Nice. Choosing a category in the spinner either shows a call button, for categories with a
 * destination phone, or the contact and message fields. In photo mode photos go through
 * PhotoUploader and are sent as a list of uuids; otherwise a single photo is rotated, resized and
 * sent as Base64 JPEG. submitReport saves the contact fields to UserPreferences, builds a
 * ReportForm, runs CacheTasks.saveItemTask in a CountedTask and posts ReportSentEvent on success;
 * subclasses supply the categories, the photo mode and the spinner content.
 */
package app.report2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.media.ExifInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import reporting.PhotoUploader;

import com.crystal.crystalpreloaders.widgets.CrystalPreloader;
import com.emmasuzuki.easyform.EasyForm;
import com.emmasuzuki.easyform.EasyTextInputLayout;
import com.google.android.gms.maps.model.LatLng;
import com.joanzapata.iconify.widget.IconButton;
import com.schibstedspain.leku.LocationPickerActivity;
import com.squareup.picasso.Picasso;

import app.ui.ServiceDetailFragment;

import app.report.DeepLinks;
import app.report.DisplayUtils;
import app.report.ImageUtils;

import app.launcher.CacheTasks;

import media3.ListItem;

import org.greenrobot.eventbus.EventBus;

import views.PhotoItem;

import app.content.UserPreferences;

import app.location.LocationTracker;

import app.location2.PlaceDetails;

import app.base.CountedTask;

import app.disorder.model.DisorderDetail;

import app.selection.SelectionSpinnerAdapter;

import app.picker.ImagePicker;

import app.event.ReportSentEvent;

import app.utils.FontFace;
import app.utils.Logger;

import callback.TaskCallback;

import report.ReportForm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base for the report screens: subclasses implement loadSuggestion and isPhotoMode and
 * fill zoneSpinner and zoneAdapter when populateSpinner runs, while this class owns the address,
 * photo and submit flow and receives upload callbacks as PhotoUploader.UploadView.
 */
public abstract class ReportFormFragment extends ServiceDetailFragment implements PhotoUploader.UploadView {
    /**
     * Request code that onActivityResult matches to recognise the location picker's result; it is
     * public, static and not final, so any reassignment changes it for every instance.
     */
    public static int locationRequestCode = 15667;
    protected TextView messageView;
    TextView headerDescriptionView;
    /**
     * Stays null until a location picker result is applied; submitReport treats null as "no
     * location yet" and filterZones then returns every zone.
     */
    protected PlaceDetails address;
    /**
     * Full category list loaded by the subclass; filterZones derives the list that fits the
     * current city from it.
     */
    protected List<DisorderDetail> zones;
    protected TextView contentDescriptionView;
    protected Button addressButton;
    LinearLayout errorLocationLayout;
    protected Spinner zoneSpinner;
    protected View maskView;
    protected RelativeLayout spinnerLayout;
    TextView typeDescriptionView;
    protected LinearLayout typeDescriptionLayout;
    Button imagePickerButton;
    LinearLayout imageListContainer;
    ImageView photoView;
    EasyTextInputLayout messageInput;
    View magicSpace;
    Button mrButton;
    Button mmeButton;
    View magicSpace2;
    EasyTextInputLayout firstNameInput;
    EasyTextInputLayout lastNameInput;
    EasyTextInputLayout phoneInput;
    EasyTextInputLayout emailInput;
    IconButton submitButton;
    CrystalPreloader progressView;
    protected RelativeLayout contentFormLayout;
    protected ScrollView scrollView;
    LinearLayout callButtonLayout;
    RelativeLayout formPart2Layout;
    protected SelectionSpinnerAdapter zoneAdapter;
    /**
     * Null while the spinner shows position 0, which the listener in setupViews treats as "nothing
     * chosen"; submitReport refuses to send while it is null.
     */
    protected DisorderDetail selectedZone;
    Location lastLocation;
    /**
     * Set true in the task's onStart and false in onFinish, so a second tap on submit during a
     * send does nothing.
     */
    protected boolean sending;
    /**
     * Base64 JPEG of the single photo, used only outside photo mode; each photo picked replaces
     * the previous one.
     */
    protected String encodedPhoto;
    /**
     * Created in setupViews only in photo mode, so addPhoto checks it for null before using it.
     */
    private PhotoUploader photoManager;
    /**
     * Created lazily by onUploaded; its size is the photo count that pickImages and
     * refreshImageCount compare with maxPhotos.
     */
    private List<String> uuids;
    private int maxPhotos = 5;
    /**
     * Builds a fresh PlaceDetails from the picker's result; the coordinates default to 0.0 when
     * the extras are absent. Its fields are reused: the value set with setName is sent as the
     * street number, setAddress as the street, setPhone as the zip code, setImage as the city, and
     * setThumbnail is kept but not sent.
     */
    private void applyLocationResult(Intent intent) {
        double lat = intent.getDoubleExtra("latitude", 0.0);
        double lng = intent.getDoubleExtra("longitude", 0.0);
        address = new PlaceDetails();
        address.setLatitude(lat);
        address.setLongitude(lng);
        String completeAddress = intent.getStringExtra("location_address");

        // The parts keep the spaces that follow each comma, so every branch trims the piece it
        // reads; each branch reads the street, city line and last field from different positions.
        String[] parseds = completeAddress.split(",");

        // The picker's address layout depends on how many comma-separated parts it has
        if (parseds.length > 0) {
            // Five parts: part 0 is skipped, part 1 holds the street line, part 2 holds "zip city"
            // and part 3 goes to setThumbnail.
            if (parseds.length == 5) {
                // The street line is split on spaces; a first token that parses as an integer is
                // stored with setName and skipped when the street is rebuilt below.
                String parts[] = parseds[1].split(" ");
                String streetNumber = parts[0];
                int startAddress = 0;


                try {
                    int sn = Integer.parseInt(streetNumber);
                    address.setName(streetNumber);
                    startAddress = 1;
                } catch (Exception e) {

                }

                String street = "";
                int index = 0;
                for (String part : parts) {

                    // Keeps only the tokens at index startAddress or later, so the number token is
                    // dropped once it has been stored with setName.
                    if (index > startAddress - 1) {
                        // The first kept token is added without a leading space; an empty token
                        // from a leading space leaves street empty, so the next token is also
                        // added without one.
                        if (street.equalsIgnoreCase("")) {
                            street += part.trim();
                        } else {
                            street += " " + part.trim();
                        }
                    }
                    index++;
                }

                address.setAddress(street);
                String cityLine = parseds[2].trim();

                // With two or more tokens the first goes to setPhone (the zip) and the second to
                // setImage (the city), e.g. "34567 Town" gives zip "34567" and city "Town"; only
                // the second token is kept as the city.
                parts = cityLine.split(" ");
                if (parts.length > 0) {
                    if (parts.length > 1) {
                        streetNumber = parts[0];
                        address.setPhone(streetNumber);
                        streetNumber = parts[1];
                        // "St-" prefixes are spelled out as "Saint-" both here and in the button
                        // label, so the city text is the same in both places.
                        streetNumber = streetNumber.replace("St-", "Saint-");
                        address.setImage(streetNumber);

                    } else {
                        String city = parts[0];
                        city = city.replace("St-", "Saint-");
                        address.setImage(city);

                    }
                }

                String thoroughfare = parseds[3].trim();
                address.setThumbnail(thoroughfare);


            } else if (parseds.length == 4) {
                // parseds[0] has no space in front, so a line such as "12 b c" stores "12" with
                // setName and "b c" as the street.
                String parts[] = parseds[0].split(" ");
                String streetNumber = parts[0];
                int startAddress = 0;


                try {
                    int sn = Integer.parseInt(streetNumber);
                    address.setName(streetNumber);
                    startAddress = 1;
                } catch (Exception e) {

                }

                String street = "";
                int index = 0;
                for (String part : parts) {

                    if (index > startAddress - 1) {
                        if (street.equalsIgnoreCase("")) {
                            street += part.trim();
                        } else {
                            street += " " + part.trim();
                        }
                    }
                    index++;
                }
                address.setAddress(street);
                String cityLine = parseds[1].trim();

                parts = cityLine.split(" ");
                if (parts.length > 0) {
                    if (parts.length > 1) {
                        streetNumber = parts[0];
                        address.setPhone(streetNumber);
                        streetNumber = parts[1];
                        streetNumber = streetNumber.replace("St-", "Saint-");
                        address.setImage(streetNumber);

                    } else {
                        String city = parts[0];
                        city = city.replace("St-", "Saint-");
                        address.setImage(city);

                    }
                }

                String thoroughfare = parseds[2].trim();
                address.setThumbnail(thoroughfare);


            } else if (parseds.length == 3) {
                // When the first and third parts match, the first is read as the city line and the
                // second goes to setThumbnail; no street or number is set.
                if (parseds[0].equalsIgnoreCase(parseds[2])) {
                    String cityLine = parseds[0].trim();

                    String parts[] = cityLine.split(" ");
                    if (parts.length > 0) {
                        if (parts.length > 1) {
                            String streetNumber = parts[0];
                            address.setPhone(streetNumber);
                            streetNumber = parts[1];
                            streetNumber = streetNumber.replace("St-", "Saint-");
                            address.setImage(streetNumber);

                        } else {
                            String city = parts[0];
                            city = city.replace("St-", "Saint-");
                            address.setImage(city);

                        }
                    }

                    String thoroughfare = parseds[1].trim();
                    address.setThumbnail(thoroughfare);

                } else {
                    // Otherwise the third part is the city line, the second may be a street number
                    // and the first is the street, e.g. "b c, 12, 34567 Town" gives street "b c",
                    // number "12", zip "34567" and city "Town".
                    String cityLine = parseds[2].trim();

                    String parts[] = cityLine.split(" ");
                    if (parts.length > 0) {
                        if (parts.length > 1) {
                            String streetNumber = parts[0];
                            address.setPhone(streetNumber);
                            streetNumber = parts[1];
                            streetNumber = streetNumber.replace("St-", "Saint-");
                            address.setImage(streetNumber);

                        } else {
                            String city = parts[0];
                            city = city.replace("St-", "Saint-");
                            address.setImage(city);

                        }
                    }

                    // A one-token "Nice" city line leaves the zip unset, so "06000" is filled into
                    // the field that submitReport sends as the zip code.
                    if(address.getPhone()==null && address.getImage().equalsIgnoreCase("Nice")){
                        address.setPhone("06000");
                    }
                    // A second part that does not parse as an integer is ignored, and a number of
                    // zero or less is not stored.
                    try {
                        Integer streetNumber = Integer.parseInt(parseds[1].trim());
                        if (streetNumber > 0) {
                            address.setName("" + streetNumber);
                        }

                    } catch (Exception e) {

                    }
                    address.setAddress(parseds[0].trim());


                    // This shape sets no last field, so "France" is stored unless one is already
                    // present.
                    if (address.getThumbnail() == null || address.getThumbnail().isEmpty()) {
                        address.setThumbnail("France");
                    }
                }
            } else if (parseds.length == 1) {
                String thoroughfare = parseds[0].trim();
                address.setThumbnail(thoroughfare);
            }
        }
        // Runs for every part count, including the two-part and six-or-more cases that no branch
        // handles, so the label always shows the raw text.
        showAddress(completeAddress);
    }


    /**
     * Must run before any other method that reads the view fields; setupViews calls it first.
     * Several views are looked up only into locals, and the click listeners forward to the
     * handlers below.
     */
    private void bindViews(View v) {
        messageView = (TextView) v.findViewById(com.google.maps.android.R.id.message);
        headerDescriptionView = (TextView) v.findViewById(org.obnolor.metropolitain.R.id.header_description);
        LinearLayout addressLayout = (LinearLayout) v.findViewById(com.google.android.material.R.id.linear);
        contentDescriptionView = (TextView) v.findViewById(org.obnolor.metropolitain.R.id.content_description);
        addressButton = (Button) v.findViewById(org.obnolor.metropolitain.R.id.button3);
        TextView errorLocation = (TextView) v.findViewById(org.obnolor.metropolitain.R.id.error_location);
        errorLocationLayout = (LinearLayout) v.findViewById(org.obnolor.metropolitain.R.id.llErrorLocation);
        zoneSpinner = (Spinner) v.findViewById(org.obnolor.metropolitain.R.id.spinner1);
        maskView = v.findViewById(org.obnolor.metropolitain.R.id.mask);
        spinnerLayout = (RelativeLayout) v.findViewById(org.obnolor.metropolitain.R.id.rlSpinner);
        typeDescriptionView = (TextView) v.findViewById(org.obnolor.metropolitain.R.id.typeDescription);
        typeDescriptionLayout = (LinearLayout) v.findViewById(org.obnolor.metropolitain.R.id.llTypeDescription);
        imagePickerButton = (Button) v.findViewById(org.obnolor.metropolitain.R.id.imagePicker);
        imageListContainer = (LinearLayout) v.findViewById(org.obnolor.metropolitain.R.id.image_list_container);
        HorizontalScrollView imageList = (HorizontalScrollView) v.findViewById(org.obnolor.metropolitain.R.id.image_list);
        photoView = (ImageView) v.findViewById(org.obnolor.metropolitain.R.id.content_photo);
        LinearLayout addImageLayout = (LinearLayout) v.findViewById(org.obnolor.metropolitain.R.id.photo_picker);
        messageInput = (EasyTextInputLayout) v.findViewById(org.obnolor.metropolitain.R.id.message_edittext);
        magicSpace = v.findViewById(org.obnolor.metropolitain.R.id.magic_space);
        mrButton = (Button) v.findViewById(org.obnolor.metropolitain.R.id.button1);
        mmeButton = (Button) v.findViewById(org.obnolor.metropolitain.R.id.button2);
        LinearLayout genderLayout = (LinearLayout) v.findViewById(org.obnolor.metropolitain.R.id.llGender);
        magicSpace2 = v.findViewById(org.obnolor.metropolitain.R.id.magic_space2);
        firstNameInput = (EasyTextInputLayout) v.findViewById(org.obnolor.metropolitain.R.id.first_name_input);
        lastNameInput = (EasyTextInputLayout) v.findViewById(org.obnolor.metropolitain.R.id.last_name_input);
        phoneInput = (EasyTextInputLayout) v.findViewById(org.obnolor.metropolitain.R.id.phoneNumber_edittext);
        emailInput = (EasyTextInputLayout) v.findViewById(org.obnolor.metropolitain.R.id.email_edittext);
        submitButton = (IconButton) v.findViewById(org.obnolor.metropolitain.R.id.submit_button);
        progressView = (CrystalPreloader) v.findViewById(org.obnolor.metropolitain.R.id.progress);
        TextView errorText = (TextView) v.findViewById(org.obnolor.metropolitain.R.id.champs);
        contentFormLayout = (RelativeLayout) v.findViewById(org.obnolor.metropolitain.R.id.rlContentForm);
        RecyclerView recyclerView = (RecyclerView) v.findViewById(org.obnolor.metropolitain.R.id.recyclerView);

        EasyForm easyForm = (EasyForm) v.findViewById(org.obnolor.metropolitain.R.id.form);
        scrollView = (ScrollView) v.findViewById(com.sgiosviews.R.id.scrollView);

        RelativeLayout rlContent = (RelativeLayout) v.findViewById(org.obnolor.metropolitain.R.id.rlt_content);
        callButtonLayout = (LinearLayout) v.findViewById(org.obnolor.metropolitain.R.id.rlButtonCall);
        formPart2Layout = (RelativeLayout) v.findViewById(org.obnolor.metropolitain.R.id.rlFormPart2);
        mrButton.setOnClickListener(view->onMaleClicked(view));
        mmeButton.setOnClickListener(view->onMmeClicked(view));
        addressButton.setOnClickListener(view->onAddressButtonClicked(view));
        imagePickerButton.setOnClickListener(view->onImagePickClicked(view));
        submitButton.setOnClickListener(view->onSubmitClicked(view));
        callButtonLayout.setOnClickListener(view->openExternal());
    }
    private void onMaleClicked(View view){
        updateMaleSelection();
    }
    private void onMmeClicked(View view){
        updateMmeSelection();
    }
    private void onAddressButtonClicked(View view){
        onAddressClicked();
    }
    private void onImagePickClicked(View view){
        pickImages();
    }
    private void onSubmitClicked(View view){
        submitReport();
    }

    /**
     * Keeps the two gender buttons exclusive. With Mme selected, a tap here selects Mr and then
     * clears Mme; with Mr already selected nothing changes, so a selected button cannot be cleared
     * by tapping it again.
     */
    private void updateMaleSelection() {
        if (mmeButton.isSelected()) {
            mrButton.setSelected(!mrButton.isSelected());
        }
        if (mrButton.isSelected()) {
            mmeButton.setSelected(false);
        }
    }

    /**
     * Resolves the white colour resource while attached to an activity and falls back to
     * Color.WHITE when detached, so it never dereferences a null activity.
     */
    protected int getStatusBarColor() {
        if (getActivity() != null) {
            return getActivity().getResources().getColor(org.obnolor.metropolitain.R.color.white);
        }
        return Color.WHITE;
    }

    /** The toolbar's colour resource, as the host reads it. */
    @Override
    public int getToolbarColor() {
        return org.obnolor.metropolitain.R.color.white;
    }

    /**
     * Compares ignoring case, so "NICE" also matches; the argument must not be null, which
     * showAddress checks before calling.
     */
    public boolean isNiceCity(String city) {
        if (city.equalsIgnoreCase("Nice")) {
            return true;
        }
        return false;
    }

    /**
     * Any failure, such as no attached activity or no focused view when getCurrentFocus returns
     * null, is caught and logged, so callers can call this at any time.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager inputManager =
                    (InputMethodManager) getActivity().
                            getSystemService(Activity.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(getActivity().
                            getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            Log.e("KeyBoardUtil", e.toString(), e);
        }
    }

    /**
     * PhotoUploader calls this once an upload finishes; the uuid is appended with no duplicate
     * check and the picker label's count is updated.
     */
    @Override
    public void onUploaded(String uuid) {
        if (uuids == null) {
            uuids = new ArrayList<>();
        }
        uuids.add(uuid);

        refreshImageCount();
    }

    /**
     * Removes the photo's view, and its uuid when it has one; a photo whose upload has not
     * finished has no uuid, so only its view goes.
     */
    @Override
    public void onRemoved(PhotoItem photoItem) {
        if (imageListContainer != null) {
            imageListContainer.removeView(photoItem);
        }
        String uuid = photoItem.getUuid();
        if (!TextUtils.isEmpty(uuid)) {
            if (uuids != null && uuids.contains(uuid))
                uuids.remove(uuid);
        }
        refreshImageCount();
    }

    /**
     * True selects the multi-photo upload flow with uuids; false selects a single photo embedded
     * in the report as Base64.
     */
    protected abstract boolean isPhotoMode();

    /**
     * Joins the uploaded uuids with commas in upload order, e.g. ["a", "b", "c"] gives "a,b,c"; a
     * null or empty list gives "".
     */
    public String joinUuids() {
        String uuidJoin = "";
        if (uuids != null && !uuids.isEmpty()) {
            for (String uuid : uuids) {
                uuidJoin = String.format("%s%s%s", uuidJoin, uuidJoin.length() > 0 ? "," : "", uuid);
            }
        }
        return uuidJoin;
    }

    /**
     * Returns the zones list itself when no address or city is known or the city is Nice; for any
     * other city it returns a new list without the zones whose niceOnly flag is true, and a null
     * flag counts as false. zones must be loaded before a non-Nice city reaches the loop.
     */
    public List<DisorderDetail> filterZones() {
        if (address == null)
            return zones;
        if (address.getImage() == null)
            return zones;
        if (address.getImage().equalsIgnoreCase("Nice"))
            return zones;
        List<DisorderDetail> filteredZones = new ArrayList<>();
        for (DisorderDetail disorderDetail : zones) {
            if (disorderDetail.getNiceOnly() != null && disorderDetail.getNiceOnly() == true) {
                continue;
            }
            filteredZones.add(disorderDetail);
        }
        return filteredZones;
    }

    @Override
    public int getBackgroundColorRes() {
        return org.obnolor.metropolitain.R.color.white;
    }

    @Override
    protected int getHeaderHeight() {
        // Zero height, so this screen has no header area.
        return 0;
    }

    /**
     * Same lookup and detached fallback as getStatusBarColor.
     */
    protected int getTabIndicatorColor() {
        if (getActivity() != null) {
            return getActivity().getResources().getColor(org.obnolor.metropolitain.R.color.white);
        }
        return Color.WHITE;
    }



    @Override
    public void loadData() throws IOException {
        // The base class's data load is delegated to the subclass's category load, which per its
        // contract runs off the UI thread.
        loadSuggestion();
    }

    /** Loads the categories of the form (zones). Runs off the UI thread. */
    public abstract void loadSuggestion() throws IOException;

    @Override
    public void refreshContent() {
        // A content refresh only re-shows the form and lets the subclass refill the spinner.
        populateSpinner();
    }

    /**
     * Shows the form once its categories are loaded, and again when the address changes which of
     * them apply; subclasses fill the category chooser.
     */
    public void populateSpinner() {
        // setupViews hides the scroll view, and in this class only this line shows it again, so
        // overrides that skip super keep the whole form invisible.
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmptyClick() {

    }

    public void openExternal() {
        // The call button is visible only when selectedZone is set and has a destination phone, so
        // selectedZone is not null when a tap on it reaches here.
        DeepLinks.callPhone(selectedZone.getDestinationPhone(), getActivity());
    }

    /**
     * Mirror of updateMaleSelection: a tap selects Mme and clears Mr, and tapping Mme again while
     * it is selected changes nothing.
     */
    public void updateMmeSelection() {

        if (mrButton.isSelected()) {
            mmeButton.setSelected(!mmeButton.isSelected());
        }
        if (mmeButton.isSelected()) {
            mrButton.setSelected(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        if (ImagePicker.shouldHandle(requestCode, resultCode, result)) {
            List<ListItem> listPhotos = ImagePicker.getImages(result);
            for (ListItem listItem : listPhotos) {
                addPhoto(listItem);
            }

            super.onActivityResult(requestCode, resultCode, result);
        } else if (requestCode == locationRequestCode) {

            Logger.log(Logger.LogLevel.debug, "RESULT****", "OK");

            if (resultCode == Activity.RESULT_OK) {

                if (result != null) {
                    applyLocationResult(result);


                }


            } else if (resultCode == Activity.RESULT_CANCELED) {

                // A cancelled picker leaves the previous address and the form state as they were.
                Logger.log(Logger.LogLevel.debug, "RESULT****", "CANCELLED");


            }
        }
    }

    /**
     * Opens the location picker with search limited by "fr_FR", centred on the last known location
     * when the tracker has one; both builders are otherwise the same. Any exception is swallowed,
     * so on failure no picker opens and nothing is shown.
     */
    public void startLocationPicker() {

        try {
            lastLocation = LocationTracker.getInstance().getLastLocation();
            Intent locationPickerIntent;
            if (lastLocation != null) {
                locationPickerIntent = new LocationPickerActivity.Builder()
                        .withGeolocApiKey(getResources().getString(org.obnolor.metropolitain.R.string.google_api_key))
                        .withSearchZone("fr_FR")
                        .withLocation(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()))
                        .shouldReturnOkOnBackPressed()
                        .withZipCodeHidden()
                        .withUnnamedRoadHidden()
                        .build(getActivity());
            } else {
                locationPickerIntent = new LocationPickerActivity.Builder()
                        .withGeolocApiKey(getResources().getString(org.obnolor.metropolitain.R.string.google_api_key))
                        .withSearchZone("fr_FR")
                        .shouldReturnOkOnBackPressed()
                        .withZipCodeHidden()
                        .withUnnamedRoadHidden()
                        .build(getActivity());
            }

            // The result comes back through onActivityResult under locationRequestCode.
            startActivityForResult(locationPickerIntent, locationRequestCode);
        } catch (Exception e) {
        }
    }

    /**
     * In photo mode the picker allows only the missing number of photos, e.g. 2 uploaded with
     * maxPhotos 5 allows 3, and at 5 no picker opens. The count uses uuids, so photos still
     * uploading are not counted. Outside photo mode a single-image picker opens.
     */
    public void pickImages() {
        ImagePicker picker = ImagePicker.create(getActivity());
        int size = uuids != null ? uuids.size() : 0;
        if (isPhotoMode()) {
            int missing = maxPhotos - size;
            if (missing > 0) {
                picker.limit(missing);
                picker.multi().showCamera(true).start();
            }
        } else {
            picker.single().showCamera(true).start();
        }
    }

    /**
     * Shows the uploaded count against the maximum, e.g. "(2/5)" after the label text; outside
     * photo mode the label is left as it is.
     */
    public void refreshImageCount() {
        if (isPhotoMode()) {
            int size = uuids != null ? uuids.size() : 0;
            imagePickerButton.setText(getResources().getString(org.obnolor.metropolitain.R.string.selection_picture) + " (" + size + "/" + maxPhotos + ")");
        }
    }

    // The rest of the form is only enabled for addresses located in Nice
    protected void showAddress(String completeAddress) {
        addressButton.setText(completeAddress.replace("St-", "Saint-"));
        // The enabled path calls populateSpinner so subclasses can refill the categories, which
        // filterZones reduces according to the new city.
        if (address.getImage() != null && isNiceCity(address.getImage())) {
            errorLocationLayout.setVisibility(View.GONE);
            contentFormLayout.setVisibility(View.VISIBLE);
            populateSpinner();
            zoneSpinner.setEnabled(true);
            maskView.setVisibility(View.INVISIBLE);
            return;
        }
        // Any other city, or none, disables the spinner, covers it with the mask and shows the
        // location error in place of the form.
        zoneSpinner.setEnabled(false);
        maskView.setVisibility(View.VISIBLE);
        errorLocationLayout.setVisibility(View.VISIBLE);
        contentFormLayout.setVisibility(View.GONE);
    }

    /**
     * Subclasses that return false let submitReport send without an address; here a missing
     * address always reopens the picker.
     */
    protected boolean isLocationRequired() {
        return true;
    }

    @Override
    public void loadArguments() {

    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        bindViews(view);
        if (isPhotoMode()) {
            // PhotoUploader reports back through onUploaded and onRemoved because this fragment is
            // registered with setItem.
            photoManager = new PhotoUploader(getContext());
            photoManager.setItem(this);
        }

        final Typeface ubuntuTf = FontFace.ubuntuRegular.getTypeface(getActivity());
        final Typeface ubuntuBoldTf = FontFace.ubuntuBold.getTypeface(getActivity());

        scrollView.setVisibility(View.INVISIBLE);
        zoneSpinner.setEnabled(false);
        maskView.setVisibility(View.VISIBLE);

        typeDescriptionView.setTypeface(ubuntuTf);

        zoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (zoneAdapter != null) {
                    // Position 0 is treated as the placeholder entry, so it clears the selection
                    // instead of reading item 0.
                    if (position == 0) {
                        selectedZone = null;
                    } else {
                        selectedZone = zoneAdapter.getItem(position);
                    }
                    // A category with a destination phone is handled by a call: the call button
                    // replaces the second part of the form, which holds the contact fields.
                    if (selectedZone != null && !TextUtils.isEmpty(selectedZone.getDestinationPhone())) {
                        callButtonLayout.setVisibility(View.VISIBLE);
                        formPart2Layout.setVisibility(View.GONE);
                    } else {
                        callButtonLayout.setVisibility(View.GONE);
                        formPart2Layout.setVisibility(View.VISIBLE);
                    }

                    if (selectedZone != null && selectedZone.getDescription() != null && !selectedZone.getDescription().equalsIgnoreCase("")) {
                        typeDescriptionLayout.setVisibility(View.VISIBLE);
                        // The description is HTML; converting it to a string keeps the text and
                        // drops the markup.
                        typeDescriptionView.setText(Html.fromHtml(selectedZone.getDescription()).toString());
                    } else {
                        typeDescriptionLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The saved-preference block below sets both buttons again, so this first selection does
        // not last.
        mrButton.setSelected(true);
        mrButton.setTypeface(ubuntuBoldTf);
        mmeButton.setTypeface(ubuntuBoldTf);

        imagePickerButton.setVisibility(View.VISIBLE);



        addressButton.setTypeface(ubuntuBoldTf);
        imagePickerButton.setTypeface(ubuntuBoldTf);
        phoneInput.getEditText().setTextColor(getTextColor());
        phoneInput.setTypeface(ubuntuTf);
        phoneInput.getEditText().setTypeface(ubuntuTf);
        // The saved contact details prefill the fields; they are the values submitReport stored on
        // the last submit.
        String phone = UserPreferences.getInstance().getPhone();
        if (phone != null && !phone.isEmpty()) {

            phoneInput.getEditText().setText(phone);
        }
        messageInput.getEditText().setTextColor(getTextColor());
        messageInput.setTypeface(ubuntuTf);
        messageInput.getEditText().setTypeface(ubuntuTf);
        emailInput.getEditText().setTextColor(getTextColor());
        emailInput.setTypeface(ubuntuTf);
        emailInput.getEditText().setTypeface(ubuntuTf);
        emailInput.getEditText().setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        String email = UserPreferences.getInstance().getEmail();
        if (email != null && !email.isEmpty()) {
            emailInput.getEditText().setText(email);
        }
        firstNameInput.getEditText().setTextColor(getTextColor());
        firstNameInput.setTypeface(ubuntuTf);
        firstNameInput.getEditText().setTypeface(ubuntuTf);

        String firstname = UserPreferences.getInstance().getFirstName();
        if (firstname != null && !firstname.isEmpty()) {
            firstNameInput.getEditText().setText(firstname);
        }

        lastNameInput.getEditText().setTextColor(getTextColor());
        lastNameInput.setTypeface(ubuntuTf);
        lastNameInput.getEditText().setTypeface(ubuntuTf);
        // The generated id gives the last-name edit text an id that the focus chain below can
        // point at.
        lastNameInput.getEditText().setId(DisplayUtils.generateViewId());

        String lastname = UserPreferences.getInstance().getLastName();
        if (lastname != null && !lastname.isEmpty()) {
            lastNameInput.getEditText().setText(lastname);
        }


        firstNameInput.setNextFocusDownId(lastNameInput.getEditText().getId());
        firstNameInput.getEditText().setNextFocusDownId(lastNameInput.getEditText().getId());

        headerDescriptionView.setTypeface(ubuntuBoldTf);

        // submitReport saves mrButton.isSelected(), so a stored true selects Mr and anything else
        // selects Mme.
        if (UserPreferences.getInstance().isGenderSet()) {
            mrButton.setSelected(true);
            mmeButton.setSelected(false);
        } else {
            mmeButton.setSelected(true);
            mrButton.setSelected(false);
        }

        refreshImageCount();
    }


    public void onAddressClicked() {
        startLocationPicker();
    }

    public int getTextColor() {
        return Color.WHITE;
    }

    /**
     * Does nothing while a send is in progress. It saves the typed contact fields to preferences
     * before any check, so they persist even when the send stops for a missing address or
     * category.
     */
    public void submitReport() {
        if (!sending) {
            hideKeyboard();

            String firstname = firstNameInput.getEditText().getText().toString();
            String lastname = lastNameInput.getEditText().getText().toString();
            String email = emailInput.getEditText().getText().toString();
            String phone = phoneInput.getEditText().getText().toString();
            String message = messageInput.getEditText().getText().toString();

            UserPreferences.getInstance().saveEmail(email);
            UserPreferences.getInstance().saveFirstName(firstname);
            UserPreferences.getInstance().saveLastName(lastname);
            UserPreferences.getInstance().savePhone(phone);
            UserPreferences.getInstance().saveGender(mrButton.isSelected());

            ReportForm reportForm = new ReportForm();
            // Only the two literal forms "M." and "Mme" are sent, chosen from the Mr button state.
            if (mrButton.isSelected()) {

                reportForm.setGender("M.");
            } else {
                reportForm.setGender("Mme");
            }
            reportForm.setFirstname(firstname);
            reportForm.setLastname(lastname);
            reportForm.setEmail(email);
            reportForm.setMessage(message);
            reportForm.setPhone(phone);


            // Without an address, when location is required, the picker opens and the report is
            // not sent; the user has to submit again after picking.
            if (address != null) {
                reportForm.setAddressStreet(address.getAddress());
                reportForm.setAddressNum(address.getName());
                reportForm.setAddressZipcode(address.getPhone());
                reportForm.setAddressCity(address.getImage());
                reportForm.setLatitude(address.getLatitude());
                reportForm.setLongitude(address.getLongitude());
            } else if (isLocationRequired()) {
                startLocationPicker();
                return;
            }
            if (selectedZone != null) {
                reportForm.setRnIdDesordre(selectedZone.getRnDesordreId());
               // Photo mode sends the comma-joined uuids; otherwise the Base64 photo is sent with
               // the "JPG" extension only when one was picked.
               if(isPhotoMode()){
                   reportForm.setMediaUuids(joinUuids());
               }else {
                   if (encodedPhoto != null) {
                       reportForm.setImg(encodedPhoto);
                       reportForm.setImgExtension("JPG");

                   }
               }
                // saveItemTask(reportForm) is the work run by the task; onStart and onFinish
                // toggle the sending flag and swap the submit button for the progress view and
                // back.
                new CountedTask<Object>(-2).execute(new TaskCallback<Object>() {
                    @Override
                    public void onError(Exception e) {
                        // The exception's localized message is shown as is, and the form stays
                        // filled so the user can retry.
                        Toast.makeText(getActivity(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        sending = true;
                        submitButton.setVisibility(View.GONE);
                        progressView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        sending = false;
                        submitButton.setVisibility(View.VISIBLE);
                        progressView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // Runs before leaving the screen because showSuccess reads selectedZone
                        // and the activity resources; a screen already left only posts the event.
                        if (getActivity() != null) {
                            showSuccess();
                            getActivity().onBackPressed();
                        }
                        EventBus.getDefault().post(new ReportSentEvent());
                    }
                }, CacheTasks.saveItemTask(reportForm));
            } else {
                // With no category chosen, the screen scrolls using the spinner's on-screen
                // coordinates and opens its dropdown instead of sending.
                hideKeyboard();
                int[] location = new int[2];
                zoneSpinner.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                scrollView.scrollTo(x, y);
                zoneSpinner.performClick();


            }
        }
    }

    /**
     * Reads selectedZone without a null check; submitReport only starts a send with a category
     * chosen. A non-empty treatment duration message replaces the plain text with the duration
     * text followed by that message.
     */
    protected void showSuccess() {

        String message = getResources().getString(org.obnolor.metropolitain.R.string.report_successfully_sent);
        if (selectedZone.getTreatmentDurationMessage() != null && !selectedZone.getTreatmentDurationMessage().isEmpty()) {
            message = getResources().getString(org.obnolor.metropolitain.R.string.report_successfully_sent_duration) + selectedZone.getTreatmentDurationMessage();
        }
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * In photo mode the item goes to PhotoUploader and its view joins the list while the single
     * preview is hidden. Otherwise the file is decoded, rotated, resized, previewed and stored as
     * Base64; a missing or undecodable file changes nothing.
     */
    private void addPhoto(ListItem listItem) {
        if (isPhotoMode() && photoManager != null) {
            PhotoItem photoItem = photoManager.addPhoto(listItem);
            if (imageListContainer != null) {
                imageListContainer.addView(photoItem);
            }
            photoView.setVisibility(View.GONE);
            return;
        }
        File file = new File(listItem.getPath());
        if (file.exists()) {
            Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (myBitmap == null) return;

            try {
                // Rotates by the EXIF orientation: 90, 180 or 270 degrees, and an identity matrix
                // for any other value. Any failure leaves the bitmap unrotated.
                ExifInterface exif = new ExifInterface(listItem.getPath());

                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);

                Logger.log(Logger.LogLevel.debug, "EXIF", "exif: " + orientation);
                Matrix matrix = new Matrix();
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    matrix.postRotate(90);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    matrix.postRotate(180);
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrix.postRotate(270);
                }
                myBitmap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(),
                        matrix, true); // rotating bitmap
            } catch (Exception e) {
            }

            Bitmap bitmap = myBitmap;

            // Both aspect ratios are passed with the 1700 bounds, e.g. 3400x1700 gives 2.0 and
            // 0.5.
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            double dratio1 = (w * 1.0) / (h * 1.0);
            double dratio2 = (h * 1.0) / (w * 1.0);
            bitmap = ImageUtils.resizeBitmapIfNeeded(bitmap, w, h, dratio1, dratio2, 1700, 1700);

            photoView.setImageBitmap(bitmap);

            photoView.setVisibility(View.VISIBLE);


            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // JPEG quality 80; the bytes become encodedPhoto, which submitReport sends outside
            // photo mode.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] byteArrayImage = baos.toByteArray();

            encodedPhoto = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);

            BitmapDrawable bd = new BitmapDrawable(getResources(), bitmap);
            Picasso.with(getContext()).load("gg").placeholder(bd);

        }
    }
}
