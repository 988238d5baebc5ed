/*
 * Receives a finished list of ListItem objects once it is ready.
 */
package app.camera;

import java.util.List;

import media3.ListItem;

public interface ItemsCallback {
    void onItemsReady(List<ListItem> items);
}
