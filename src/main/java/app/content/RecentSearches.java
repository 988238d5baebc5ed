/*
 * Keeps a most-recent-first list of service and category pairs, capped at maxEntries, inside the
 * search settings entity held by SettingsStore. addEntry moves an existing pair to the front, or
 * puts a new one there, then trims and saves the list. getHistory turns the stored pairs into
 * display rows. The first row is a header carrying the last-search label, followed by one row per
 * distinct service with its category and theme titles.
 */
package app.content;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.database.SettingsStore;
import category.CategoryModel;
import search.SearchServiceEntity;
import org.obnolor.metropolitain.Application.NCAApp;
import org.obnolor.metropolitain.R;
import app.content2.ServiceRef;
import search.ServiceDetail;

public class RecentSearches {
    private static RecentSearches ourInstance = null;

    public static synchronized RecentSearches getInstance() {
        if (ourInstance == null) {
            ourInstance = new RecentSearches();
        }
        return ourInstance;
    }

    /**
     * Upper bound on stored entries. Both branches of addEntry count against it.
     */
    private static Integer maxEntries = 10;

    /**
     * Two entries match when both the category id and the service id are equal, compared
     * null-safely. With several matches, the last one in the list is returned.
     */
    private RecentEntry findEntry(List<RecentEntry> entries, RecentEntry entry) {
        RecentEntry found = null;
        if (entries != null) {
            for (RecentEntry search : entries) {
                if (Objects.equals(entry.getCategoryId(), search.getCategoryId()) && Objects.equals(entry.getId(), search.getId())) {
                    found = search;
                }
            }
        }
        return found;
    }

    // Puts the entry first and keeps at most maxEntries entries.
    public void addEntry(Integer service_id, Integer cat_id) {
        // Creates and saves an empty settings entity on first use, so there is always something to
        // write the list into.
        SearchServiceEntity entity = SettingsStore.getInstance().getSettings();
        if (entity == null) {
            entity = new SearchServiceEntity();
            SettingsStore.getInstance().save(entity);
        }
        Realm instance = SettingsStore.getInstance().getRealm();
        List<RecentEntry> searches = entity.getIds();
        RecentEntry entry = new RecentEntry();
        entry.setId(service_id);
        entry.setCategoryId(cat_id);
        RecentEntry search = findEntry(searches, entry);
        // i counts the old entries kept after the front entry and starts at 1 for that front slot.
        // With 10 stored entries and a new pair, the list becomes the new pair plus the first 9
        // old ones, which is 10 in all.
        int i = 1;
        List<RecentEntry> list;
        if (search == null) {
            list = new ArrayList<>();
            list.add(entry);
            if (searches != null) {
                for (RecentEntry item : searches) {
                    if (i < maxEntries) {
                        list.add(item);
                    }
                    i++;
                }
            }
        } else {
            list = new ArrayList<>();
            list.add(search);
            if (searches != null) {
                for (RecentEntry item : searches) {
                    // Copies equal to the moved entry are skipped before i is increased, so they
                    // use up no slots and the pair appears only once.
                    if (Objects.equals(search.getCategoryId(), item.getCategoryId()) && Objects.equals(search.getId(), item.getId())) {
                        continue;
                    }
                    if (i < maxEntries) {
                        list.add(item);
                    }
                    i++;
                }
            }
        }
        entity.setIds(list);
        SettingsStore.getInstance().save(entity);
    }

    public List<ServiceDetail> getHistory() {
        // keys records service ids already shown, so a service stored under several categories
        // gives only its first, most recent row.
        HashMap<Integer, Boolean> keys = new HashMap<>();
        SearchServiceEntity entity = SettingsStore.getInstance().getSettings();
        List<ServiceDetail> results = new ArrayList<>();
        if (entity != null) {
            ServiceDetail header = new ServiceDetail(0);
            header.setName(NCAApp.getCurrentInstance().getApplicationContext().getResources().getString(R.string.last_search));
            results.add(header);
            for (RecentEntry item : entity.getIds()) {
                // Entries whose service can no longer be loaded are skipped. The category shown is
                // the one stored with the entry.
                ServiceRef service = ContentItemManager.getInstance().getItem(item.getId());
                if (service != null && keys.get(service.getId()) == null) {
                    keys.put(service.getId(), true);
                    CategoryModel category = CategoryMapper.getInstance().loadCategory(item.getCategoryId(), true);
                    ServiceDetail detail = new ServiceDetail(service.getId(), service.getTitle(), service.getSubtitle(), 2, service.getType().toString(), service.getSpecificId(), category.getTitle(), category.getTheme().getTitle(), category.getId(), true);
                    results.add(detail);
                }
            }
        }
        return results;
    }

    /**
     * Serialized with Gson under the names id and cat_id. As an inner class, each instance is tied
     * to the RecentSearches instance.
     */
    public class RecentEntry {
        @SerializedName("id")
        private Integer id;
        @SerializedName("cat_id")
        private Integer categoryId;

        public Integer getCategoryId() {
            return categoryId;
        }

        public Integer getId() {
            return id;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
