/*
 * Shows a full-screen photo gallery that opens at a chosen photo. newInstance copies each gallery
 * item's title into a list of paths and stores that list with the start position in the shared
 * DataHolder, putting only the returned key into the arguments. initData reads the entry back into
 * photoPaths and startIndex, and initView hands both to the gallery view. While shown, the
 * fragment sets the window to full screen with unrestricted orientation and switches full screen
 * on or off as the gallery reports. On detach it restores portrait, non-full-screen mode and the
 * host's navigation.
 */
package org.obnolor.metropolitain.Fragments.Media;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.obnolor.easyandroid.Base.BaseFragment;
import org.obnolor.metropolitain.Activities.BaseActivities.MainActivity;
import org.obnolor.metropolitain.Models.DataHolder;
import org.obnolor.metropolitain.R;
import org.obnolor.metropolitain.View.GalleryPhotoView;

import media2.GalleryData;
import media2.GalleryItem;

public class GalleryPhotoFragment extends BaseFragment {
    private boolean appBarHidden = false;
    /**
     * Filled by initData from the DataHolder entry; they stay null and 0 when no entry of the
     * expected type is found.
     */
    private List<String> photoPaths;
    private int startIndex = 0;

    private GalleryPhotoView galleryView;

    /**
     * The system recreates fragments through this public no-argument constructor, so all state
     * travels through the arguments bundle.
     */
    public GalleryPhotoFragment() {
        //Required empty constructor
    }

    /** The gallery of data's photos (the items' titles), opened at its position. */
    public static GalleryPhotoFragment newInstance(GalleryData data) {
        // A null item list gives an empty photo list instead of failing.
        List<String> photos = new ArrayList<>();
        if (data.getItems() != null) {
            for (GalleryItem item : data.getItems()) {
                photos.add(item.getTitle());
            }
        }
        Bundle args = new Bundle();
        // Only the DataHolder key goes into the bundle, so the entry must still be in the holder
        // when initData reads it.
        args.putString(BaseFragment.DATA_KEY, DataHolder.getInstance().put(new ImageSliderArgs(photos, data.getPosition())));
        GalleryPhotoFragment fragment = new GalleryPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onSwipeReset() {

    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        if (getActivity() != null) {
            // Set on entry; onDetach forces portrait again.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            getActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        galleryView = view.findViewById(R.id.galery);

        // Needs photoPaths and startIndex from initData; without them the gallery gets null and
        // index 0.
        galleryView.setup(getChildFragmentManager(), photoPaths, startIndex);
        galleryView.setOnSwipeListener(new GalleryPhotoView.OnSwipeListener() {
            @Override
            public void onDismiss() {
                // Dismissing is handed to the activity's back handling.
                getActivity().onBackPressed();
            }

            @Override
            public void onExitFullScreen() {
                if (getActivity() != null) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }

            @Override
            public void onEnterFullScreen() {
                if (getActivity() != null) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    getActivity().getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        });
    }

    @Override
    public void initData() {
        // dataKey must be set from the arguments; if the stored object has a different type, the
        // defaults are kept.
        if (getArguments() != null && dataKey != null) {
            Object model = DataHolder.getInstance().get(dataKey);
            if (model instanceof ImageSliderArgs) {
                photoPaths = ((ImageSliderArgs) model).getPhotos();
                startIndex = ((ImageSliderArgs) model).getStartIndex();
            }
        }
    }

    @Override
    public Boolean isToolbarVisible() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gallery;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() != null) {
            if (appBarHidden) {
                getActivity().findViewById(R.id.appbarlayout).setVisibility(View.VISIBLE);
            }
            // Only a MainActivity host has its navigation view shown and enabled again.
            if (getActivity() instanceof MainActivity) {
                getActivity().findViewById(R.id.navigation).setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).setNavigationEnabled(true);
            }

            // Orientation returns to portrait, not to whatever was requested before the gallery
            // opened.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Returns null because this screen has no list; the toolbar hooks below likewise return null,
     * false or 0.
     */
    @Override
    public SuperRecyclerView getSuperRecyclerView() {
        return null;
    }

    @Override
    public void onContentReady() {
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public String getToolbarSubtitle() {
        return null;
    }

    @Override
    public String getToolbarIconName() {
        return null;
    }

    @Override
    public Drawable getToolbarIcon() {
        return null;
    }


    @Override
    public ArrayList<String> getActionTitles() {
        return null;
    }

    @Override
    public ArrayList<Drawable> getActionIcons() {
        return null;
    }

    @Override
    public ArrayList<Integer> getActionIds() {
        return null;
    }

    @Override
    public ArrayList<View.OnClickListener> getActionListeners() {
        return null;
    }

    @Override
    public boolean hasCustomToolbarView() {
        return false;
    }

    @Override
    public int getToolbarColor() {
        return 0;
    }

    @Override
    public int getToolbarTextColor() {
        return 0;
    }
}
