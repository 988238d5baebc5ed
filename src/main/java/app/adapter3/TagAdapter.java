/*
 * Shows a list of strings as tags, inflating one layout per row and styling each row with an
 * optional text colour, an optional background and a fixed font. The context is held weakly and
 * read through getContext for both inflation and resource lookups, so the adapter does not keep
 * the context alive on its own.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.FontFace;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;

import org.obnolor.metropolitain.R;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

    private ArrayList<String> tags;
    /**
     * Because the reference is weak, the context can be collected while the adapter still exists,
     * and getContext then returns null.
     */
    private WeakReference<Context> contextRef;
    /**
     * textColor and backgroundRes are resource ids, and a value of 0 leaves the style from the
     * layout untouched.
     */
    private int textColor;
    int backgroundRes;

    public TagAdapter(Context context, ArrayList<String> tags, int textColor, int backgroundRes) {
        this.contextRef = new WeakReference<>(context);
        this.tags = tags;
        this.textColor = textColor;
        this.backgroundRes = backgroundRes;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    private Context getContext() {
        return contextRef == null ? null : contextRef.get();
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        holder.titleView.setText(tags.get(position));
        // The colour id is resolved to a colour int at each bind, using the current context's
        // resources and no theme.
        if (textColor != 0) {
            int color = ResourcesCompat.getColor(getContext().getResources(), textColor, null);
            holder.titleView.setTextColor(color);
        }

        if (backgroundRes != 0) {
            holder.itemView.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), backgroundRes, null));
        }

        FontFace.avenirMedium.applyTo(getContext(), holder.titleView);
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = getContext();
        // Throws NullPointerException at once if the context has been collected, rather than
        // inflating with a null context.
        Objects.requireNonNull(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_offer_category_tag, parent, false);
        return new TagViewHolder(view);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        public TagViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tagTitle);
        }

    }

}
