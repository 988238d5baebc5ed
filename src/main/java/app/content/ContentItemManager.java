/*
 * Converts service records between three forms: the API's AppItem, the Realm ServiceEntity kept in
 * ContentStore, and the ServiceRef view model. Saving an item also saves one category link per
 * category. It also drops any stored detail record that the item's type points at through its
 * specific id. Each type routes to its own store: Webpage to ScriptRepository, Page to
 * SponsorStore, Embedded to ItemStore and Listing to FaqStore. Reading an item resolves its
 * category links into CategoryModel objects through CategoryMapper, and fetches and saves a
 * category from ServiceRepository when it is not stored locally.
 */
package app.content;

import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.obnolor.easyandroid.Service.ServiceException;

import app.api.ServiceRepository;
import app.api3.AppItem;
import app.api3.Category;
import app.database.ContentStore;
import app.database.FaqStore;
import app.database.ItemStore;
import app.database.ScriptRepository;
import app.database.SponsorStore;
import app.report.StringUtils2;
import category.CategoryModel;
import embedded.EmbeddedContent;
import listing.ServiceList;
import model2.WebPageContent;
import page.PageContentEntity;
import app.content2.ServiceRef;
import app.content2.ThemeCell;
import service.ServiceCategoryEntity;
import service.ServiceEntity;

public class ContentItemManager {

    private static ContentItemManager ourInstance = null;

