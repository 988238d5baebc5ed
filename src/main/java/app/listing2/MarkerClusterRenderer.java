/*
 * Renders map listings through the map clustering library: each single listing gets a pin tinted
 * with its title tint, or a cached icon when one exists for its icon key, plus its title and id as
 * text. Items are grouped when the first item's exact coordinates recur in the cluster or when a
 * cluster holds more than five items. The icon cache is passed in by the caller and only read
 * here.
 */
package app.listing2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;

import app.utils.ImageUtils;

import org.obnolor.metropolitain.R;

import listing.Listing;

class MarkerClusterRenderer extends DefaultClusterRenderer<Listing> {

    /**
     * Weak reference; contextRef.get() returns null once the context has been collected.
     */
    private WeakReference<Context> contextRef;

    HashMap<Integer, Bitmap> iconCache;


    public MarkerClusterRenderer(Context context, GoogleMap map, ClusterManager<Listing> clusterManager, HashMap<Integer, Bitmap> iconCache) {
        super(context, map, clusterManager);
        this.contextRef = new WeakReference<Context>(context);
        int px = (int) ImageUtils.scaleByDpi(40, context);
        new IconGenerator(context);

        this.iconCache = iconCache;
    }

    @Override
    protected void onBeforeClusterItemRendered(Listing item, MarkerOptions markerOptions) {
        // The tinted default pin is drawn on every call, even when a cached icon replaces it;
        // SRC_IN keeps the pin's shape and paints it in the tint color.
        Drawable d = ResourcesCompat.getDrawable(contextRef.get().getResources(), R.drawable.ic_pin_large, null);
        d.setColorFilter(item.getTitleTint(), PorterDuff.Mode.SRC_IN);
        Bitmap defaultIcon = Bitmap.createBitmap(d.getIntrinsicWidth(),
                d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(defaultIcon);
        d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        d.draw(canvas);

        // The cache is keyed by legend category id; a listing of a cached ExpandableType gets that
        // icon.
        Bitmap icon = iconCache.get(item.getIconKey());
        if (icon != null) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(defaultIcon));
        }


        markerOptions.title(item.getTitle());
        // The snippet carries the id as text, for example 12 becomes "12"; the info window finds
        // the listing by it.
        markerOptions.snippet(Integer.toString(item.getId()));
        super.onBeforeClusterItemRendered(item, markerOptions);
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<Listing> cluster) {
        // Copying into a LinkedList lets the first item be removed and compared against the rest
        // without changing the cluster itself.
        LinkedList<Listing> markers = new LinkedList<>(cluster.getItems());
        Listing marker = markers.remove(0);
        double longitude = marker.getPosition().longitude;
        double latitude = marker.getPosition().latitude;
        boolean found = false;
        for (Listing m : markers) {
            // Only the first item is compared with the others, and Double.compare demands
            // bit-exact equal coordinates; two items at the first item's exact position force a
            // cluster whatever the size.
            if (Double.compare(longitude, m.getPosition().longitude) == 0 && Double.compare(latitude, m.getPosition().latitude) == 0) {
                found = true;
                break;
            }
        }

        if (found) {
            return true;
        }

        // Otherwise size decides: three listings at distinct positions stay separate markers, six
        // become a cluster.
        return cluster.getSize() > 5;
    }
}
