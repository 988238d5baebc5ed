/*
 * Renders a list of tag strings as small text chips, optionally tinting each chip's text and
 * outline with one color resource. The context is held weakly and must still be alive when rows
 * are created and bound.
 */
package app.article.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.FontFace;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import org.obnolor.metropolitain.R;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

    private WeakReference<Context> contextRef;
    private ArrayList<String> tags;
    /**
     * A color resource id; 0 means no tint, which leaves the chip layout's own colors in place.
     */
    private int colorRes;

    private Context getContext() {
        return contextRef == null ? null :  contextRef.get();
    }

    public TagAdapter(Context context, ArrayList<String> tags, @ColorRes int colorRes) {
        super();
        contextRef = new WeakReference<>(context);
        this.tags = tags;
        this.colorRes = colorRes;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        holder.tagView.setText(tags.get(position));
        // The dimension is read as raw pixels and applied with COMPLEX_UNIT_PX, so it is not
        // scaled a second time.
        holder.tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.text_size));
        if(colorRes != 0) {
            @ColorInt int color = ResourcesCompat.getColor(getContext().getResources(), this.colorRes, null);
            // The cast requires the tag layout's background to be a GradientDrawable; the stroke
            // is 2 px wide and uses the same color as the text.
            GradientDrawable tagBackground = (GradientDrawable) holder.tagView.getBackground();
            tagBackground.setStroke(2, color);
            holder.tagView.setTextColor(color);
        }
        FontFace.ubuntuRegular.applyTo(getContext(), holder.tagView);
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = getContext();
        // Fails at once with a NullPointerException if the context has already been collected.
        Objects.requireNonNull(context);
        View v = LayoutInflater.from(context).inflate(R.layout.item_article_tag, parent, false);
        return new TagViewHolder(v);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {

        private TextView tagView;

        public TagViewHolder(View v) {
            super(v);
            tagView = v.findViewById(R.id.tagTitle);
        }
    }
}
