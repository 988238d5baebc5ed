/*
 * Builds the SOS menu list. Each row shows an item's text, an icon decoded from the item's image
 * bytes and a right-hand symbol, and a tap routes by the item's type. Thumbnail, link and
 * recommendation items open a content screen with MenuCategoriesFragment, MenuFragment or
 * ContactsFragment respectively, each given arguments built from the item. Call items pass the
 * item's title to DeepLinks to place a call. Items of any other type do nothing on tap.
 */
package app.contacts;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;

import app.contact.SnMenuItem;
import app.report.ContentActivityLauncher;
import app.report.DeepLinks;
import app.sos.ContactsFragment;
import app.sos.MenuCategoriesFragment;
import app.sos.MenuFragment;

import java.lang.ref.WeakReference;
import java.util.List;

import org.obnolor.metropolitain.R;

public class SosContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Held weakly so the adapter does not keep the activity alive. Bind and click code read
     * resources and launch screens through it, so the activity must still be alive then.
     */
    private WeakReference<FragmentActivity> activityRef;
    private List<SnMenuItem> items;

    public SosContactsAdapter(FragmentActivity activity, List<SnMenuItem> menuItems) {
        this.activityRef = new WeakReference<>(activity);
        this.items = menuItems;
    }

    private FragmentActivity getActivity() {
        return activityRef.get();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's id, or 0 for a null entry. Items with different ids are
        // therefore recycled in separate pools, although every type inflates the same layout.
        if (items != null) {
            SnMenuItem menuItem = items.get(position);
            if (menuItem != null) {
                return menuItem.getId();
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        final SnMenuItem el = items.get(i);

        // Every item is bound, whatever its id.
        if (viewHolder instanceof SosViewHolder) {
            SosViewHolder holder = (SosViewHolder) viewHolder;

            holder.labelText.setText(el.getText());
            // The icon bytes must be non-null because their length is read. BitmapFactory returns
            // null when the bytes cannot be decoded as an image.
            byte[] bt = el.getIcon();
            Bitmap bitmap = BitmapFactory.decodeByteArray(bt, 0, bt.length);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getActivity().getResources(), bitmap);
            holder.iconImage.setImageDrawable(bitmapDrawable);
            // IconTextView renders the braced token as a Font Awesome glyph at 22sp: a phone for
            // call items, a chevron for every other type.
            switch (el.getType()) {
                case CALL:
                    holder.rightIcon.setText("{fa-phone 22sp}");
                    break;
                default:
                    holder.rightIcon.setText("{fa-chevron-right 22sp}");
            }
            holder.clickButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Types without a case here ignore the tap; the right-hand icon is chosen
                    // separately above.
                    switch (el.getType()) {
                        case THUMBNAIL:
                            ContentActivityLauncher.startContentActivity(
                                    MenuCategoriesFragment.class,
                                    MenuCategoriesFragment.menuArguments(el), getActivity(), false);
                            break;
                        case CALL:
                            // Call items pass the item's title to DeepLinks, not the text shown on
                            // the row.
                            DeepLinks.callPhone(el.getTitle(), getActivity());
                            break;
                        case LINKS:
                            ContentActivityLauncher.startContentActivity(
                                    MenuFragment.class,
                                    MenuFragment.menuArguments(el), getActivity(), false);
                            break;
                        case RECOMMENDATION:
                            ContentActivityLauncher.startContentActivity(
                                    ContactsFragment.class,
                                    ContactsFragment.contactArguments(el), getActivity(), false);
                            break;

                    }


                }
            });
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored; every row inflates the same SOS item layout.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_sos_nice, parent, false);

        SosViewHolder viewHolder = new SosViewHolder(view);
        return viewHolder;

    }

    public class SosViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconImage;
        private TextView labelText;
        private IconTextView rightIcon;
        private Button clickButton;

        public SosViewHolder(View view) {
            super(view);
            iconImage = (ImageView) view.findViewById(R.id.img);
            labelText = (TextView) view.findViewById(R.id.label);
            rightIcon = (IconTextView) view.findViewById(R.id.iconright);
            clickButton = (Button) view.findViewById(R.id.onClick);
        }
    }

}
