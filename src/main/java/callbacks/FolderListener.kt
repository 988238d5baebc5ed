/*
 * Callback that receives a single selected MediaFolder.
 */
package callbacks

import media3.MediaFolder

interface FolderListener {
    fun onFolderSelected(selectedFolder: MediaFolder)
}