    public static synchronized ContentItemManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new ContentItemManager();
        }
        return ourInstance;
    }

    /**
     * Builds the link id from both ids, so the same category and service always give the same
     * uuid. For example, category 4 and service 12 give "cat4ser12".
     */
    private ServiceCategoryEntity createCategoryLink(Category category, int service_id) {
        ServiceCategoryEntity entity = new ServiceCategoryEntity();
        entity.setUuid("cat" + category.getCategoryId().toString() + "ser" + service_id);
        entity.setList_order(category.getListOrder());
        entity.setCategory_id(category.getCategoryId());
        return entity;
    }

    /**
     * Returns null, not an empty list, when the entity has no link list, and otherwise one
     * ThemeCell per link, in the same order.
     */
    private List<ThemeCell> toCategories(RealmList<ServiceCategoryEntity> entities) {
        List<ThemeCell> list = null;
        if (entities != null) {
            list = new ArrayList<>();
            for (ServiceCategoryEntity entity : entities) {
                list.add(toCategory(entity));
            }
        }
        return list;
    }

    private ThemeCell toCategory(ServiceCategoryEntity entity) {
        ThemeCell category = new ThemeCell();
        category.setListOrder(entity.getList_order());
        category.setCategoryId(entity.getCategory_id());
        return category;
    }

    /**
     * Copies the API fields onto a new entity and adds lowercase, accent-stripped copies of the
     * title and subtitle for matching. Category links are saved one by one before the entity is
     * returned. The caller is left to save the entity itself.
     */
    private ServiceEntity toRealmItem(AppItem entity) {
        ServiceEntity service = new ServiceEntity();
        service.setId(entity.getId());
        service.setUuid(entity.getUuid());
        service.setVersion(entity.getVersion());
        service.setTitle(entity.getTitle());
        service.setDiacritic_title(StringUtils2.removeAccents(entity.getTitle()).toLowerCase());
        service.setDiacritic_description(StringUtils2.removeAccents(entity.getSubtitle()).toLowerCase());
        service.setSubtitle(entity.getSubtitle());
        service.setList_order(entity.getListOrder());
        service.setSpecific_id(entity.getSpecificId());
        service.setSpecific_url(entity.getSpecificUrl());
        service.setType(entity.getType());
        service.setOnline_only(entity.getOnlineOnly());
        service.setStart_date(entity.getStartDate());
        service.setEnd_date(entity.getEndDate());
        service.setTechnical_name(entity.getTechnicalName());
        service.setUrl(entity.getUrl());
        service.setInvisible(entity.getInvisible());
        service.setOpenExternal(entity.getOpenExternal());

        // The link list is only created when the item has at least one category. Otherwise it
        // stays as the new entity leaves it.
        if (entity.getCategories() != null && entity.getCategories().size() > 0) {
            service.setCategories_ids(new RealmList<>());
            ContentItemManager manager = ContentItemManager.getInstance();
            for (Category category : entity.getCategories()) {
                ServiceCategoryEntity service_category = manager.saveCategoryLink(category, entity.getId());
                service.getCategories_ids().add(service_category);
            }
        }
        // The type is compared case-insensitively with the enum names. For the four known types,
        // any stored record under the item's specific id is deleted from that type's store. Other
        // types touch no store.
        if (service.getType().equalsIgnoreCase(ServiceRef.Type.Webpage.toString())) {
            WebPageContent page = ScriptRepository.getInstance().getWebPageById(service.getSpecific_id());
            if (page != null)
                ScriptRepository.getInstance().delete(page);
        } else if (service.getType().equalsIgnoreCase(ServiceRef.Type.Page.toString())) {
            PageContentEntity page = SponsorStore.getInstance().getSponsorById(service.getSpecific_id());
            if (page != null)
                SponsorStore.getInstance().delete(page);
        } else if (service.getType().equalsIgnoreCase(ServiceRef.Type.Embedded.toString())) {
            EmbeddedContent content = ItemStore.getInstance().getItemById(service.getSpecific_id());
            if (content != null)
                ItemStore.getInstance().delete(content);
        } else if (service.getType().equalsIgnoreCase(ServiceRef.Type.Listing.toString())) {
            ServiceList content = FaqStore.getInstance().getFaqById(service.getSpecific_id());
            if (content != null)
                FaqStore.getInstance().delete(content);
        }
        return service;
    }

    /**
     * Looks up the stored service and deletes its typed detail record, calling delete with true as
     * the second argument. The service row, its notifications and its order entries are left in
     * place. Nothing happens when no service has this id.
     */
    public void unlinkItem(Integer service_id) {
        ServiceEntity service = ContentStore.getInstance().getContentById(service_id);
        if (service != null) {
            if (service.getType().equalsIgnoreCase(ServiceRef.Type.Webpage.toString())) {
                WebPageContent page = ScriptRepository.getInstance().getWebPageById(service.getSpecific_id());
                if (page != null) {
                    ScriptRepository.getInstance().delete(page, true);
                }
            } else if (service.getType().equalsIgnoreCase(ServiceRef.Type.Page.toString())) {
                PageContentEntity page = SponsorStore.getInstance().getSponsorById(service.getSpecific_id());
                if (page != null)
                    SponsorStore.getInstance().delete(page, true);
            } else if (service.getType().equalsIgnoreCase(ServiceRef.Type.Embedded.toString())) {
                EmbeddedContent content = ItemStore.getInstance().getItemById(service.getSpecific_id());
                if (content != null)
                    ItemStore.getInstance().delete(content, true);
            } else if (service.getType().equalsIgnoreCase(ServiceRef.Type.Listing.toString())) {
                ServiceList content = FaqStore.getInstance().getFaqById(service.getSpecific_id());
                if (content != null)
                    FaqStore.getInstance().delete(content, true);
            }
        }
    }

    /**
     * Does the same typed cleanup as unlinkItem, then deletes the service's notifications and the
     * service row itself. Order removal runs even when no stored service matched the id, so stale
     * order entries are cleared either way.
     */
    public void deleteItem(Integer service_id) {
        ServiceEntity service = ContentStore.getInstance().getContentById(service_id);
        if (service != null) {
            if (service.getType().equalsIgnoreCase(ServiceRef.Type.Webpage.toString())) {
                WebPageContent page = ScriptRepository.getInstance().getWebPageById(service.getSpecific_id());
                if (page != null) {
                    ScriptRepository.getInstance().delete(page, true);
                }
            } else if (service.getType().equalsIgnoreCase(ServiceRef.Type.Page.toString())) {
                PageContentEntity page = SponsorStore.getInstance().getSponsorById(service.getSpecific_id());
                if (page != null)
                    SponsorStore.getInstance().delete(page, true);
            } else if (service.getType().equalsIgnoreCase(ServiceRef.Type.Embedded.toString())) {
                EmbeddedContent content = ItemStore.getInstance().getItemById(service.getSpecific_id());
                if (content != null)
                    ItemStore.getInstance().delete(content, true);
            } else if (service.getType().equalsIgnoreCase(ServiceRef.Type.Listing.toString())) {
                ServiceList content = FaqStore.getInstance().getFaqById(service.getSpecific_id());
                if (content != null)
                    FaqStore.getInstance().delete(content, true);
            }
            NotificationManager2.getInstance().delete(service.getId());
            ContentStore.getInstance().delete(service);
        }
        ServiceOrderManager.getInstance().deleteOrder(service_id);
        ServiceOrderManager.getInstance().deleteService(service_id);
    }

    /**
     * A null entity gives null. Otherwise every field is copied over, and each category reference
     * is resolved in order. The local CategoryMapper copy is used first; when that is missing, the
     * category is fetched from ServiceRepository, saved, and converted.
     */
    public ServiceRef toItem(ServiceEntity service) {
        if (service == null) return null;
        ServiceRef item = new ServiceRef();

        item.setId(service.getId());
        item.setUuid(service.getUuid());
        item.setVersion(service.getVersion());
        item.setTitle(service.getTitle());
        item.setSubtitle(service.getSubtitle());
        item.setListOrder(service.getList_order());
        item.setSpecificId(service.getSpecific_id());
        item.setSpecificUrl(service.getSpecific_url());
        item.setType(service.getType());
        item.setOnlineOnly(service.getOnline_only());
        item.setStartDate(service.getStart_date());
        item.setEndDate(service.getEnd_date());
        item.setTechnicalName(service.getTechnical_name());
        item.setUrl(service.getUrl());
        item.setInvisible(service.getInvisible());
        item.setDiacriticTitle(service.getDiacritic_title());
        item.setOpenExternal(service.getOpenExternal());
        item.setCategoryRefs(toCategories(service.getCategories_ids()));
        List<CategoryModel> items = new ArrayList<>();

        for (ThemeCell category_id : item.getCategoryRefs()) {
            CategoryModel category = CategoryMapper.getInstance().loadCategory(category_id.getCategoryId(), true);
            if (category == null) {
                // A service or IO failure is only printed, and the loop moves on to the next
                // reference.
                try {
                    category = CategoryMapper.getInstance().toCategoryModel(CategoryMapper.getInstance().saveCategory(ServiceRepository.getInstance().getStatus(category_id.getCategoryId())), false);
                } catch (ServiceException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            items.add(category);
        }
        // Categories are set only when at least one reference was found, so a service without any
        // keeps whatever default ServiceRef has.
        if (items.size() > 0)
            item.setCategories(items);

        return item;
    }

    public ServiceRef getItem(Integer service_id) {
        return toItem(ContentStore.getInstance().getContentById(service_id));
    }

    /**
     * Despite its parameter name, the lookup goes through the store's getContentByUrl.
     */
    public ServiceRef getItemByUuid(String uuid) {
        return toItem(ContentStore.getInstance().getContentByUrl(uuid));
    }

    /**
     * The technical name is passed to the store's getContentByUuid.
     */
    public ServiceRef getItemByTechnicalName(String technicalName) {
        return toItem(ContentStore.getInstance().getContentByUuid(technicalName));
    }

    /**
     * Returns null rather than an empty list when the input holds no entities, so callers must
     * check for null.
     */
    public List<ServiceRef> toItems(List<ServiceEntity> entities) {
        List<ServiceRef> items = new ArrayList<>();
        for (ServiceEntity entity : entities) {
            items.add(toItem(entity));
        }
        if (items.size() == 0) return null;
        return items;
    }

    public ServiceCategoryEntity saveCategoryLink(Category entity, int service_id) {
        return ContentStore.getInstance().save(createCategoryLink(entity, service_id));
    }

    /**
     * A null item gives null. Otherwise the converted entity, with its links already saved, is
     * stored and the result of the store's save is returned.
     */
    public ServiceEntity saveItem(AppItem item) {
        if (item == null) return null;
        return ContentStore.getInstance().save(toRealmItem(item));
    }
}
