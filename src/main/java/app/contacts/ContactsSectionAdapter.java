/*
 * Lists contact links grouped into categories whose rows open and close, and pins a copy of the
 * current category row at the top as a sticky header. The base SectionedAdapter maps categories
 * and their items to flat positions. This class binds the category rows, the child rows and the
 * pinned copy, and keeps the disclosure arrow's angle the same on the row and its copy. Tapping a
 * link builds a dialog with an option list assembled from whichever of the link's fields are
 * non-null. ContactOptionsAdapter then performs the chosen action or dismisses the dialog.
 */
package app.contacts;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.obnolor.metropolitain.R;

import app.contact.ContactAction;
import app.contact.ContactGroup;
import app.contact.SnLinkItem;
import app.base.BaseHeaderViewHolder;
import app.base.ChildViewHolder;
import app.expandable.CategoryItem;
import app.expandable.ExpandableListPosition;
import app.expandable.SectionedAdapter;
import app.sticky.StickyHeaderDecor;
import app.utils.FontFace;
import app.utils.Logger;

/**
 * Expandable adapter of SOS contact links grouped by category, with sticky category headers.
 */
public class ContactsSectionAdapter extends SectionedAdapter<ContactsSectionAdapter.CategoryViewHolder, ContactsSectionAdapter.ServiceViewHolder>
        implements StickyHeaderDecor.StickyHeaderListener {

    /**
     * Held weakly so the adapter does not keep the activity alive. The dialog code reads string
     * resources through it, so the activity must still exist when a link is tapped.
     */
    private WeakReference<FragmentActivity> activityRef;
    /**
     * Only given a click listener in bindStickyHeader, and only when it is non-null.
     */
    private Button actionButton;

    public ContactsSectionAdapter(FragmentActivity activity, List<ContactGroup> contactGroups) {
        super(contactGroups);
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Maps an adapter position to the index of its category.
     */
    private int sectionOf(int pos) {
        return sectionIndex.getPositionForFlat(pos).groupPos;
    }

    private FragmentActivity getActivity() {
        return activityRef.get();
    }

    @Override
    public CategoryViewHolder createHeaderViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sn_link_category, viewGroup, false));
    }

    @Override
    public boolean isStickyHeader(int position) {
        // GROUP is the view type of a category row
        return getItemViewType(position) == ExpandableListPosition.GROUP;
    }

    @Override
    public void bindStickyHeader(View view, int position) {
        // Any exception during binding is caught and only logged, so a failure leaves the pinned
        // header partly bound instead of crashing the list.
        try {

            int catPosition = sectionOf(position);
            final CategoryItem category = getItems().get(catPosition);

            TextView tvTitle = (TextView) view.findViewById(R.id.titleCategory);
            // Uppercased the same way as in bindHeaderViewHolder, so the pinned copy reads like
            // the row it mirrors.
            tvTitle.setText(category.getTitle().toUpperCase());
            FontFace.ubuntuBold.applyTo(getActivity(), tvTitle);

            // The new-service badge is always hidden on the pinned copy.
            view.findViewById(R.id.newServiceBadge).setVisibility(View.INVISIBLE);
            // The rotation is 270 when the category is open and 90 otherwise, matching what
            // bindHeaderViewHolder sets on the row itself so the sticky copy and the list row agree.
            if (isExpanded(category)) {
                view.findViewById(R.id.ivDisclosure).setRotation(270);
            } else {
                view.findViewById(R.id.ivDisclosure).setRotation(90);
            }
            if (this.actionButton != null) {
                this.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures this call's position, and notifyItemChanged
                        // rebinds that row after toggle opens or closes the category.
                        toggle(category);
                        notifyItemChanged(position);
                    }
                });
            }
        } catch (Exception e) {
            Logger.log(Logger.LogLevel.error, "StickyBind", e.getMessage());
        }
    }

    @Override
    public int findStickyHeaderPosition(int itemPosition) {
        // Walks back from itemPosition to the nearest category row and returns it, or 0 when none
        // is found. Take a category at 0 holding rows 1 and 2, and a category at 3 holding row 4.
        // Then position 4 gives 3, position 3 gives 3 itself, and position 2 gives 0.
        int headerPosition = 0;
        do {
            if (this.isStickyHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;
    }

    /**
     * Category row. It keeps the title and disclosure arrow so the adapter can set them on bind
     * and animate the arrow when the base class expands or collapses the category.
     */
    public static class CategoryViewHolder extends BaseHeaderViewHolder {

        private TextView categoryTitle;
        private ImageView disclosureIcon;

        private CategoryViewHolder(View view) {
            super(view);
            categoryTitle = (TextView) view.findViewById(R.id.titleCategory);
            disclosureIcon = (ImageView) view.findViewById(R.id.ivDisclosure);
            RelativeLayout newServiceBadge = (RelativeLayout) view.findViewById(R.id.newServiceBadge);
        }

        private void animateArrowUp() {
            // Rotates from 360 to 180 degrees about the icon's centre over 300 ms. fillAfter keeps
            // the end angle applied after the animation finishes.
            RotateAnimation rotate = new RotateAnimation(360, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(300);
            rotate.setFillAfter(true);
            disclosureIcon.setAnimation(rotate);
        }

        private void animateArrowDown() {
            // the bind methods may leave the icon at 270; reset it to 90 before animating from 180 to 360
            if (disclosureIcon.getRotation() == 270) disclosureIcon.setRotation(90);
            // Same pivot and duration as animateArrowUp, but running from 180 to 360, the reverse
            // direction.
            RotateAnimation rotate = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(300);
            rotate.setFillAfter(true);
            disclosureIcon.setAnimation(rotate);

        }

        /**
         * expand() and collapse() are the callbacks from the base class, so each one pairs the
         * state change with the matching arrow animation.
         */
        @Override
        public void expand() {
            super.expand();
            animateArrowDown();
        }

        @Override
        public void collapse() {
            super.collapse();
            animateArrowUp();
        }
    }

    @Override
    public void bindHeaderViewHolder(CategoryViewHolder categoryViewHolder, final int position, final CategoryItem category) {
        // Title, font and arrow are set on every bind, so a recycled holder never shows another
        // category's text or arrow angle.
        categoryViewHolder.categoryTitle.setText(category.getTitle().toUpperCase());
        FontFace.ubuntuBold.applyTo(getActivity(), categoryViewHolder.categoryTitle);

        if (isExpanded(category)) {
            categoryViewHolder.disclosureIcon.setRotation(270);
        } else {
            categoryViewHolder.disclosureIcon.setRotation(90);
        }
    }

    @Override
    public int getHeaderLayoutId(int section) {
        // Every section returns the same layout id.
        return R.layout.item_category; // layout with header for the section
    }

    /**
     * Binds one contact link of a category.
     * @param position index of the link inside its category
     */
    @Override
    public void bindChildViewHolder(ServiceViewHolder serviceViewHolder, int section, CategoryItem category, int position) {
        // The cast requires every category given to the constructor to be a ContactGroup; any
        // other CategoryItem throws here.
        ContactGroup contactGroup = (ContactGroup) category;
        // position indexes the items of this category, not the adapter, so it must lie in
        // 0..getItems().size()-1.
        final SnLinkItem item = contactGroup.getItems().get(position);

        // Taken from the row view, so the fonts and the dialog use the context the row was
        // inflated with.
        final Context context = serviceViewHolder.itemView.getContext();

        TextView serviceTitle = serviceViewHolder.serviceTitle;
        FontFace.ubuntuMedium.applyTo(context, serviceTitle);
        // Title, subtitle and note follow one rule. Null or empty text hides the view with GONE so
        // it takes no space; otherwise the text is set and the view shown. Both branches run so a
        // recycled row is fully reset.
        if (item.getLabel() == null || item.getLabel().isEmpty()) {
            serviceTitle.setVisibility(View.GONE);
        } else {
            serviceTitle.setText(item.getLabel());
            serviceTitle.setVisibility(View.VISIBLE);
        }

        TextView serviceSubTitle = serviceViewHolder.serviceSubtitle;
        if (item.getId() == null || item.getId().isEmpty()) {
            serviceSubTitle.setVisibility(View.GONE);
        } else {
            serviceSubTitle.setText(item.getId());
            FontFace.ubuntuRegular.applyTo(context, serviceSubTitle);
            serviceSubTitle.setVisibility(View.VISIBLE);
        }

        TextView sectionTitular = serviceViewHolder.sectionTitle;
        if (item.getNote() == null || item.getNote().isEmpty()) {
            sectionTitular.setVisibility(View.GONE);
        } else {
            sectionTitular.setText(item.getNote());
            FontFace.ubuntuBold.applyTo(context, sectionTitular);
            sectionTitular.setVisibility(View.VISIBLE);
        }

        serviceViewHolder.backgroundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on every tap and is not kept by the adapter.
                final Dialog alertDialog = new Dialog(context);
                alertDialog.setContentView(R.layout.dialog_sos_nice_contacts);
                alertDialog.setTitle("Title...");

                TextView title = alertDialog.findViewById(R.id.tvTitle);
                title.setText(item.getLabel());
                FontFace.ubuntuBold.applyTo(context, title);

                TextView subTitle = alertDialog.findViewById(R.id.tvSubTitle);
                subTitle.setText(item.getDisplayText());
                FontFace.ubuntuRegular.applyTo(context, subTitle);
                // The subtitle is hidden only for null, so an empty display text leaves an empty
                // visible line.
                if (item.getDisplayText() == null) {
                    subTitle.setVisibility(View.GONE);
                } else subTitle.setVisibility(View.VISIBLE);
                RecyclerView listView = alertDialog.findViewById(R.id.rvOptions);


                // Options are added in a fixed order, each only when its field is non-null:
                // directions from the display text, a call for the description, a call for the
                // kind, an email for the icon URL, and the website for the URL. A cancel row
                // always comes last. A link with only a display text and a URL gives three rows:
                // directions, website, cancel.
                List<ContactAction> contacts = new ArrayList<>();
                if (item.getDisplayText() != null) {
                    contacts.add(new ContactAction(getActivity().getResources().getString(R.string.how_to_get_there), item.getDisplayText(), ContactAction.ContactType.LOCATION));
                }
                if (item.getDescription() != null) {
                    contacts.add(new ContactAction(item.getDescription(), item.getDescription(), ContactAction.ContactType.CALL));
                }
                if (item.getKind() != null) {
                    contacts.add(new ContactAction(item.getKind(), item.getKind(), ContactAction.ContactType.CALL));
                }
                if (item.getIconUrl() != null) {
                    contacts.add(new ContactAction(getActivity().getResources().getString(R.string.send_an_email), item.getIconUrl(), ContactAction.ContactType.MAIL));
                }
                if (item.getUrl() != null) {
                    contacts.add(new ContactAction(getActivity().getResources().getString(R.string.visit_official_website), item.getUrl(), ContactAction.ContactType.LINKS));
                }
                contacts.add(new ContactAction(getActivity().getResources().getString(R.string.cancel), item.getUrl(), ContactAction.ContactType.CANCEL));
                // The option adapter receives this dialog so its cancel row can dismiss it; the
                // list is handed over as is.
                listView.setAdapter(new ContactOptionsAdapter(getActivity(), alertDialog, contacts));
                listView.setLayoutManager(new LinearLayoutManager(activityRef.get()));

                alertDialog.show();


            }
        });

        // Shows the separator under every link but the last of its category; indexOf matches with
        // equals. For a category of three links, the first two show it and the third hides it.
        if (contactGroup.getItems().indexOf(item) != contactGroup.getItems().size() - 1) {
            serviceViewHolder.separator.setVisibility(View.VISIBLE);
        } else serviceViewHolder.separator.setVisibility(View.GONE);

    }

    @Override
    public ServiceViewHolder createChildViewHolder(ViewGroup viewGroup, int i) {
        return new ServiceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sn_link, viewGroup, false));
    }


    /**
     * Child row for one link: backgroundButton covers the row and opens the options dialog, and
     * separator is toggled per position.
     */
    public static class ServiceViewHolder extends ChildViewHolder {

        private TextView serviceTitle, serviceSubtitle, sectionTitle;
        private Button backgroundButton;
        private ImageView newServiceBackground;
        public View separator;

        private ServiceViewHolder(View view) {
            super(view);
            sectionTitle = (TextView) view.findViewById(R.id.titleSection);
            serviceTitle = (TextView) view.findViewById(R.id.titleService);
            serviceSubtitle = (TextView) view.findViewById(R.id.subTitleService);
            ImageButton favorite = (ImageButton) view.findViewById(R.id.btnFavorite);
            separator = view.findViewById(R.id.separatorView);
            backgroundButton = (Button) view.findViewById(R.id.btnBackground);
            TextView newServiceBadge = (TextView) view.findViewById(R.id.newServiceBadge);
            newServiceBackground = view.findViewById(R.id.backgroundNewService);
        }
    }

}
