/*
 * Customises the maps utility's default cluster renderer only where a single offer's marker is set
 * up; clustering and cluster icons stay with the base class.
 */
package renderer;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import domain.Offer;

/**
 * Draws the offers of the offer map. A marker carries its offer's title and, as its snippet, the
 * offer's id, by which the map finds the offer of a tapped marker.
 */
public class OfferClusterRenderer extends DefaultClusterRenderer<Offer> {

    public OfferClusterRenderer(Context context, GoogleMap map, ClusterManager<Offer> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void onBeforeClusterItemRendered(Offer offer, MarkerOptions markerOptions) {
        // Runs before each individual marker is added, so the title and snippet set here are the
        // ones the marker carries. Icon and position stay as the base renderer sets them.
        markerOptions.title(offer.getTitle()).snippet(offer.getSnippet());
    }
}
