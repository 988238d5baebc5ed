/*
 * Callback that receives the list of selected ListItem entries.
 */
package callbacks

import media3.ListItem

interface MediaListListener {
    fun onMediaSelected(selectedFiles: List<ListItem>)
}
