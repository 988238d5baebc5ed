/*
 * A named group that holds a mutable list of ListItem entries.
 */
package media3

class MediaFolder(val folderName: String) {
    val items: MutableList<ListItem> = mutableListOf()
}
