/*
 * Shows ArticleContent items as rows with body text, an image and an optional action button. The
 * adapter keeps the item list and the display settings: button visibility, text and tint colors,
 * text size and a tinted button drawable. onCreateViewHolder applies the fixed size and drawable
 * once per holder. onBindViewHolder applies the changeable settings on each bind, then lets an
 * optional bind listener fill in the rest, such as the image. Row and button taps reach the
 * holder's ItemButtonListener, which turns the position into an item and forwards it to the
 * ItemActionListener. Each setter redraws all rows only when its value changes.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.ArticleContent;
import app.resources2.ColorResources;
import app.resources2.LayoutResources;
import app.resources2.ResourceIdsFour;
import app.resources2.ResourceIdsTwo;

import app.util.DimensionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemActionListener {
        void onItemTap(ArticleContent article);
        void onItemLongTap(ArticleContent article);
    }

    /**
     * Called last in every bind, after the adapter's own text and button settings, so it can
     * override them; the adapter itself never sets the image.
     */
    public interface ItemBindListener {
        void onBind(View root, ImageView image, TextView text, ArticleContent article, int index);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public interface ItemButtonListener {
            void onItemClick(int index);

            void onButtonClick(int index);
        }

        private ItemButtonListener listener;

        public TextView bodyText;
        public ImageView image;
        public ImageView actionButton;

        public ItemViewHolder(View root, ItemButtonListener clickListener) {
            super(root);

            this.listener = clickListener;
            bodyText = root.findViewById(ResourceIdsTwo.bodyText);
            image = root.findViewById(ResourceIdsTwo.image);

            actionButton = root.findViewById(ResourceIdsTwo.actionButton);
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int itemIndex = getAdapterPosition();
                    // NO_POSITION means the row was removed or not yet laid out, so the tap is
                    // dropped.
                    if (listener != null && itemIndex != RecyclerView.NO_POSITION) {
                        listener.onButtonClick(getAdapterPosition());
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int itemIndex = getAdapterPosition();
                    if (listener != null && itemIndex != RecyclerView.NO_POSITION) {
                        listener.onItemClick(itemIndex);
                    }
                }
            });
        }
    }
    /**
     * Starts empty rather than null; setItems may still store null, which getItemCount treats as
     * zero rows.
     */
    private List<? extends ArticleContent> items = new ArrayList<>();
    private Context context;

    private ItemActionListener actionListener;
    private ItemBindListener bindListener;
    private int textSize;

    private boolean showButton = false;

    /**
     * -1 marks an unset color and leaves the layout's own color; since -1 is opaque white as an
     * ARGB int, setting white is treated as unset too.
     */
    private int textColor = -1;
    private int itemTintColor = -1;

    private Drawable placeholder;

    public ItemListAdapter(Context context, int textSize, ItemActionListener actionListener) {
        this.context = context;
        this.actionListener = actionListener;
        this.textSize = textSize;
        // The drawable is tinted once here and then shared by every holder's action button.
        this.placeholder = DimensionUtils.getDrawable(context, ResourceIdsFour.actionIcon);

        DrawableCompat.setTint(this.placeholder, DimensionUtils.getColor(context, ColorResources.tintColor));
    }


    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    public List<? extends ArticleContent> getItems() {
        return items;
    }

    /**
     * Reverses the stored list in place, so a list passed to setItems is itself reordered.
     */
    public void reverse() {
        Collections.reverse(items);
        notifyDataSetChanged();
    }

    public void setBindListener(ItemBindListener listener) {
        bindListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // INVISIBLE rather than GONE keeps the button's space, so the row layout is the same
        // whether or not the button shows; disabling it also blocks its clicks.
        if (!showButton) {
            itemHolder.actionButton.setEnabled(false);
            itemHolder.actionButton.setVisibility(View.INVISIBLE);
        } else {
            itemHolder.actionButton.setEnabled(true);
            itemHolder.actionButton.setVisibility(View.VISIBLE);
        }

        ArticleContent article = items.get(position);


        itemHolder.bodyText.setText(article.getBody());

        if (textColor != -1) {
            itemHolder.bodyText.setTextColor(textColor);
        }

        if (itemTintColor != -1) {
            DimensionUtils.tintImage(itemHolder.actionButton, itemTintColor);
        }

        if (bindListener != null) {
            bindListener.onBind(itemHolder.itemView, itemHolder.image, itemHolder.bodyText, article, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.itemLayout, parent, false);
        // A row tap goes to onItemLongTap and a button tap to onItemTap; both are skipped when no
        // action listener is set.
        ItemViewHolder holder = new ItemViewHolder(view, new ItemViewHolder.ItemButtonListener() {
            @Override
            public void onItemClick(int index) {
                if (actionListener != null) {
                    actionListener.onItemLongTap(items.get(index));
                }
            }

            @Override
            public void onButtonClick(int index) {
                if (actionListener != null) {
                    actionListener.onItemTap(items.get(index));
                }
            }
        });

        holder.actionButton.setImageDrawable(placeholder);
        // The text size given to the constructor is in pixels, not sp.
        holder.bodyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return holder;
    }

    public void setTintColor(@ColorInt int color) {
        // Compares before storing, so setting the current color again causes no redraw.
        boolean changed = itemTintColor != color;
        itemTintColor = color;
        if (changed) {
            notifyDataSetChanged();
        }
    }

    public void setButtonVisible(boolean isVisible) {
        boolean changed = showButton != isVisible;
        showButton = isVisible;
        if (changed) {
            notifyDataSetChanged();
        }
    }

    public void setTextColor(@ColorInt int color) {
        boolean changed = textColor!=color;
        textColor = color;
        if (changed) {
            notifyDataSetChanged();
        }
    }

    public void setItems(List<? extends ArticleContent> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
