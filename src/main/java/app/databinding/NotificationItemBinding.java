/*
 * Gives typed access to the child views of the item_notification layout. inflate builds the layout
 * unattached, adds it to the parent on request, and then binds it. bind looks up six required
 * children in order; the main container must exist, though only the other five are kept in fields.
 * If a lookup fails, the resource name of that ID is put into a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import org.obnolor.metropolitain.R;

public final class NotificationItemBinding {

    @NonNull public final TextView dateView;

    @NonNull public final ImageButton deleteButton;

    @NonNull public final ImageView imageView;

    @NonNull public final TextView messageView;

    @NonNull public final TextView titleView;

    private NotificationItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView dateView,
            @NonNull ImageButton deleteButton,
            @NonNull ImageView imageView,
            @NonNull LinearLayoutCompat mainContainer,
            @NonNull TextView messageView,
            @NonNull TextView titleView) {
        // The main container passed to this constructor is not stored; it only has to be found for
        // bind to succeed.
        this.dateView = dateView;
        this.deleteButton = deleteButton;
        this.imageView = imageView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    @NonNull
    public static NotificationItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is still passed in so that its layout params are applied to the new root
        // before any attach.
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        // A true value needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationItemBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up; when a lookup fails, it names the missing view
        // in the message below.
        int id;
        // Leaving this labelled block without a return means one of the six views was missing.
        missingId:
        {
            id = R.id.notification_date;
            // findChildViewById searches the views under rootView and returns null if none has the
            // ID.
            TextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView != null) {
                id = R.id.notification_delete_action;
                ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
                if (deleteButton != null) {
                    id = R.id.notification_image;
                    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = R.id.notification_main_container;
                        // The container is looked up even though it is not kept in a field, so a
                        // layout without it still fails here.
                        LinearLayoutCompat mainContainer = ViewBindings.findChildViewById(rootView, id);
                        if (mainContainer != null) {
                            id = R.id.notification_message;
                            TextView messageView = ViewBindings.findChildViewById(rootView, id);
                            if (messageView != null) {
                                id = R.id.notification_title;
                                TextView titleView = ViewBindings.findChildViewById(rootView, id);
                                if (titleView != null) {
                                    // The root must be a RelativeLayout; a layout with any other
                                    // root type fails at this cast.
                                    return new NotificationItemBinding(
                                            (RelativeLayout) rootView,
                                            dateView,
                                            deleteButton,
                                            imageView,
                                            mainContainer,
                                            messageView,
                                            titleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if notification_message is absent, the message ends with
        // org.obnolor.metropolitain:id/notification_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
