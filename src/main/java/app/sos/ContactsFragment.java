/*
 * Lists the questions of either a contact menu item or a submenu thumbnail taken from the fragment
 * arguments. readArguments checks the contact key first and copies that item's question list into
 * items; getTitle uses the same order. initViews binds the list, makes the layout manager and
 * inflates a header layout. refreshContent binds a new FaqAdapter over items and, for a thumbnail
 * with an icon, decodes the icon into the header image and adds the edge shadow decoration.
 * onLoadError rebinds an adapter only when there are no items.
 */
package app.sos;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.obnolor.metropolitain.R;

import app.contact.SnMenuItem;
import app.contact.SnQuestion;
import app.contact.SnSubMenuItem;
import app.contacts.FaqAdapter;
import app.ui.decoration.EdgeShadowDecoration;
import app.ui2.LoadingFragment;

public class ContactsFragment extends LoadingFragment {

    /**
     * Each bundle built by contactArguments or thumbnailArguments carries only one of these two
     * keys.
     */
    private static String CONTACT_KEY = "QuestionContact";
    private static String THUMBNAIL_KEY = "QuestionThumbnail";

    private RecyclerView recyclerView;

    private FaqAdapter adapter;
    private LinearLayoutManager layoutManager;

    private List<SnQuestion> items;
    private SnMenuItem contact;
    private SnSubMenuItem thumbnail;

    private RelativeLayout headerLayout;
    private ImageView headerImage;

    /**
     * Stays null until the first refresh that shows a thumbnail icon; the check in refreshContent
     * relies on that.
     */
    private EdgeShadowDecoration itemDecoration;

    public static Bundle contactArguments(SnMenuItem contact) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CONTACT_KEY, contact);
        return bundle;
    }

    public static Bundle thumbnailArguments(SnSubMenuItem thumbnail) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(THUMBNAIL_KEY, thumbnail);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_questions_sos_nice;
    }

    @Override
    public String getTitle() {
        // Uses the same order as readArguments, so the title matches the item whose questions are
        // listed. It is null when neither key was present.
        if (contact != null)
            return contact.getText();
        else if (thumbnail != null)
            return thumbnail.getTitle();
        else
            return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    public boolean showsBackButton() {
        return true;
    }

    @Override
    public ArrayList<Drawable> getDrawables() {
        return null;
    }

    @Override
    public ArrayList<Integer> getIconIds() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getClickListeners() {
        return null;
    }

    @Override
    public ArrayList<String> getLabels () {
        return null;
    }

    public int getMenuIconRes() {
        return 0;
    }

    @Override
    public int getToolbarColor() {
        return R.color.toolBarLight;
    }

    @Override
    public Drawable getToolbarIcon() {
        return null;
    }

    @Override
    public SuperRecyclerView getRecyclerView() {
        return null;
    }

    public boolean isRefreshable() {
        return false;
    }

    @Override
    public String getFooter() {
        return null;
    }

    @Override
    public void loadData() {}

    @Override
    public void refreshContent() {
        // Every call replaces the adapter with a new one over the current items rather than
        // notifying the old one.
        adapter = new FaqAdapter(getActivity(), items);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        if (thumbnail != null && thumbnail != null && thumbnail.getIcon() != null) {

            // The decoration is added only once, so repeated refreshContent calls do not stack shadows
            // on the list.
            if (itemDecoration == null) {
                itemDecoration = new EdgeShadowDecoration(headerLayout, false,  0.5f, 1.0f, 1);
                recyclerView.addItemDecoration(itemDecoration);
            }


            // Decodes the whole icon byte array from offset 0. decodeByteArray returns null when
            // the bytes are not a decodable image.
            Bitmap bitmap = BitmapFactory.decodeByteArray(thumbnail.getIcon(),0, thumbnail.getIcon().length);
            Drawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
            headerImage.setImageDrawable(drawable);
            headerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onLoadError(Exception e) {
        super.onLoadError(e);
        // Sets the inherited failure flag after the base class has handled the error.
        loadFailed = true;

        // When items already hold questions, the current adapter stays bound. Otherwise the list
        // gets an adapter over the null or empty items.
        if (items == null || items.size() == 0) {
            adapter = new FaqAdapter(getActivity(), items);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.question_list);

        layoutManager = new LinearLayoutManager(getActivity());

        // Inflated with a null parent, so the header is not attached to the fragment's view tree
        // here; refreshContent hands it to the shadow decoration.
        headerLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.sn_imageview_header, null);
        headerImage = (ImageView) headerLayout.findViewById(R.id.headerImage);
    }

    @Override
    public void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(CONTACT_KEY)) {
                contact = args.getParcelable(CONTACT_KEY);
                // items points to the question list of whichever parcelable was found; if neither
                // key is present, items stays null.
                items = contact.getQuestions();
            } else if (args.containsKey(THUMBNAIL_KEY)) {
                thumbnail = args.getParcelable(THUMBNAIL_KEY);
                items = thumbnail.getQuestions();
            }
        }
    }
}
