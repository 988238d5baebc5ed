/*
 * Main SOS screen: a list of menu items from SectionRepository and a text showing the current
 * address from LocationHelper. loadData fetches the items. refreshContent gets and initializes the
 * location helper, binds the adapter and connects when permission is already granted. The refresh
 * button, connection callbacks, permission results and onResume all call updateAddress, which
 * writes up to two address lines. locationHelper stays null until refreshContent runs, so every
 * step that reads the address depends on that order.
 */
package app.sos;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.joanzapata.iconify.widget.IconButton;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.obnolor.metropolitain.R;

import app.contact.SnMenuItem;
import app.contacts.SosContactsAdapter;
import app.location.LocationHelper;
import app.sections.SectionRepository;
import app.ui2.LoadingFragment;
import app.utils.FontFace;
import app.utils.Logger;

public class SosFragment extends LoadingFragment implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private RecyclerView recyclerView;

    private SosContactsAdapter contactAdapter;
    private LinearLayoutManager layoutManager;

    private List<SnMenuItem> items;

    private TextView addressText;
    private IconButton refreshButton;

    /**
     * Null until refreshContent; updateAddress, onConnected and onResume check for null first.
     */
    private LocationHelper locationHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sos_nice;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    public boolean showsBackButton() {
        return false;
    }

    @Override
    public ArrayList<Drawable> getDrawables() {
        return null;
    }

    @Override
    public ArrayList<Integer> getIconIds() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        return null;
    }

    @Override
    public ArrayList<String> getLabels () {
        return null;
    }

    public int getMenuIconRes() {
        return 0;
    }

    @Override
    public int getToolbarColor() {
        return 0;
    }

    @Override
    public Drawable getToolbarIcon() {
        return null;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return null;
    }

    public boolean isRefreshable() {
        return false;
    }

    @Override
    public String getFooter() {
        return null;
    }

    @Override
    public void loadData() {
        // Items come from the SectionRepository singleton; refreshContent and onLoadError read
        // them.
        items = SectionRepository.getInstance().getMenuItems();

        items.isEmpty();
    }

    @Override
    public void refreshContent() {
        // The helper is obtained and initialized again on every refresh.
        locationHelper = LocationHelper.getInstance(getActivity());
        locationHelper.init();

        contactAdapter = new SosContactsAdapter(getActivity(), items);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(contactAdapter);

        // This fragment serves as both the connection and the failure callback. Without permission
        // no connection is made here; onRequestPermissionsResult connects once permission is
        // granted.
        if (locationHelper.checkPermission()) {
            locationHelper.connect(this, this);
        }

        // Shows any address the helper already has. When there is none, the text stays as it was.
        updateAddress();
    }

    @Override
    protected void onLoadError(Exception e) {
        super.onLoadError(e);
        loadFailed = true;

        // As in the other list screens, an adapter is rebound only when no items were loaded.
        if (items == null || items.size() == 0) {
            contactAdapter = new SosContactsAdapter(getActivity(), items);
            recyclerView.setAdapter(contactAdapter);
        }
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);

        addressText = (TextView)rootView.findViewById(R.id.locationText);
        // The font is applied once, when the view is created.
        FontFace.ubuntuRegular.applyTo(getContext(), addressText);

        layoutManager = new LinearLayoutManager(getActivity());

        refreshButton = (IconButton) rootView.findViewById(R.id.refreshButton);
        // The button only reads the helper's current address again; a new location is requested
        // only in onConnected.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateAddress();
            }
        });
    }

    @Override
    public void readArguments() {}

    public void updateAddress() {
        if (locationHelper != null) {
            Address address = locationHelper.getAddress();

            if (address != null) {

                // Both lines go through TextUtils.isEmpty below, which treats null and "" alike.
                String addressLine0 = address.getAddressLine(0);
                String addressLine1 = address.getAddressLine(1);
                address.getLocality();
                address.getAdminArea();
                address.getPostalCode();

                if (!TextUtils.isEmpty(addressLine0)) {
                    String addressResult = addressLine0;
                    if (!TextUtils.isEmpty(addressLine1)) {
                        addressResult += "\n" + addressLine1;
                    }
                    addressText.setText(addressResult);
                }
            }
        }
    }

    /**
     * Assumes refreshContent has run; locationHelper is null before that.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        locationHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (locationHelper != null) {
            // Updates the location first, so updateAddress then reads the address for the new fix.
            locationHelper.updateLocation();
            updateAddress();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logs the error code; the address text keeps whatever it last showed.
        Logger.log(Logger.LogLevel.error, "Connection failed:", " ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }

    @Override
    public void onConnectionSuspended(int i) {
        locationHelper.onConnectionSuspended();
    }

    /**
     * A granted permission triggers the connection here, since refreshContent only connects with
     * permission already in place.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        locationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (locationHelper.checkPermission()) {
            locationHelper.connect(this, this);
        }

        updateAddress();
    }

    /**
     * locationHelper is set in refreshContent, once the menu is loaded; until then there is no
     * permission to check.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (locationHelper != null) {
            locationHelper.checkPermission();
        }
        // Runs on every resume and does nothing while locationHelper is still null.
        updateAddress();
    }
}
