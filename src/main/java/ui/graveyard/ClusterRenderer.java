/*
 * Draws the graveyard map markers. Each grave gets an icon made from a pin drawable with its id
 * printed in white at the centre, plus the grave's title and a centred anchor. Graves are grouped
 * under one cluster marker only when a cluster holds every grave the repository has. The context
 * is held weakly and read again on each render.
 */
package ui.graveyard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.lang.ref.WeakReference;

import org.obnolor.metropolitain.R;

public class ClusterRenderer extends DefaultClusterRenderer<GraveyardItem> {

    /**
     * Held weakly so this renderer does not keep the context from being collected.
     */
    private WeakReference<Context> contextRef;

    public ClusterRenderer(Context context, GoogleMap map, ClusterManager<GraveyardItem> clusterManager) {
        super(context, map, clusterManager);

        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Returns null when any step inside the try throws. For example, a missing drawable resource
     * fails, and so does a drawable with no positive intrinsic size, because createBitmap rejects
     * a width or height of zero or less.
     */
    public Bitmap createIconBitmap(Context context, int icon, String text) {

        Resources resources = context.getResources();
        float scale = resources.getDisplayMetrics().density;

        try {
            Drawable markerDrawable = ResourcesCompat.getDrawable(resources, icon, null);
            // The bitmap takes the drawable's own pixel size, and the drawable is then stretched
            // over the whole canvas.
            Bitmap bitmap = Bitmap.createBitmap(markerDrawable.getIntrinsicWidth(), markerDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

            Bitmap.Config bitmapConfig = bitmap.getConfig();
            if(bitmapConfig == null) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }

            // Passing true gives a mutable copy, which a Canvas needs to draw on.
            bitmap = bitmap.copy(bitmapConfig, true);
            Canvas canvas = new Canvas(bitmap);
            markerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

            markerDrawable.draw(canvas);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            // The text size scales with screen density, so at density 2.0 it is 28 pixels.
            paint.setTextSize((int) (14 * scale));
            paint.setShadowLayer(1f, 0f, 1f, Color.WHITE);

            Rect textBounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // Centring uses integer division. For a 60 by 60 bitmap and text bounds 20 wide and 12
            // high, x is 20 and the baseline sits at 36.
            canvas.drawText(text, (bitmap.getWidth() - textBounds.width()) / 2, (bitmap.getHeight() + textBounds.height()) / 2, paint);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The icon label is the grave id as text, so id 7 is drawn as "7".
     */
    @Override
    protected void onBeforeClusterItemRendered(GraveyardItem grave, MarkerOptions markerOptions) {

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                createIconBitmap(contextRef.get(), R.drawable.blue_pin_background, String.valueOf(grave.getId()))))
                .title(grave.getTitle())
                .anchor(0.5f, 0.5f);
        super.onBeforeClusterItemRendered(grave, markerOptions);
    }

    // Group the markers only when every grave is in the same cluster
    @Override
    protected boolean shouldRenderAsCluster(Cluster<GraveyardItem> cluster) {
        // With the repository's 31 graves, a cluster of 31 shows as one cluster marker and a
        // cluster of 30 or fewer shows its graves one by one.
        return cluster.getSize() == GraveyardRepository.getInstance(contextRef.get()).getGraves().size();
    }
}
