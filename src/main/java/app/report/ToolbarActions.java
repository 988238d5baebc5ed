/*
 * Fills a toolbar's action container with icon buttons. setToolbarActions first clears the
 * container. With fewer than three actions it adds one button per action. With three or more it
 * shows the first as a button and puts the rest in a popup menu opened by an overflow button added
 * last. The icon, name, listener and id lists are matched by index, so each needs an entry for
 * every action the branch reads.
 */
package app.report;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.joanzapata.iconify.fonts.FontAwesomeIcons;

import java.util.ArrayList;

import org.obnolor.metropolitain.R;

public class ToolbarActions {

    /**
     * Each button gets the hover background and the shared 50 dp width and padding, then is
     * appended to the container, so call order sets the order of the buttons.
     */
    private static void addToolbarButton(Toolbar toolbar, Drawable actionIconDrawable, View.OnClickListener listener, Integer id) {
        LinearLayout toolbarActionsContainer = toolbar.findViewById(R.id.toolbarActions);
        Context context = toolbarActionsContainer.getContext();
        ImageButton buttonView = new ImageButton(toolbarActionsContainer.getContext());
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.on_hover, null);
        buttonView.setBackground(drawable);
        styleToolbarButton(buttonView);
        buttonView.setImageDrawable(actionIconDrawable);
        buttonView.setOnClickListener(listener);
        buttonView.setId(id);
        toolbarActionsContainer.addView(buttonView);
    }

    public static void setToolbarActions(Toolbar toolbar, final ArrayList<Drawable> iconDrawables, final ArrayList<String> iconNames, ArrayList<View.OnClickListener> actionListeners, final ArrayList<Integer> viewIds) {
        LinearLayout toolbarActionsContainer = toolbar.findViewById(R.id.toolbarActions);
        // Clearing first means repeated calls replace the previous actions instead of piling up.
        toolbarActionsContainer.removeAllViews();

        Context context = toolbarActionsContainer.getContext();

        if (iconDrawables.size() < 3) { // up to two buttons
            for (int i = 0; i < iconDrawables.size(); i++) {
                addToolbarButton(toolbar, iconDrawables.get(i), actionListeners.get(i), viewIds.get(i));
            }
        } else { // If more, placing them in a popup menu
            // With three actions, entry 0 becomes a button and entries 1 and 2 go into the popup.
            addToolbarButton(toolbar, iconDrawables.get(0), actionListeners.get(0), viewIds.get(0));
            addOverflowMenu(toolbar, iconDrawables, actionListeners, iconNames, viewIds);
        }
    }

    private static void addOverflowMenu(final Toolbar toolbar, final ArrayList<Drawable> iconDrawables, final ArrayList<View.OnClickListener> actionListeners, final ArrayList<String> iconNames, final ArrayList<Integer> viewIds) {
        LinearLayout toolbarActionsContainer = toolbar.findViewById(R.id.toolbarActions);
        Context con = toolbarActionsContainer.getContext();
        ContextThemeWrapper wrapper = new ContextThemeWrapper(con, R.style.AppTheme);
        final PopupMenu popup = new PopupMenu(wrapper, toolbarActionsContainer);

        // Menu position i holds list entry i+1, since entry 0 is already a button; with four
        // actions the popup holds entries 1, 2 and 3.
        for (int i = 0; i < iconDrawables.size() - 1; i++) {
            popup.getMenu().add(iconNames.get(i + 1));
            popup.getMenu().getItem(i).setIcon(iconDrawables.get(i + 1));
            popup.getMenu().getItem(i).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The clicked entry's title is looked up in iconNames. Names and listeners
                    // share indices, so the position found also picks the listener.
                    int positionActivated = iconNames.indexOf(item.getTitle());
                    // Overflow entries have no view of their own, so the overflow button (the last
                    // child of the container) is passed as the clicked view.
                    actionListeners.get(positionActivated).onClick(toolbarActionsContainer.getChildAt(toolbarActionsContainer.getChildCount() - 1));
                    return true;
                }
            });
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.show();
            }
        };

        // The overflow button uses a vertical-ellipsis FontAwesome icon in the nca_white color.
        Drawable sideDrawable = IconFactory.actionBarIconDrawable(con, FontAwesomeIcons.fa_ellipsis_v, R.color.nca_white);

        addToolbarButton(toolbar, sideDrawable, onClickListener, viewIds.get(0));

    }

    private static void styleToolbarButton(View view) {
        Context context = view.getContext();
        // Fixed 50 dp width and full container height, with 5 dp of padding on each side.
        view.setLayoutParams(new LinearLayout.LayoutParams((int) DisplayUtils.dpToPx(50, context), ViewGroup.LayoutParams.MATCH_PARENT));
        view.setPadding((int) DisplayUtils.dpToPx(5, context), 0, (int) DisplayUtils.dpToPx(5, context), 0);
    }

    public static void clearToolbarActions(Toolbar toolbar) {
        ((LinearLayout) toolbar.findViewById(R.id.toolbarActions)).removeAllViews();
    }
}
