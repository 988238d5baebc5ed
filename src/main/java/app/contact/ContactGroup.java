/*
 * Turns a link into an expandable category: its title and items go to the parent, and the items
 * are also kept for getItems.
 */
package app.contact;

import app.expandable.CategoryItem;

import java.util.List;

public class ContactGroup extends CategoryItem {

  private List<SnLinkItem> items;

  public ContactGroup(SnLink link) {
    super(link.getTitle(), link.getItems());
    items = link.getItems();
  }

  public List<SnLinkItem> getItems() {
    return items;
  }
}
