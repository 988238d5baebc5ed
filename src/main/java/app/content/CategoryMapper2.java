/*
 * Converts catalog category data into listing view objects. toCategoryTree copies a node's display
 * fields and can map its direct children. toCategoryDetail turns a group into a ServiceListing. It
 * indexes the group's children and grandchildren by id so that each item built by toItem can take
 * order, icon and subtitle from the node with the same id. It then sorts the items by title. The
 * only shared state is the lazily created singleton.
 */
package app.content;

import catalog.CategoryGroup;
import catalog.CategoryItem;
import catalog.CategoryNode;
import listing.ExpandableType;
import listing.Listing;
import listing.ServiceListing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryMapper2 {
    private static CategoryMapper2 instance;

    /**
     * Synchronized so that concurrent first callers get the same single instance.
     */
    public static synchronized CategoryMapper2 getInstance() {
        if (instance == null) {
            instance = new CategoryMapper2();
        }
        return instance;
    }


    /**
     * Children are mapped with addChildren false, so the result is at most two levels deep and
     * grandchildren are dropped.
     */
    public ExpandableType toCategory(CategoryNode entry) {
        return toCategoryTree(entry, true);
    }


    public ExpandableType toCategoryTree(CategoryNode entry, boolean addChildren) {
        ExpandableType category = new ExpandableType();
        category.setId(entry.getId());
        category.setOrder(entry.getOrder());
        category.setIconUrl(entry.getIconUrl());
        category.setTitle(entry.getLabel());
        category.setSubtitle(entry.getDescription());

        // The children list is left unset rather than empty when the node has no children or
        // addChildren is false; for root with child A that has child A1, root gets [A] and A gets
        // none.
        if (entry.getChildren() != null && addChildren) {
            ArrayList<ExpandableType> children = new ArrayList();
            for (CategoryNode item : entry.getChildren()) {
                children.add(toCategoryTree(item, false));
            }
            if(!children.isEmpty()) {
                category.setChildren(children);
            }
        }
        return category;
    }


    public ServiceListing toCategoryDetail(CategoryGroup bundle) {
        if (bundle != null) {
            final ServiceListing category = new ServiceListing();
            category.setId(bundle.getId());
            category.setName(bundle.getName());
            category.setIcon(bundle.getIcon());

            // Ids from both levels share one map, so a later put with an already seen id replaces
            // the earlier node.
            final Map<Integer, CategoryNode> list = new HashMap<Integer, CategoryNode>();
            final List<ExpandableType> children = new ArrayList<ExpandableType>();
            if (bundle.getChildren() != null) {
                for (CategoryNode child : bundle.getChildren()) {
                    list.put(child.getId(), child);
                    children.add(toCategory(child));
                    if(child.getChildren()!=null) {
                        for(CategoryNode grandChild : child.getChildren()) {
                            list.put(grandChild.getId(), grandChild);
                        }
                    }
                }
            }
            if(children.size()>0) {
                category.setChildren(children);
            }

            final List<Listing> items = new ArrayList<Listing>();
            if (bundle.getItems() != null) {// Collection has child items


                for (CategoryItem child : bundle.getItems()) {
                    Listing item = toItem(child);
                    final Integer id = item.getId();
                    // Items with a null id or no node of the same id keep the values toItem gave
                    // them.
                    if (id != null) {
                        CategoryNode grand = list.get(id);

                        if (grand != null) {
                            item.setOrder(grand.getOrder());
                            if (grand.getIconUrl() != null) {
                                item.setIconUrl(grand.getIconUrl().replace("http://", "https://"));
                            }
                            item.setSubtitle(grand.getDescription());
                        }
                    }
                    items.add(item);
                }
            }
            if (items.size() > 0) {
                // Case-insensitive, so "apple" sorts before "Banana".
                Collections.sort(items, new Comparator<Listing>() {
                    @Override
                    public int compare(Listing item1, Listing item2) {
                        return item1.getTitle().compareToIgnoreCase(item2.getTitle());
                    }
                });
                category.setItems(items);
            }
            return category;
        }
        return null;
    }


    /**
     * Name, thumbnail and icon are set only when non-empty, so the target keeps its own value for
     * empty or null source strings; every other field is copied as is.
     */
    public Listing toItem(CategoryItem from) {
        Listing to = new Listing();
        to.setId(from.getId());
        if(from.getName()!=null && !from.getName().isEmpty()) {
            to.setName(from.getName());
        }
        if(from.getThumbnail()!=null && !from.getThumbnail().isEmpty()) {
            to.setThumbnail(from.getThumbnail());
        }
        if(from.getIcon()!=null && !from.getIcon().isEmpty()) {
            to.setIcon(from.getIcon());
        }
        to.setUrl(from.getUrl());
        to.setCategoryId(from.getCategoryId());
        to.setListOrder(from.getListOrder());
        to.setType(from.getType());
        to.setDescription(from.getDescription());
        to.setLastModified(from.getLastModified());
        to.setTitle(from.getTitle());
        return to;
    }
}
