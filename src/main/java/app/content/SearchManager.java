/*
 * Answers a text search by merging two sources into a map keyed by service id: services whose
 * stored text matches, and services listed under matching categories. The category source is read
 * second, so for the same id it replaces the text match and tags the service with the matched
 * category. The merged services become one detail row per service and category pair. These are
 * sorted and grouped under header rows, so each title and each total first appears behind its own
 * header. The last query is kept for getQuery.
 */
package app.content;

import app.database.CategoryRepository;
import app.database.ContentStore;
import category.CategoryModel;
import app.content2.ServiceRef;
import search.SearchResult;
import search.ServiceDetail;
import service.ServiceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class SearchManager {
    private static SearchManager ourInstance = null;
    private String query;

    public static synchronized SearchManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new SearchManager();
        }
        return ourInstance;
    }

    public List<ServiceDetail> search(String txt) {
        // The query is stored before the empty check, so getQuery also reflects null or empty
        // searches.
        query = txt;

        if(txt == null || txt.isEmpty()) return new ArrayList<>();

        List<ServiceDetail> results = new ArrayList<>();
        HashMap<Integer, ServiceRef> list = new HashMap<>();
        HashMap<Integer, Boolean> cat_keys = new HashMap<>();
        HashMap<String, Boolean> label_keys = new HashMap<>();

        for (ServiceEntity item : ContentStore.getInstance().searchContents(txt)) {
            ServiceRef element = ContentItemManager.getInstance().toItem(item);
            list.put(item.getId(), element);
        }
        List<CategoryModel> items = CategoryMapper.getInstance().toCategories(CategoryRepository.getInstance().searchCategories(txt));
        if (items != null) {
            for (CategoryModel item : items) {
                if (item.getServices() != null) {
                    for (ServiceRef entity : item.getServices()) {
                        entity.setCategory(item);
                        list.put(entity.getId(), entity);
                    }
                }
            }
        }

        // With no hits from either source, an empty list comes back and no sorting or grouping
        // takes place.
        if (list.values().size() == 0) return new ArrayList<>();

        for (Object item : list.values()) {
            ServiceRef entity = (ServiceRef) item;
            // Services without resolved categories give no rows, so a hit with no categories is
            // left out of the results.
            if (entity.getCategories() != null && entity.getCategories().size() > 0) {
                for (CategoryModel category : entity.getCategories()) {
                    ServiceDetail detail = new ServiceDetail(entity.getId(), entity.getTitle(), entity.getSubtitle(), 2, entity.getType().toString(), entity.getSpecificId(), category.getTitle(), category.getTheme().getTitle(), category.getId(), true);
                    // The parent id is set only for services found through a matching category,
                    // and it holds that category's id.
                    if (entity.getCategory() != null)
                        detail.setParentId(entity.getCategory().getId());
                    results.add(detail);
                }
            }
        }
        // Sorts by title, case-insensitively, then by total, so equal titles and, within them,
        // equal totals sit together and the header pass below sees each group contiguously.
        Collections.sort(results, new Comparator<ServiceDetail>() {
            @Override
            public int compare(ServiceDetail o1, ServiceDetail o2) {
                int byTitle = o1.getTitle().compareToIgnoreCase(o2.getTitle());
                if (byTitle != 0) return byTitle;
                return Integer.compare(o1.getTotal().intValue(), o2.getTotal().intValue());
            }
        });
        List<ServiceDetail> entries = new ArrayList<>();
        ServiceDetail last = null;
        for (ServiceDetail detail : results) {
            // A row is kept when it has no parent id, or when its total equals its parent id. A
            // service reached through a category therefore shows only the row whose total matches
            // that category.
            if (detail.getParentId() == null || (detail.getParentId() != null && detail.getTotal().intValue() == detail.getParentId().intValue())) {
                // label_keys and cat_keys span the whole result, not one group. The first row of
                // each new title gets a header made with code 5, and the first row of each new
                // total gets one made with code 1. A total already seen under an earlier title
                // gets no second header.
                if (label_keys.get(detail.getTitle()) == null) {
                    entries.add(new ServiceDetail(detail.getRank(), detail.getName(), detail.getLabel(), 5, detail.getDescription(), detail.getPosition(), detail.getCode(), detail.getTitle(), detail.getTotal(), true));
                    label_keys.put(detail.getTitle(), true);
                    // When a header is inserted, the row just before it is disabled, so the last
                    // row of each group is marked. For example, rows titled A with totals 3 and 4
                    // give: title header, total-3 header, row 3 (disabled), total-4 header, row 4.
                    if (last != null)
                        last.setEnabled(false);
                }
                if (cat_keys.get(detail.getTotal()) == null) {
                    entries.add(new ServiceDetail(detail.getRank(), detail.getName(), detail.getLabel(), 1, detail.getDescription(), detail.getPosition(), detail.getCode(), detail.getTitle(), detail.getTotal(), true));
                    cat_keys.put(detail.getTotal(), true);
                    if (last != null) last.setEnabled(false);
                }
                entries.add(detail);
                last = detail;
            }
        }
        return entries;
    }

    public String getQuery() {
        return query;
    }

    /**
     * Maps a search2 result onto the search model field by field, with the photo thumbnail
     * becoming the thumbnail.
     */
    public SearchResult toItem(app.search2.SearchResult entity) {
        SearchResult item = new SearchResult();
        item.setHighlight(entity.getHighlight());
        item.setName(entity.getName());
        item.setUrl(entity.getUrl());
        item.setResultId(entity.getResultId());
        item.setResultType(entity.getResultType());
        item.setThumbnail(entity.getPhotoThumbnail());
        return item;
    }

    /**
     * A null list throws from the loop. An empty list gives an empty result.
     */
    public List<SearchResult> toItems(List<app.search2.SearchResult> items) {
        List<SearchResult> list = new ArrayList<>();
        for(app.search2.SearchResult item : items) {
            list.add(toItem(item));
        }
        return list;
    }
}
