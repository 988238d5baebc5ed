/*
 * Runs a report form that collects the sender's contact details, a picked location, a report type
 * and photos, then sends them as one request. setupView binds the views and must run first: it
 * creates the image manager in multi-image mode and fills the contact fields from the shared
 * UserProfile. A location picked in LocationPickerActivity is parsed in handleLocationResult, and
 * updateLocation enables the type spinner only when the city matches an entry in zones. Photos go
 * one of two ways, chosen by supportsMultipleImages: a single photo is rotated, scaled and
 * Base64-encoded into encodedPhoto, while multiple photos are managed by ReportingImageManager,
 * whose callbacks maintain selectedImagePaths. onSubmitPressed writes the typed values back to
 * UserProfile, builds a ReportRequestBody and sends it through ApiRequest, posting ReportSentEvent
 * on success.
 */
package org.obnolor.metropolitain.Fragments.Services.Service.Embedded.Report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crystal.crystalpreloaders.widgets.CrystalPreloader;
import com.emmasuzuki.easyform.EasyForm;
import com.emmasuzuki.easyform.EasyTextInputLayout;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.joanzapata.iconify.widget.IconButton;
import com.schibstedspain.leku.LocationPickerActivity;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.obnolor.easyandroid.network.callbacks.RequestCallback;
import org.obnolor.easyandroid.utils.Fonts;
import org.obnolor.easyandroid.utils.Logger;
import org.obnolor.metropolitain.Fragments.Services.Service.ServiceBaseFragment;
import org.obnolor.metropolitain.Models.UserProfile;
import org.obnolor.metropolitain.Models.VO.location.LocationVO;
import org.obnolor.metropolitain.Models.VO.report.ReportTypeVO;
import org.obnolor.metropolitain.Models.VO.zone.ZoneVO;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.View.ReportingImageItemView;
import org.obnolor.metropolitain.adapters.report.ReportTypeAdapter;
import org.obnolor.metropolitain.api.ApiRequest;
import org.obnolor.metropolitain.api.ReportPayloadFactory;
import org.obnolor.metropolitain.events.ReportSentEvent;
import org.obnolor.metropolitain.imaging.reporting.ReportingImageManager;
import org.obnolor.metropolitain.network.requests.report.ReportRequestBody;
import org.obnolor.metropolitain.utils.BitmapScaler;
import org.obnolor.metropolitain.utils.IdGenerator;

/**
 * This abstract base report fragment allows a fragment to extend ServiceBaseFragment and handle
 * either single or multiple image reporting
 *
 */
public abstract class BaseReportFragment extends ServiceBaseFragment implements ReportingImageManager.ReportingImageListener {

    @BindView(R.id.description_header) TextView header_description;
    @BindView(R.id.description_header_content) protected TextView content_description;
    @BindView(R.id.progress) CrystalPreloader progress;
    @BindView(R.id.message) protected TextView message;

