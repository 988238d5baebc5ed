/*
 * Shows one reporting's details, and works whether the presenter's data or the map arrives first.
 * initView binds the views, asks the embedded map fragment for its map asynchronously and looks up
 * the navigation controller. loadArguments reads the id and category, then builds the presenter
 * for that id. showReporting keeps the reporting it receives, so onMapReady can draw it again if
 * the map is ready only after the data came. Tapping the image slider opens a full-screen slider
 * at the page being viewed.
 */
package org.obnolor.metropolitain.Fragments.Reportings;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.joanzapata.iconify.widget.IconTextView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

import org.obnolor.easyandroid.Service.ServiceException;
import org.obnolor.metropolitain.Fragments.Media.ImageSliderArgs;
import org.obnolor.metropolitain.Fragments.Base.BaseListFragment;
import org.obnolor.metropolitain.Models.ReportingModelsKt;
import org.obnolor.metropolitain.Models.VO.Reporting.Reporting;
import org.obnolor.metropolitain.R;
import app.report.DateUtils2;
import app.report.DialogHelper;
import app.reporting.ReportImageAdapter;
import reporting.ReportingDetailPresenter;

/**
 * Shows one reporting: an image slider, the text fields and a static map marker. Data arrives from
 * ReportingDetailPresenter through showReporting, or an error arrives through showError.
 */
public class ReportingDetailsFragment extends BaseListFragment implements OnMapReadyCallback, ReportingDetailPresenter.ReportingDetailView {
    /**
     * This view field and the six below it are set by ButterKnife.bind in initView and set back to
     * null by the binding's unbind, so they can be used only between those two calls.
     */
    @BindView(R.id.reporting_detail_image)
    ImageView reportingDetailImage;

    @BindView(R.id.reporting_detail_date)
    TextView reportingDetailDate;

    @BindView(R.id.reporting_detail_type)
    TextView reportingDetailType;

    @BindView(R.id.reporting_detail_status)
    IconTextView reportingDetailStatus;

    @BindView(R.id.reporting_detail_planned_date)
    TextView reportingDetailPlannedDate;

    @BindView(R.id.reporting_detail_address)
    TextView reportingDetailAddress;

    @BindView(R.id.reporting_detail_image_slider)
    SliderView reportingDetailImageSlider;

