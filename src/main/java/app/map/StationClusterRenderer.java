/*
 * Draws map markers for stations with the Google Maps clustering library. Groups of more than ten
 * stations are drawn as clusters. Each single station gets a marker tinted by how many bikes or
 * parking spots it has in the current CacheManager mode, with a snippet listing both counts. The
 * context is held weakly and read on every render.
 */
package app.map;

import android.content.Context;
import android.content.res.Resources;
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

import cache.CacheManager;
import cache.Mode;
import app.model.Station;
import app.resource.Colors;
import app.resource.DrawableIds;
import app.resource.StringIds;

import java.lang.ref.WeakReference;

class StationClusterRenderer extends DefaultClusterRenderer<Station> {

    /**
     * get() returns null once the context has been garbage collected.
     */
    private WeakReference<Context> contextRef;

    public StationClusterRenderer(Context context, GoogleMap map,
                                  ClusterManager<Station> clusterManager) {
        super(context, map, clusterManager);
        contextRef = new WeakReference<>(context);
    }

    private Context getContext() {
        return contextRef.get();
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<Station> cluster) {
        // A cluster of 10 stations is still drawn as 10 single markers; 11 or more become one
        // cluster icon.
        return cluster.getSize() > 10;
    }

    @Override
    protected void onBeforeClusterItemRendered(Station item, MarkerOptions markerOptions) {

        final Resources resources = getContext().getResources();

        String str;

        // With no snippet the text is the park line then the bike line; otherwise the snippet
        // comes first, with each part on its own line.
        if (item.getSnippet() == null || item.getSnippet().isEmpty() )
            str = resources.getString(StringIds.PARKS, item.getParkCount()) + "\n" + resources.getString(StringIds.BIKES, item.getBikeCount());
        else
            str = item.getSnippet() + "\n" + resources.getString(StringIds.PARKS, item.getParkCount()) + "\n" + resources.getString(StringIds.BIKES, item.getBikeCount());

        int color = Colors.DEFAULT;
        // Example in bike mode: 2 bikes gives LOW, 5 gives MEDIUM, and 7 keeps DEFAULT; a mode
        // other than bike or park keeps DEFAULT.
        if( CacheManager.getInstance().getMode() == Mode.bike ){

            if( item.getBikeCount() <= 3 ){
                color = Colors.LOW;
            }else if( item.getBikeCount() <= 6 ){
                color = Colors.MEDIUM;
            }
        }else if( CacheManager.getInstance().getMode() == Mode.park ){
            if( item.getParkCount() <= 3 ){
                color = Colors.LOW;
            }else if( item.getParkCount() <= 6 ){
                color = Colors.MEDIUM;
            }
        }

        // Until here color holds a color resource id; this turns it into the actual ARGB value.
        color = ResourcesCompat.getColor(getContext().getResources(), color, null);

        final Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), DrawableIds.MARKER, null);

        // SRC_IN keeps the marker shape and replaces its visible pixels with the chosen color.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);

        final Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );

        final Canvas canvas = new Canvas(bitmap);

        // The bounds match the bitmap, so the drawable fills it exactly at its intrinsic size.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        drawable.draw(canvas);

        markerOptions.icon( BitmapDescriptorFactory.fromBitmap(bitmap) );
        markerOptions.title(item.getTitle());//initial marker text
        markerOptions.snippet(str); //second marker text

        super.onBeforeClusterItemRendered(item, markerOptions);

    }
}