    @BindView(R.id.first_name_edittext)
    EasyTextInputLayout first_name_input;
    @BindView(R.id.last_name_edittext)
    EasyTextInputLayout last_name_input;
    @BindView(R.id.phone_number_edittext)
    EasyTextInputLayout phoneNumber_edittext;
    @BindView(R.id.email_edittext)
    EasyTextInputLayout email_edittext;
    @BindView(R.id.message_edittext)
    EasyTextInputLayout message_edittext;
    @BindView(R.id.champs)
    TextView champs;
    @BindView(R.id.form)
    EasyForm form;
    @BindView(R.id.submit_button)
    IconButton submit_button;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.photo_picker)
    LinearLayout photoPicker;
    @BindView(R.id.imageList)
    HorizontalScrollView imageList;
    @BindView(R.id.llImageListContainer)
    LinearLayout imageListContainer;
    @BindView(R.id.rlContent)
    RelativeLayout rltContent;
    @BindView(R.id.photo_picker_btn)
    Button imagePicker;
    @BindView(R.id.location_picker_btn)
    @Nullable
    protected Button locationPicker;
    @BindView(R.id.tvErrorLocation)
    TextView errorLocation;

    @BindView(R.id.first_magic_space) View magicSpace;
    @BindView(R.id.second_magic_space) View magicSpace2;


    @BindView(R.id.rlContentForm)
    RelativeLayout rlContentForm;
    @BindView(R.id.rvListItems)
    RecyclerView recyclerView;

    /**
     * Zones that allow a report, compared by name and ignoring case against the picked city in
     * isInZone. The list must be non-null before a location result arrives, because isInZone
     * iterates it without a check.
     */
    protected List<ZoneVO> zones;
    /**
     * Full list of report types; getAvailableTypes returns it as is or filtered, depending on the
     * picked city.
     */
    protected List<ReportTypeVO> allTypes;
    /**
     * Stays null while the spinner's first row is selected; onSubmitPressed refuses to send while
     * it is null.
     */
    protected ReportTypeVO selectedType;

    @BindView(R.id.scrollView) protected ScrollView scrollView;
    @BindView(R.id.spinner1) protected Spinner spinner1;
    @BindView(R.id.spinner_mask) protected View spinnerMask;

    @BindView(R.id.llTypeDescription) protected LinearLayout llTypeDescription;
    @BindView(R.id.typeDescription) TextView typeDescription;

    /**
     * Cap for multi-image mode; the picker only gets the slots still free, so with 2 images chosen
     * it receives 3.
     */
    private int maxImages = 5; // maximum number of images
    @BindView(R.id.content_photo) ImageView content_photo;
    @BindView(R.id.content_gender_male) Button genderMale;
    @BindView(R.id.content_gender_female) Button genderFemale;
    @BindView(R.id.llErrorLocation) LinearLayout llErrorLocation;
    @BindView(R.id.llGender) LinearLayout llGender;
    @BindView(R.id.rlSpinner) protected RelativeLayout rlSpinner;

    //Gestion des crops & envoi du services
    protected String encodedPhoto;
    /**
     * Must be set before spinner selections take effect; the selection listener ignores every
     * event while this is null.
     */
    protected ReportTypeAdapter typeAdapter;
    /**
     * Null until a location result is parsed; while it is null and needsLocation is true,
     * submitting opens the picker instead of sending.
     */
    protected LocationVO location;
    /**
     * Request code that onActivityResult uses to route results from the location picker to
     * handleLocationResult.
     */
    public static int locationRequestCode = 15667;
    /**
     * True from the request's onStart until its onFinish; onSubmitPressed does nothing while it is
     * set.
     */
    protected boolean isSubmitting = false;

    /**
     * Created lazily by onImageAdded, so null means no images; every reader checks for null.
     * Entries are removed by matching a view's uuid in onImageRemoved.
     */
    private List<String> selectedImagePaths;
    /**
     * Only created in multi-image mode; while it is null, addPickedImage falls through to the
     * single-photo path.
     */
    private ReportingImageManager imageManager;


    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public BaseReportFragment() {

    }

    /**
     * Whether this report should support multiple images
     * @return
     */
    protected abstract boolean supportsMultipleImages();

    /**
     * Whether this report needs a location for submission
     * @return
     */
    protected boolean needsLocation(){
        // Subclasses that return false let a report be sent without any address fields, because
        // onSubmitPressed then skips the picker.
        return true;
    }

    /**
     * Implementation for underlying implementation
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void setupView(View view, Bundle savedInstanceState){
        // Binding must come first, because every later step in this method touches a bound view.
        ButterKnife.bind(this,view);
        // initialize image manager.
        if(supportsMultipleImages()){
            // The listener registration is what routes onImageAdded and onImageRemoved back to
            // this fragment; single-image mode leaves the manager null.
            imageManager = new ReportingImageManager(getContext());
            imageManager.setListener(this);
        }
        Typeface roboto = Fonts.ROBOTO.get(getActivity());
        Typeface helveticaCondensedBold = Fonts.HELVETICA_CONDENSED_BOLD.get(getActivity());
        // The scroll view starts hidden, and the type spinner starts disabled under its mask;
        // updateLocation enables the spinner once the picked city is inside a zone.
        scrollView.setVisibility(View.INVISIBLE);
        spinner1.setEnabled(false);
        spinnerMask.setVisibility(View.VISIBLE);
        typeDescription.setTypeface(roboto);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is treated as "no type", so the first row never maps to a
                // ReportTypeVO; any other position is looked up through typeAdapter.
                if(typeAdapter != null){
                    if(position == 0){
                        selectedType = null;
                    }else{
                        selectedType = typeAdapter.getReportType(position);
                    }

                    // Types with a null or empty description hide the panel. Otherwise the
                    // description is parsed as HTML and shown as plain text, so markup tags do not
                    // appear.
                    if(selectedType==null || selectedType.getDescription()==null || selectedType.getDescription().equalsIgnoreCase("")){
                        llTypeDescription.setVisibility(View.GONE);
                    }else{
                        llTypeDescription.setVisibility(View.VISIBLE);
                        typeDescription.setText(Html.fromHtml(selectedType.getDescription()).toString());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Sets a default selection, which the profile's gender overrides further down.
        genderMale.setSelected(true);
        genderMale.setTypeface(helveticaCondensedBold);
        genderFemale.setTypeface(helveticaCondensedBold);
        imagePicker.setVisibility(View.VISIBLE);
        locationPicker.setTypeface(helveticaCondensedBold);
        imagePicker.setTypeface(helveticaCondensedBold);


        // Text colour comes from getTextColor, so subclasses can restyle all four input fields at
        // once.
        phoneNumber_edittext.getEditText().setTextColor(getTextColor());
        phoneNumber_edittext.setTypeface(roboto);
        phoneNumber_edittext.getEditText().setTypeface(roboto);

        // The profile value is only written into the field when it is non-empty, so an unset
        // profile leaves the field's hint visible.
        String phone = UserProfile.getInstance().getPhone();
        if(phone!=null && !phone.isEmpty()) {
            phoneNumber_edittext.getEditText().setText(phone);
        }


        message_edittext.getEditText().setTextColor(getTextColor());
        message_edittext.setTypeface(roboto);
        message_edittext.getEditText().setTypeface(roboto);

        email_edittext.getEditText().setTextColor(getTextColor());
        email_edittext.setTypeface(roboto);
        email_edittext.getEditText().setTypeface(roboto);
        // Replaces the field's input type with the visible-password variation, so characters are
        // shown without masking.
        email_edittext.getEditText().setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        String email = UserProfile.getInstance().getEmail();
        if(email!=null && !email.isEmpty()) {
            email_edittext.getEditText().setText(email);
        }

        first_name_input.getEditText().setTextColor(getTextColor());
        first_name_input.setTypeface(roboto);
        first_name_input.getEditText().setTypeface(roboto);
        String firstName = UserProfile.getInstance().getFirstName();
        if(firstName!=null && !firstName.isEmpty()) {
            first_name_input.getEditText().setText(firstName);
        }

        last_name_input.getEditText().setTextColor(getTextColor());
        last_name_input.setTypeface(roboto);
        last_name_input.getEditText().setTypeface(roboto);
        // Gives the last-name EditText a freshly generated id, so that the next-focus-down ids set
        // just below point to exactly this field.
        last_name_input.getEditText().setId(IdGenerator.generateId());
        String lastName = UserProfile.getInstance().getLastName();
        if(lastName!=null && !lastName.isEmpty()) {
            last_name_input.getEditText().setText(lastName);
        }

        // Both the layout and its inner EditText get the target, so moving focus down from first
        // name lands on last name.
        first_name_input.setNextFocusDownId(last_name_input.getEditText().getId());
        first_name_input.getEditText().setNextFocusDownId(last_name_input.getEditText().getId());

        header_description.setTypeface(helveticaCondensedBold);

        // Makes exactly one gender button selected, following the stored profile.
        boolean isMale = UserProfile.getInstance().isMale();
        if(isMale){
            genderMale.setSelected(true);
            genderFemale.setSelected(false);
        }else{
            genderFemale.setSelected(true);
            genderMale.setSelected(false);
        }


        // Sets the initial picker label, for example "(0/5)" in multi-image mode.
        updateImageCount();
    }


    /**
     * Called only after a successful send while the fragment is still attached; subclasses can
     * override it to change the confirmation.
     */
    protected void showSuccessMessage() {
        Toast.makeText(getActivity(), getResources().getString(R.string.report_successfully_sent), Toast.LENGTH_LONG).show();
    }




    @Nullable @OnClick(R.id.location_picker_btn)
    public void onLocationPressed(){
        // The @Nullable on the binding lets ButterKnife bind this handler even when the layout has
        // no location button.
        launchLocationPicker();
    }
    /**
     * Updates the image counts on behalf of the image picker button
     */
    public void updateImageCount(){
        // selectedImageCount -current
        // maxImages - highest count
        if(supportsMultipleImages()) {
            // Builds the label from the picker string plus the count; with 2 paths and a cap of 5
            // it ends in " (2/5)". Single-image mode leaves the label untouched.
            int selectedImageCount = 0;
            if(selectedImagePaths != null) selectedImageCount = selectedImagePaths.size();
            imagePicker.setText(getResources().getString(R.string.selection_picture) + " (" + selectedImageCount + "/" + maxImages + ")");
        }
    }

    @OnClick(R.id.photo_picker_btn)
    public void onImagePickerPressed(){
        openImagePicker();
    }

    /**
     * Opens the image picker for multiple images
     */
    public void openImagePicker(){
        // open image picker
        ImagePicker imagePicker = ImagePicker.create(getActivity());
        // Counts images already chosen, so the picker is only offered the remaining slots.
        int selectionCount = 0;
        if(selectedImagePaths != null){
            selectionCount = selectedImagePaths.size();
        }
        if(supportsMultipleImages()){
            int activeLimit = (maxImages-selectionCount);
            // When all 5 slots are used, activeLimit is 0 and the picker is not opened at all, so
            // pressing the button has no effect.
            if(activeLimit > 0){
                imagePicker.a(maxImages-selectionCount);
                imagePicker.c().a();
            }
        }else{
            // Single-image mode uses a different builder chain and passes no count.
            imagePicker.b().a();
        }
    }

    @OnClick(R.id.content_gender_male)
    public void onGenderMalePressed(){
        // Pressing the male button when female is selected selects male, and the next check then
        // clears female. Pressing it when male is already selected changes nothing, so a selected
        // button cannot be deselected and one button stays selected.
        if (genderFemale.isSelected()) {
            genderMale.setSelected(!genderMale.isSelected());
        }

        if (genderMale.isSelected()) {
            genderFemale.setSelected(false);
        }
    }

    @OnClick(R.id.content_gender_female)
    public void onGenderFemalePressed(){
        // Mirror of onGenderMalePressed: a press only switches when the other button is selected,
        // and the pressed button then clears the other one.
        if (genderMale.isSelected()) {
            genderFemale.setSelected(!genderFemale.isSelected());
        }

        if (genderFemale.isSelected()) {
            genderMale.setSelected(false);
        }
    }
    @OnClick(R.id.submit_button)
    public void onSubmitPressed(View v){
        // Ignored while a request is in flight, which prevents duplicate sends.
        if(!isSubmitting){
            hideKeyboard();
            String firstName = first_name_input.getEditText().getText().toString();
            String lastName = last_name_input.getEditText().getText().toString();
            String email = email_edittext.getEditText().getText().toString();
            String phone = phoneNumber_edittext.getEditText().getText().toString();
            String description = message_edittext.getEditText().getText().toString();
            // Initialize form request

            UserProfile.getInstance().setEmail(email);
            // These profile writes, like the email one above, run before any check, so typed
            // values are kept even when the method returns early for a missing location or type.
            UserProfile.getInstance().setFirstName(firstName);
            UserProfile.getInstance().setLastName(lastName);
            UserProfile.getInstance().setPhone(phone);
            UserProfile.getInstance().setMale(genderMale.isSelected());

            ReportRequestBody requestBody = new ReportRequestBody();
            // The civility string follows the gender button: "M." when male is selected, otherwise
            // "Mme".
            if(genderMale.isSelected()){
                requestBody.setCivility("M.");
            }else{
                requestBody.setCivility("Mme");
            }

            requestBody.setFirstName(firstName);
            requestBody.setLastName(lastName);
            requestBody.setEmail(email);
            requestBody.setMessage(description);
            requestBody.setPhone(phone);
            // Address fields are copied only when a location was picked. Without one, and with
            // needsLocation true, the picker opens and nothing is sent; the user must press submit
            // again after choosing a place.
            if(location != null){
                requestBody.setStreetName(location.getStreetName());
                requestBody.setStreetNumber(location.getStreetNumber());
                requestBody.setZipCode(location.getZipCode());
                requestBody.setCity(location.getCity());
                requestBody.setLatitude(location.getLatitude());
                requestBody.setLongitude(location.getLongitude());
            }else{
                if(needsLocation()){
                    launchLocationPicker();
                    return;
                }
            }

            // A report type is required before sending. In multi-image mode the images go as one
            // comma-joined string; in single mode a photo is attached, with extension "JPG", only
            // if encodedPhoto was set by a pick.
            if(selectedType != null){
                requestBody.setTypeId(selectedType.getId());
                if(supportsMultipleImages()){
                    // add multiple images
                    requestBody.setImages(joinedImagePaths());
                }else{
                    // add single image
                    if(encodedPhoto != null){
                        requestBody.setPhoto(encodedPhoto);
                        requestBody.setPhotoExtension("JPG");
                    }
                }



                // The payload is built from the request body by ReportPayloadFactory, and the
                // callbacks below switch between the submit button and the progress indicator.
                ApiRequest<?> apiRequest = new ApiRequest<>(-2);
                apiRequest.execute(new RequestCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // The flag is set here rather than before execute, and onFinish clears it
                        // again.
                        isSubmitting = true;
                        submit_button.setVisibility(View.GONE);
                        progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Restores the submit button and clears the flag; this is the step that
                        // lets the form be submitted again after an error.
                        isSubmitting = false;
                        submit_button.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.GONE);

                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The screen is left before the event is posted, so listeners get
                        // ReportSentEvent after the back navigation starts; a screen already left
                        // only posts it.
                        if (getActivity() != null) {
                            showSuccessMessage();
                            getActivity().onBackPressed();
                        }
                        EventBus.getDefault().post(new ReportSentEvent());
                    }

                    @Override
                    public void onError(Exception e) {
                        // Shows the exception's localized message as a short toast; the form
                        // values stay in place for another try.
                        Toast.makeText(getActivity(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, ReportPayloadFactory.create(requestBody));
            }else{
                //scroll to spinner
                hideKeyboard();
                // With no type chosen, the spinner's on-screen coordinates are used as scroll
                // offsets, and performClick then opens its dropdown so the user can pick a type.
                int[] spinnerLoc = new int[2];
                spinner1.getLocationOnScreen(spinnerLoc);
                int x = spinnerLoc[0];
                int y = spinnerLoc[1];
                scrollView.scrollTo(x, y);


                spinner1.performClick();
            }
        }
    }

    /**
     * Opens the place picker, restricted to the "fr_FR" search zone and using the API key from
     * resources; its result comes back to onActivityResult under locationRequestCode.
     */
    public void launchLocationPicker(){

        try {
            Intent locationPickerIntent = new LocationPickerActivity.Builder()
                    .withDefaultLocaleSearchZone()
                    .withGeolocApiKey(getResources().getString(R.string.google_api_key))
                    .withSearchZone("fr_FR")
                    .withDefaultLocaleSearchZone()
                    .shouldReturnOkOnBackPressed()
                    .withZipCodeHidden()
                    .withUnnamedRoadHidden()
                    .build(getActivity());

            startActivityForResult(locationPickerIntent, locationRequestCode);
        }catch (Exception e){
        }
    }

    public void hideKeyboard(){
        // Uses the window token of the focused view; when nothing has focus or the fragment is
        // detached, the exception that follows is logged instead of thrown.
        try {
            InputMethodManager imm = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(getActivity()
                    .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }catch(Exception e){
            Log.e("KeyBoardUtil", e.toString(), e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Image picker results are checked first; each returned image goes through addPickedImage,
        // and super is only called on this branch.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            List<Image> images = ImagePicker.getImages(data);

            for (Image image : images) {
                // for every item in the result array we're going to add.
                addPickedImage(image);
            }
            super.onActivityResult(requestCode, resultCode, data);

        }else if (requestCode == locationRequestCode){
            Logger.log(Logger.Level.debug, "RESULT****", "OK");
            // A location is only parsed for RESULT_OK with non-null data; a cancelled pick just
            // logs and keeps the previous location.
            if (resultCode == Activity.RESULT_OK && data!=null) {
                handleLocationResult(data);

            } else if (resultCode == Activity.RESULT_CANCELED) {
                Logger.log(Logger.Level.debug, "RESULT****", "CANCELLED");
            }
        }
    }

    /**
     * Add a picked image
     * @param imageItem
     */
    private void addPickedImage(Image imageItem){
        // Multi-image mode adds one item view per image and hides the single-photo preview. This
        // method leaves selectedImagePaths unchanged; that list only changes through onImageAdded
        // and onImageRemoved.
        if(supportsMultipleImages() && imageManager != null){
            // Add items here
            ReportingImageItemView imageItemView = imageManager.createImageItemView(imageItem);
            if(imageListContainer != null){
                imageListContainer.addView(imageItemView);
            }

            content_photo.setVisibility(View.GONE);
        }else {
            File image = new File(imageItem.a());
            if (image.exists()) {

                Bitmap imageBitMap = BitmapFactory.decodeFile(image.getAbsolutePath());
                // An image that cannot be decoded is skipped, and any previous photo and
                // encodedPhoto are kept.
                if (imageBitMap == null) return;


                try {
                    ExifInterface exif = new ExifInterface(imageItem.a());
                    int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    Logger.log(Logger.Level.debug, "EXIF", "exif: " + exifOrientation);

                    Matrix matrix = new Matrix();
                    // EXIF orientations 6, 3 and 8 rotate by 90, 180 and 270 degrees; any other
                    // value keeps the identity matrix. If reading EXIF throws, the bitmap stays
                    // unrotated.
                    if (exifOrientation == 6) {
                        matrix.postRotate(90);
                    } else if (exifOrientation == 3) {
                        matrix.postRotate(180);
                    } else if (exifOrientation == 8) {
                        matrix.postRotate(270);
                    }
                    imageBitMap = Bitmap.createBitmap(imageBitMap, 0, 0, imageBitMap.getWidth(), imageBitMap.getHeight(), matrix, true);
                } catch (Exception e) {

                }


                int origWidth = imageBitMap.getWidth();
                int origHeight = imageBitMap.getHeight();

                double originalWidth = origWidth * 1.0;
                double originalHeight = origHeight * 1.0;

                // Aspect ratios are computed after rotation; a 4000x3000 bitmap gives widthRatio
                // 1.333 and heightRatio 0.75, which are passed to BitmapScaler together with the
                // 1700 bounds.
                double widthRatio = originalWidth / originalHeight;
                double heightRatio = originalHeight / originalWidth;


                int newWidth = 1700;
                int newHeight = 1700;

                imageBitMap = BitmapScaler.scale(imageBitMap, origWidth, origHeight, widthRatio, heightRatio, newWidth, newHeight);
                content_photo.setImageBitmap(imageBitMap);
                content_photo.setVisibility(View.VISIBLE);
                ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
                // Compresses at JPEG quality 80 and Base64-encodes with default flags. Each pick
                // overwrites encodedPhoto, so when several images come back in single mode the
                // last one wins.
                imageBitMap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOS);
                encodedPhoto = Base64.encodeToString(
                        byteArrayOS.toByteArray(), 0 /* flags */);


                BitmapDrawable drawable = new BitmapDrawable(getResources(), imageBitMap);
                Picasso.with(getContext()).load("gg").placeholder(drawable);
            }
        }
    }

    /**
     * Coordinates default to 0.0 when the extras are missing. A new LocationVO replaces the old
     * one, so fields from an earlier pick never carry over.
     */
    private void handleLocationResult(Intent data) {
        double latitude = data.getDoubleExtra("latitude", 0.0);
        double longitude = data.getDoubleExtra("longitude", 0.0);

        location = new LocationVO();
        location.setLatitude(latitude);
        location.setLongitude(longitude);

        String address = data.getStringExtra("location_address");
        // The address is split on commas and handled by part count: 5, 4, 3 or 1. For any other
        // count only the coordinates are set before updateLocation runs.
        String[] addressSplitted = address.split(",");
        if (addressSplitted.length > 0) {
            // With five parts, part 1 gives the street, part 2 the zip code and city, and part 3
            // the country; parts 0 and 4 are not read.
            if (addressSplitted.length == 5) {

                String[] addressInfo = addressSplitted[1].split(" ");
                int i = -1;
                // When the first token parses as an integer it is stored as the street number and
                // i becomes 0, so the loop below skips it. Otherwise i stays -1 and every token
                // goes into the street name; "12bis", for example, does not parse.
                String postalCode = addressInfo[0];

                try {
                    Integer zipCode = Integer.valueOf(Integer.parseInt(postalCode));
                    location.setStreetNumber(postalCode);
                    i = 0;
                } catch (Exception e) {

                }

                String city = "";
                int j = 0;
                // Joins the tokens after index i with single spaces; for "12 Rue Y" this gives
                // street number "12" and street name "Rue Y".
                for (String addParts : addressInfo) {

                    if (j > i) {

                        if (city.equalsIgnoreCase("")) {
                            city = city + addParts.trim();
                        } else {
                            city = city + " " + addParts.trim();
                        }
                    }
                    j++;
                }
                location.setStreetName(city);

                String state = addressSplitted[2].trim();
                String[] stateSplitted = state.split(" ");
                // With two or more tokens, the first becomes the zip code and the second the city,
                // with "St-" expanded to "Saint-". With one token, that token is the city and no
                // zip code is set.
                if (stateSplitted.length > 0) {
                    if (stateSplitted.length > 1) {
                        String departmentCode = stateSplitted[0];
                        location.setZipCode(departmentCode);
                        String stateName = stateSplitted[1];
                        location.setCity(stateName.replace("St-","Saint-"));
                    } else {
                        String stateName = stateSplitted[0];
                        location.setCity(stateName.replace("St-","Saint-"));
                    }
                }

                String country = addressSplitted[3].trim();
                location.setCountry(country);

            } else if (addressSplitted.length == 4) {
                // Four parts use the same rules shifted down by one. For "12 Rue Y, 06000 Nice,
                // France, Z": street number "12", street name "Rue Y", zip "06000", city "Nice",
                // country "France".
                String[] addressInfo = addressSplitted[0].split(" ");
                int i = -1;
                String postalCode = addressInfo[0];

                try {
                    Integer zipCode = Integer.valueOf(Integer.parseInt(postalCode));
                    location.setStreetNumber(postalCode);
                    i = 0;
                } catch (Exception e) {

                }

                String city = "";
                int j = 0;
                for (String addParts : addressInfo) {

                    if (j > i) {

                        if (city.equalsIgnoreCase("")) {
                            city = city + addParts.trim();
                        } else {
                            city = city + " " + addParts.trim();
                        }
                    }
                    j++;
                }
                location.setStreetName(city);

                String state = addressSplitted[1].trim();
                String[] stateSplitted = state.split(" ");
                if (stateSplitted.length > 0) {
                    if (stateSplitted.length > 1) {
                        String departmentCode = stateSplitted[0];
                        location.setZipCode(departmentCode);
                        String stateName = stateSplitted[1];
                        location.setCity(stateName.replace("St-","Saint-"));
                    } else {
                        String stateName = stateSplitted[0];
                        location.setCity(stateName.replace("St-","Saint-"));
                    }
                }

                String country = addressSplitted[2].trim();
                location.setCountry(country);

            } else if (addressSplitted.length == 3) {
                // When the first and third parts match ignoring case, only zip code, city and
                // country are filled, from parts 0 and 1, and no street is set.
                if (addressSplitted[0].equalsIgnoreCase(addressSplitted[2])) {

                    // Remplir les infos politiques seulement
                    String state = addressSplitted[0].trim();
                    String[] stateSplitted = state.split(" ");
                    if (stateSplitted.length > 0) {
                        if (stateSplitted.length > 1) {
                            String departmentCode = stateSplitted[0];
                            location.setZipCode(departmentCode);
                            String stateName = stateSplitted[1];
                            location.setCity(stateName.replace("St-","Saint-"));
                        } else {
                            String stateName = stateSplitted[0];
                            location.setCity(stateName.replace("St-","Saint-"));
                        }
                    }

                    String country = addressSplitted[1].trim();
                    location.setCountry(country);
                } else {

                    String state = addressSplitted[2].trim();
                    String[] stateSplitted = state.split(" ");
                    if (stateSplitted.length > 0) {
                        if (stateSplitted.length > 1) {
                            String departmentCode = stateSplitted[0];
                            location.setZipCode(departmentCode);
                            String stateName = stateSplitted[1];
                            location.setCity(stateName.replace("St-","Saint-"));
                        } else {
                            String stateName = stateSplitted[0];
                            location.setCity(stateName.replace("St-","Saint-"));
                        }
                    }

                    // A "Nice" city with no parsed zip code is given "06000" as its zip code.
                    if(location.getZipCode() == null && location.getCity().equalsIgnoreCase("Nice")){
                        location.setZipCode("06000");
                    }
                    try {

                        // The middle part becomes the street number only when it parses as a
                        // positive integer; otherwise no street number is set.
                        Integer zipCode = Integer.parseInt(addressSplitted[1].trim()) ;
                        if (zipCode > 0) {
                            location.setStreetNumber(zipCode+"");
                        }
                    } catch (Exception ex) {

                    }

                    location.setStreetName(addressSplitted[0].trim());

                    // No branch above sets the country on this path, so it ends up as "France"
                    // here.
                    if (location.getCountry() == null || location.getCountry().isEmpty()) {
                        location.setCountry("France");
                    }
                }
            } else if (addressSplitted.length == 1) {
                // A single part is taken as the country only.
                String country = addressSplitted[0].trim();
                location.setCountry(country);
            }
        }
        // Runs for every part count, so the button text and zone check always reflect the latest
        // pick.
        updateLocation(address);
    }


    protected void updateLocation(String address){

        // Shows the raw address on the button with "St-" expanded to "Saint-"; the parsed city is
        // what decides the zone check below.
        locationPicker.setText(address.toString().replace("St-","Saint-"));

        // A city inside a zone hides the error, shows the form, calls refreshData and unlocks the
        // spinner. Otherwise the spinner is locked, the form is hidden and the error row is shown.
        if (location.getCity() !=null && isInZone(location.getCity())) {
            llErrorLocation.setVisibility(View.GONE);
            rlContentForm.setVisibility(View.VISIBLE);
            refreshData();
            spinner1.setEnabled(true);
            spinnerMask.setVisibility(View.INVISIBLE);
        } else {

            spinner1.setEnabled(false);
            spinnerMask.setVisibility(View.VISIBLE);
            llErrorLocation.setVisibility(View.VISIBLE);
            rlContentForm.setVisibility(View.GONE);
        }
    }


    /**
     * Image Removed
     * @param view
     */
    @Override
    public void onImageRemoved(ReportingImageItemView view){
        // Removes the view and then drops the path entry that matches its uuid; an empty uuid
        // leaves the list unchanged.
        if(imageListContainer != null){
            imageListContainer.removeView(view);
        }

        String fileString = view.getUuid();
        if(!TextUtils.isEmpty(fileString)){
            if(selectedImagePaths != null && selectedImagePaths.contains(fileString)){
                selectedImagePaths.remove(fileString);
            }
        }

        updateImageCount();
    }

    /**
     * Image Added
     * @param fileString
     */
    @Override
    public void onImageAdded(String fileString){
        // The list is created on the first added image; after each add, the count label is
        // refreshed.
        if(selectedImagePaths == null){
            selectedImagePaths = new ArrayList<>();
        }
        selectedImagePaths.add(fileString);
        updateImageCount();
    }

    /**
     * Joins entries with commas only between them, so ["a","b","c"] gives "a,b,c". A null or empty
     * list gives "".
     */
    public String joinedImagePaths(){
        String paths = "";
        if(selectedImagePaths != null && !selectedImagePaths.isEmpty()){
            for(String path: selectedImagePaths){
                paths = String.format("%s%s%s", paths, (paths.length() > 0) ? "," : "", path);
            }
        }
        return paths;
    }

    /**
     * Returns the full allTypes list when there is no location or city, or when the city is Nice
     * ignoring case. Any other city drops types whose niceOnly is TRUE; types with a null niceOnly
     * are kept.
     */
    public List<ReportTypeVO> getAvailableTypes(){
        // consolidate data here.
        if(location == null){
            return allTypes;
        }else if(location.getCity() == null){
            return allTypes;
        }else if(location.getCity().equalsIgnoreCase("Nice")){
            return allTypes;
        }

        List<ReportTypeVO> availableTypes = new ArrayList<>();
        for(ReportTypeVO type: allTypes){
            if(type.getNiceOnly() != null && type.getNiceOnly() == true){

            }else{
                availableTypes.add(type);
            }
        }
        return availableTypes;

    }

    /**
     * Linear scan comparing names ignoring case; an empty zones list always returns false.
     */
    public boolean isInZone(String countyName){
        for(ZoneVO zone: zones){
            if(zone.getName().equalsIgnoreCase(countyName)){
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    /**
     * Colour applied to the text of all four input fields in setupView; subclasses can override
     * it.
     */
    public int getTextColor(){
        return Color.WHITE;
    }

    @Override
    protected int getToolbarBackgroundColor() {
        // Uses the white colour resource while attached and falls back to Color.WHITE when
        // detached; the next three methods follow the same rule.
        return this.getActivity() != null ? getActivity().getResources().getColor(R.color.white) : Color.WHITE;
    }

    @Override
    protected int getToolbarTitleColor() {
        return this.getActivity() != null ? getActivity().getResources().getColor(R.color.white) : Color.WHITE;

    }

    @Override
    protected int getToolbarIconColor() {
        return this.getActivity() != null ? getActivity().getResources().getColor(R.color.white) : Color.WHITE;
    }

    @Override
    protected int getStatusBarColor() {
        return this.getActivity() != null ? getActivity().getResources().getColor(R.color.white) : Color.WHITE;
    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void loadData() throws IOException {

    }

    @Override
    public void refreshData() {

    }

}