    /**
     * Stays 0 when the arguments have no "reportingId", and that 0 is passed to the presenter
     * unchanged.
     */
    private int reportingId;
    /**
     * Returned by both getTitle and getCategory, and null until loadArguments finds a
     * "reportingCategory" argument.
     */
    private String category;
    /**
     * The last non-null reporting shown, kept so that onMapReady can replay it.
     */
    private Reporting reporting;
    /**
     * Null if initView ran without an activity; the slider click then looks the controller up from
     * the activity's nav host.
     */
    private NavController navController;
    private ReportingDetailPresenter presenter;
    /**
     * Null until onMapReady gets a map; while it is null, showReporting skips the marker and
     * camera steps.
     */
    private GoogleMap googleMap;
    SupportMapFragment mapFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reporting_details;
    }

    @Override
    public String getTitle() {
        return category;
    }

    @Override
    public Boolean isToolbarEnabled() {
        return null;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public Drawable getAppBarIcon() {
        return null;
    }

    @Override
    public String getEmptyText() {
        return null;
    }

    @Override
    public ArrayList<Drawable> getEmptyIcons() {
        return null;
    }

    @Override
    public ArrayList<String> getEmptyTexts() {
        return null;
    }

    @Override
    public ArrayList<Integer> getEmptyIds() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getEmptyClickListeners() {
        return null;
    }

    @Override
    public boolean isEmptyViewEnabled() {
        return true;
    }

    @Override
    public int getEmptyButtonColor() {
        return R.color.white;
    }

    @Override
    public void onEmptyRetry() {

    }

    @Override
    public int getEmptyButtonText() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // The map is a child fragment of this fragment, so it is found through the child fragment
        // manager. If the layout has no such fragment, no map callback arrives and googleMap stays
        // null.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.reporting_detail_map);

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        if (getActivity() != null) {
            navController = NavHostFragment.findNavController(this);
        }
    }

    @Override
    public void loadArguments() {
        /* Getting reporting params */
        if (getArguments() != null) {
            // Each key is read only if it is present, so an absent id keeps the default 0 and an
            // absent category stays null.
            if (getArguments().containsKey("reportingId")) {
                reportingId = getArguments().getInt("reportingId");
            }

            if (getArguments().containsKey("reportingCategory")) {
                category = getArguments().getString("reportingCategory");
            }
        }

        // The presenter is created after the arguments are read because it takes the reporting id;
        // setItem then registers this fragment as its view.
        presenter = new ReportingDetailPresenter(getActivity(), reportingId);
        presenter.setItem(this);
        presenter.release();
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public void showReporting(Reporting reporting) {
        // A null delivery is ignored, so the fields already on screen and the stored reporting
        // stay as they are.
        if (reporting == null) {
            return;
        }

        // Stored before anything is drawn, so a map that becomes ready later can replay it through
        // onMapReady.
        this.reporting = reporting;

        // The slider is used only when there is at least one original URL; otherwise it is hidden
        // and the single image view stays visible.
        if (reporting.getOriginalUrls() != null && !reporting.getOriginalUrls().isEmpty()) {
            ReportImageAdapter adapter = new ReportImageAdapter(reporting.getOriginalUrls(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL list is read again at click time through the captured reporting, and
                    // navigation happens only if the list is still non-empty.
                    if (!reporting.getOriginalUrls().isEmpty()) {
                        if (navController == null) {
                            navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
                        }

                        // The full URL list and the slider's current page position go to the image
                        // slider screen, so that screen opens on the image being viewed.
                        ReportingDetailsDirections.ToImageSlider action = ReportingDetailsDirections
                                .toImageSlider(ReportingModelsKt.imageSliderBuilder()
                                        .withArgs(new ImageSliderArgs(reporting.getOriginalUrls(), reportingDetailImageSlider.getCurrentPagePosition())));

                        navController.navigate(action);
                    }
                }
            });

            reportingDetailImageSlider.setSliderAdapter(adapter);

            // INVISIBLE, not GONE, so the hidden image view still takes up its space in the
            // layout.
            reportingDetailImage.setVisibility(View.INVISIBLE);
        }
        else {
            reportingDetailImageSlider.setVisibility(View.GONE);
        }

        reportingDetailType.setText(reporting.getDescription());
        // The pattern gives a two-digit day, the full month name and a four-digit year.
        reportingDetailDate.setText(
                DateUtils2.formatDate(reporting.getCreatedAt(), "dd MMMM yyyy")
        );
        reportingDetailStatus.setText(reporting.getStatusLocalised(getContext()));
        // The status text and the planned date take the same colour resource, chosen by the
        // reporting's status.
        reportingDetailStatus.setTextColor(getContext().getResources().getColor(reporting.getStatusColorResource()));
        reportingDetailPlannedDate.setTextColor(getContext().getResources().getColor(reporting.getStatusColorResource()));

        reportingDetailAddress.setText(reporting.getAddress());

        String processingPlannedDate = reporting.getProcessingDateLocalized(getContext());

        // The planned-date line appears only when the localized string is non-empty. Otherwise it
        // is emptied and made GONE, so text from an earlier delivery does not remain.
        if (!TextUtils.isEmpty(processingPlannedDate)) {
            reportingDetailPlannedDate.setText(processingPlannedDate);
            reportingDetailPlannedDate.setVisibility(View.VISIBLE);
        }
        else {
            reportingDetailPlannedDate.setText("");
            reportingDetailPlannedDate.setVisibility(View.GONE);
        }

        // When the map is not ready yet, no marker is drawn here; onMapReady shows the reporting
        // again once it is.
        if(googleMap != null)
        {
            // Clearing first means that repeated calls, one from here and one from onMapReady,
            // leave a single marker.
            googleMap.clear();
            LatLng latLng = new LatLng(reporting.getLatitude(), reporting.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).draggable(false);

            googleMap.addMarker(markerOptions);

            // The camera centres on the marker at a fixed zoom of 14.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)
                    .zoom(14)
                    .build();

            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    @Override
    public void showError(ServiceException exception) {
        // The dialog offers retry and cancel. The first listener asks the presenter to refresh,
        // which leads to another showReporting or showError; the second leaves the screen through
        // the activity's back handling.
        DialogHelper.showConfirmDialog(getContext(), getString(R.string.reportings_retry),
                getString(R.string.cancel), getString(R.string.reportings_error_title), getString(R.string.reportings_error_message),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        presenter.refresh();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if(googleMap != null)
        {
            this.googleMap = googleMap;

            // All gestures are turned off, so the map is a still preview that the user cannot pan
            // or zoom.
            this.googleMap.getUiSettings().setAllGesturesEnabled(false);
            // Replays a reporting that arrived before the map did, so its marker and camera move
            // are applied now.
            if (reporting != null) {
                showReporting(reporting);
            }
        }

    }
}
