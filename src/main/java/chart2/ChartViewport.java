/*
 * Maps a data-space window onto a pixel rectangle and keeps that window inside the data extent.
 * bounds is the full extent and viewport the visible part, both with top above bottom, while
 * viewRect is the screen area that toScreenX, toScreenY and screenToViewport convert to and from.
 * Each viewport change goes through setViewport, which enforces a minimum span of bounds divided
 * by zoom, clamps to bounds and then notifies the listener. The spans depend on setBounds having
 * run, and the scale on setDimensions.
 */
package chart2;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import listener.DefaultViewportListener;
import listener.ViewportListener;

import geometry.Bounds;

public class ChartViewport {
    protected float zoom = 20.0F;
    protected Rect viewRect = new Rect();
    protected Rect resetRect = new Rect();
    protected Rect insetRect = new Rect();
    protected Bounds viewport;
    protected Bounds bounds = new Bounds();
    protected ViewportListener listener;
    /**
     * Smallest viewport width and height in data units. Both stay 0, so no minimum applies, until
     * setBounds or setZoom runs.
     */
    protected float minSpanX;
    protected float minSpanY;
    protected int width;
    protected int height;

    public ChartViewport() {
        viewport = new Bounds();
        listener = new DefaultViewportListener();
    }

    private void updateMinSpans() {
        // Bounds 100 wide at zoom 20 gives a minSpanX of 5.
        minSpanX = bounds.width() / zoom;
        minSpanY = bounds.height() / zoom;
    }

    public float toScreenX(float x) {
        float l = viewport.width();
        // A viewport of 0..10 in a 500-pixel rect starting at 0 puts x = 2 at pixel 100.
        return viewRect.left + (x - viewport.left) * (viewRect.width() / l);
    }

    public float toScreenY(float y) {
        float l = viewport.height();
        // Data y grows upward and screen y downward, so the offset is subtracted from the rect's
        // bottom. Viewport bottom 0 and height 10 in a rect with bottom 400 and height 400 puts y
        // = 5 at pixel 200.
        return viewRect.bottom - (y - viewport.bottom) * (viewRect.height() / l);
    }

    public void getPixelSize(Point p) {
        float s1 = viewRect.width();
        float s1b = viewport.width();
        float s2 = viewRect.height();
        float s2b = viewport.height();
        p.set( (int)(bounds.width() * s1 / s1b), (int)(bounds.height() * s2 / s2b) );
    }

    /**
     * Takes left, top, right, bottom. A span narrower than the minimum is widened from one edge
     * and slid back inside bounds if that pushes it out. The final clamp then cuts any overhang
     * without shifting. With bounds 0..100 and minSpanX 5, a span of 98..99 becomes 98..103 and
     * then 95..100.
     */
    public void setViewport(float minX, float maxY, float maxX, float minY) {
        float l = maxX - minX;
        if ( l < minSpanX ) {
            // make sure the span is maintained within bounds
            maxX = minX + minSpanX;
            if ( minX < bounds.left ) {
                minX = bounds.left;
                maxX = minX + minSpanX;
            } else if ( maxX > bounds.right ) {
                maxX = bounds.right;
                minX = maxX - minSpanX;
            }
        }
        l = maxY - minY;
        if ( l < minSpanY ) {
            minY = maxY - minSpanY;
            if ( maxY > bounds.top ) {
                maxY = bounds.top;
                minY = maxY - minSpanY;
            } else if ( minY < bounds.bottom ) {
                minY = bounds.bottom;
                maxY = minY + minSpanY;
            }
        }
        viewport.left = Math.max(bounds.left, minX);
        viewport.top = Math.min(bounds.top, maxY);
        viewport.right = Math.min(bounds.right, maxX);
        viewport.bottom = Math.max(bounds.bottom, minY);
        // The listener receives the live viewport object, not a copy.
        listener.onViewportChanged(viewport);
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public Rect getViewRect() {
        return viewRect;
    }

    public Bounds getViewport() {
        return viewport;
    }

    public float getZoom() {
        return zoom;
    }

    public Bounds getBounds() {
        return bounds;
    }

    public Bounds getCurrentViewport() {
        return viewport;
    }

    /**
     * Insets accumulate across calls because each one shrinks the current viewRect; resetViewRect
     * undoes them all.
     */
    public void insetViewRect(int left, int top, int right, int bottom) {
        viewRect.left += left;
        viewRect.top += top;
        viewRect.right -= right;
        viewRect.bottom -= bottom;
    }

    public boolean containsPoint(float x, float y, float margin) {
        return (x >= viewRect.left - margin && x <= viewRect.right + margin)
                && (y <= viewRect.bottom + margin && y >= viewRect.top - margin);
    }

    /**
     * Writes the point only when the truncated pixel lies inside viewRect, and Rect.contains
     * excludes the right and bottom edges. Otherwise viewportPoint is left untouched and false is
     * returned.
     */
    public boolean screenToViewport(float screenX, float screenY, PointF viewportPoint) {
        if ( viewRect.contains( (int)screenX, (int)screenY ) ) {
            float wb = viewport.width();
            float w = viewRect.width();
            float x = viewport.left + (screenX - viewRect.left) * wb / w;
            float hb = viewport.height();
            float h = viewRect.height();
            float y = viewport.bottom + (screenY - viewRect.bottom) * hb / -h;
            viewportPoint.set(x, y);
            return true;
        }
        return false;
    }

    public void resetViewRect() {
        resetRect.set(insetRect);
        viewRect.set(insetRect);
    }

    public void setDimensions(int width, int height, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        this.width = width;
        this.height = height;
        insetRect.set(insetLeft, insetTop, width - insetRight, height - insetBottom);
        resetRect.set(insetRect);
        viewRect.set(insetRect);
    }

    public void applyViewport(float minX, float maxY, float maxX, float minY) {
        setViewport(minX, maxY, maxX, minY);
    }

    public void setViewportFrom(Bounds sourceViewport) {
        setViewport(sourceViewport.left, sourceViewport.top, sourceViewport.right, sourceViewport.bottom);
    }

    public void setBounds(float minX, float maxY, float maxX, float minY) {
        bounds.set(minX, maxY, maxX, minY);
        updateMinSpans();
    }

    public void setBoundsFrom(Bounds sourceViewport) {
        setBounds(sourceViewport.left, sourceViewport.top, sourceViewport.right, sourceViewport.bottom);
    }

    public void setZoom(float zoom) {
        // A zoom below 1 becomes 1, which makes the minimum span the whole bounds. Re-applying the
        // current viewport widens it to the new minimum and notifies the listener.
        this.zoom = zoom < 1 ? 1 : zoom;
        updateMinSpans();
        setViewportFrom(viewport);
    }

    public void setListener(ViewportListener listener) {
        if ( listener == null ) {
            this.listener = new DefaultViewportListener();
        } else {
            this.listener = listener;
        }
    }

    public void moveViewportTo(float left, float top) {
        float width = viewport.width();
        float height = viewport.height();
        // Keeps the viewport size and clamps its top-left corner so the window stays in bounds.
        // With bounds 0..100 and width 10, a left of 95 becomes 90.
        left = Math.max(bounds.left, Math.min(left, bounds.right - width));
        top = Math.max(bounds.bottom + height, Math.min(top, bounds.top));
        setViewport(left, top, left + width, top - height);
    }
}
