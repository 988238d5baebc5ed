/*
 * Shows a fragment class as screen content. It either adds a new instance of the fragment to the
 * current ContentActivity, or it starts a new ContentActivity that gets the class name and the
 * arguments as Intent extras. The four start methods fill in defaults and all call
 * launchContentActivity, which picks one of the two paths.
 */
package app.report;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.activity.BaseActivity;
import app.ui2.NavigationFragment;
import app.utils.Logger;
import org.obnolor.metropolitain.Activities.BaseActivities.ContentActivity;
import org.obnolor.metropolitain.R;

public class ContentActivityLauncher {

    /**
     * Builds the fragment through its no-argument constructor and sets the bundle as its arguments
     * only when one is given. Any failure, including a class that is not a Fragment and so fails
     * the cast, is logged and gives a null result.
     */
    public static Fragment createFragment(Activity activity, Class<?> cl, Bundle bundle) {

        try {
            Fragment f = (Fragment) cl.newInstance();
            if (bundle != null) {
                f.setArguments(bundle);
            }
            return f;
        } catch (Exception exception) {
            Logger.log(Logger.LogLevel.error, "ContentActivity", "Invalid class name for fragment");
            return null;
        }
    }

    /**
     * Defaults are no ActivityOptions, no icon transition, an empty transition name and no back
     * stack cleaning.
     */
    public static void startContentActivity(Class<?> cl, Bundle bundle, Activity activity, boolean forceNewActivity) {
        startContentActivityWithOptions(cl, bundle, activity, forceNewActivity, null);
    }

    /**
     * Lets the caller set the back stack cleaning flag, while the options stay null.
     */
    public static void startContentActivityNoOptions(Class<?> cl, Bundle bundle, Activity activity, boolean forceNewActivity, boolean couldCleanBackStack) {
        launchContentActivity(cl, bundle, activity, forceNewActivity, null,
                false, "", couldCleanBackStack);
    }

    public static void startContentActivityWithOptions(Class<?> cl, Bundle bundle, Activity activity, boolean forceNewActivity, ActivityOptions options) {
        launchContentActivity(cl, bundle, activity, forceNewActivity, options,
                false, "", false);
    }

    /**
     * The only entry point that passes an icon transition flag and a transition name; back stack
     * cleaning stays false.
     */
    public static void startContentActivityWithAnimation(Class<?> cl, Bundle bundle, Activity activity, boolean forceNewActivity, ActivityOptions options, boolean shouldAnimateThemeIconTransition, String animationTransitionName) {
        launchContentActivity(cl, bundle, activity, forceNewActivity, options,
                shouldAnimateThemeIconTransition, animationTransitionName, false);
    }

    public static void launchContentActivity(Class<?> cl, Bundle bundle, Activity activity, boolean forceNewActivity, ActivityOptions options, boolean shouldAnimateThemeIconTransition, String animationTransitionName, boolean couldCleanBackStack) {

        // The fragment is added in place only when already inside a non-root ContentActivity, the
        // target is not a NavigationFragment, a new activity is not forced and the activity is not
        // closing. Otherwise a new activity is started.
        if ((activity instanceof ContentActivity) && !((ContentActivity) activity).isRootNcaFragment()
        && !(NavigationFragment.class.isAssignableFrom(cl)) && !forceNewActivity && !activity.isFinishing()) {

            ContentActivity contentActivity = (ContentActivity) activity;

            Fragment fragment = ContentActivityLauncher.createFragment(activity, cl, bundle);

            int frameLayout = R.id.frame_layout;

            // The new fragment goes into the activity's R.id.frame_layout container, and the
            // activity's uuid is passed along.
            contentActivity.addFragmentWithTransition(fragment, frameLayout, activity, contentActivity.getUuid());

        }
        else {

            try {
                // startActivity takes its options as a Bundle. Null options give a null bundle,
                // which means no options.
                Bundle optionsBundle = options != null ? options.toBundle() : null;
                Intent intent;
                intent = new Intent(activity, ContentActivity.class);
                // An Intent carries data rather than objects, so the fragment goes as its class
                // name and its arguments go separately under fragmentBundleExtra.
                intent.putExtra("ContentActivity.Fragment.Class", cl.getName());
                intent.putExtra("ShouldAnimateThemeIconTransition", shouldAnimateThemeIconTransition);
                intent.putExtra("AnimationTransitionName", animationTransitionName);
                intent.putExtra(BaseActivity.couldCleanBackStackExtra, couldCleanBackStack);
                intent.putExtra(BaseActivity.fragmentBundleExtra, bundle);
                intent.putExtra(BaseActivity.fromMainExtra,true);
                activity.startActivity(intent, optionsBundle);
            } catch (Exception exception) {
                // A failed launch is only printed, and the caller gets no signal.
                exception.printStackTrace();
            }
        }
    }
}
