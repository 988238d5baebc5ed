/*
 * Reads themes, their categories and the services under each category from the local database and
 * content store, and turns them into menu items, flat page rows or per-category sections. The list
 * builders share one pattern: fetch the categories of a theme, copy each category's current
 * services, sort the copy by each service's list order in that category, then emit rows.
 * Conversion runs from ServiceInfo to ThemeEntity to ContentItem, and toMenuItem decides the item
 * type. Callers reach the one shared instance through getInstance, and the class keeps no other
 * state.
 */
package app.content;

import app.database.AppDatabase;
import app.database.ContentStore;
import app.dto.ServiceInfo;
import app.listing.PageInfo;
import app.menu.model.ContentItem;
import category.CategoryModel;
import app.model.sync.ContentResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import service.ServiceCategoryEntity;
import service.ServiceEntity;
import theme.ThemeEntity;

public class MenuRepository {

    private static MenuRepository instance = null;

    /**
     * Lazily creates the shared instance, which stays null until the first call; synchronized so
     * that concurrent first calls cannot create two instances.
     */
    public static synchronized MenuRepository getInstance() {
        if (instance == null) {
            instance = new MenuRepository();
        }
        return instance;
    }

    /**
     * Deletes only a theme that exists, so an unknown id does nothing.
     */
    public void removeMenu(Integer id) {
        ThemeEntity theme = AppDatabase.getInstance().getThemeById(id);
        if (theme != null) {
            AppDatabase.getInstance().deleteTheme(theme);
        }
    }

    /**
     * Themes whose function string names no ItemType come back from toMenuItem as unknow and are
     * left out; the rest keep the order returned by getThemes.
     */
    public List<ContentItem> getVisibleMenus() {
        List<ThemeEntity> themeEntities = AppDatabase.getInstance().getThemes();
        List<ContentItem> visibleMenus = new ArrayList<>();
        for (ThemeEntity themeEntity : themeEntities) {
            if (toMenuItem(themeEntity).getType() != ContentItem.ItemType.unknow) {
                visibleMenus
                        .add(toMenuItem(themeEntity));
            }

        }
        return visibleMenus;
    }

    /**
     * Builds a grouped list: for each category that has services, a level-1 header row followed by
     * level-2 rows for its services in list order. Categories without services add nothing, and
     * when no category has any the result is an empty list.
     */
    public List<PageInfo> getCategoryItems(Integer theme_id) {
        ThemeEntity theme = AppDatabase.getInstance().getThemeById(theme_id);
        List<category.Category> categories = AppDatabase.getInstance().getCategoriesByThemeId(theme_id);
        boolean hasContent = false;
        List<PageInfo> pageInfoList = new ArrayList<>();
        for (category.Category category : categories) {
            List<ServiceEntity> contents = ContentStore.getInstance().getCurrentContents(category.getId());
            // Sorting a copy leaves the list object returned by the content store in its original
            // order.
            List<ServiceEntity> serviceEntities = new ArrayList<>(contents);
            if (serviceEntities.size() > 0) {
                hasContent = true;
                // orders the services by their list order within this category
                Collections.sort(serviceEntities, new Comparator<ServiceEntity>() {
                    @Override
                    public int compare(ServiceEntity entity1, ServiceEntity entity2) {

                        // A service with no entry for this category sorts as order 0, and if
                        // several entries match, the last one wins.
                        Integer list_order1 = 0;
                        for (ServiceCategoryEntity serviceCategoryEntity : entity1.getCategories_ids()) {
                            if (serviceCategoryEntity.getCategory_id() == category.getId()) {
                                list_order1 = serviceCategoryEntity.getList_order();
                            }
                        }

                        Integer list_order2 = 0;
                        for (ServiceCategoryEntity serviceCategoryEntity : entity2.getCategories_ids()) {
                            if (serviceCategoryEntity.getCategory_id() == category.getId()) {
                                list_order2 = serviceCategoryEntity.getList_order();
                            }
                        }
                        return list_order1.compareTo(list_order2);
                    }
                });
                int count = 0;
                // The header row sets only the category id and title, level 1, with the other
                // fields null.
                pageInfoList.add(new PageInfo(category.getId(), category.getTitle(), null, 1, null, null, null));
                for (ServiceEntity serviceEntity : serviceEntities) {
                    // This is false only for the last service of the category: with 3 services,
                    // count 0 and 1 give true, and count 2 gives false because 2 == 3 - 1.
                    boolean canAddLine = count != contents.size() - 1;
                    pageInfoList.add(new PageInfo(serviceEntity.getId(), serviceEntity.getTitle(), serviceEntity.getSubtitle(),
                            2, serviceEntity.getType(), serviceEntity.getSpecific_id(), serviceEntity.getTitle(),
                            category.getId(), canAddLine));
                    count++;
                }

            }
        }

        if (!hasContent) {
            return new ArrayList<>();
        }

        return pageInfoList;
    }


    /**
     * Uses the same traversal and ordering as getCategoryItems but emits only the level-2 service
     * rows, with no headers, so the services of all categories run together in one flat list, each
     * row still carrying its category id.
     */
    public List<PageInfo> getItems(Integer theme_id) {
        ThemeEntity theme = AppDatabase.getInstance().getThemeById(theme_id);
        List<category.Category> categories = AppDatabase.getInstance().getCategoriesByThemeId(theme_id);

        boolean hasContent = false;
        List<PageInfo> pageInfoList = new ArrayList<>();
        for (category.Category category : categories) {
            List<ServiceEntity> contents = ContentStore.getInstance().getCurrentContents(category.getId());
            List<ServiceEntity> serviceEntities = new ArrayList<>(contents);
            if (serviceEntities.size() > 0) {
                hasContent = true;
                // orders the services by their list order within this category
                Collections.sort(serviceEntities, new Comparator<ServiceEntity>() {
                    @Override
                    public int compare(ServiceEntity entity1, ServiceEntity entity2) {

                        Integer list_order1 = 0;
                        for (ServiceCategoryEntity serviceCategoryEntity : entity1.getCategories_ids()) {
                            if (serviceCategoryEntity.getCategory_id() == category.getId()) {
                                list_order1 = serviceCategoryEntity.getList_order();
                            }
                        }

                        Integer list_order2 = 0;
                        for (ServiceCategoryEntity serviceCategoryEntity : entity2.getCategories_ids()) {
                            if (serviceCategoryEntity.getCategory_id() == category.getId()) {
                                list_order2 = serviceCategoryEntity.getList_order();
                            }
                        }
                        return list_order1.compareTo(list_order2);
                    }
                });
                int count = 0;
                for (ServiceEntity serviceEntity : serviceEntities) {
                    // As in getCategoryItems, the last row of each category gets false.
                    boolean canAddLine = count != contents.size() - 1;
                    pageInfoList.add(new PageInfo(serviceEntity.getId(), serviceEntity.getTitle(), serviceEntity.getSubtitle(),
                            2, serviceEntity.getType(), serviceEntity.getSpecific_id(), serviceEntity.getTitle(),
                            category.getId(), canAddLine));
                    count++;
                }

            }
        }

        if (!hasContent) {
            return new ArrayList<>();
        }

        return pageInfoList;
    }


    /**
     * Maps each category of the theme through CategoryMapper with the flags false and true. It
     * wraps only models whose service list is non-null and non-empty, in category order.
     */
    public List<ContentResult> getSections(Integer theme_id) {
        List<category.Category> categories = AppDatabase.getInstance().getCategoriesByThemeId(theme_id);

        List<ContentResult> categoryContentResults = new ArrayList<>();
        for (category.Category category : categories) {

            CategoryModel categoryModel = CategoryMapper.getInstance()
                    .toCategoryModelWithOffers(category, false, true);
            if (categoryModel.getServices() != null && categoryModel.getServices().size() > 0) {
                ContentResult contentResult = new ContentResult(categoryModel);
                categoryContentResults.add(contentResult);

            }
        }
        return categoryContentResults;
    }

    /**
     * Copies ServiceInfo into a new, unsaved ThemeEntity: the service id becomes the theme id, and
     * the function string is kept raw for toMenuItem to parse later.
     */
    public theme.ThemeEntity toMenuEntity(ServiceInfo serviceInfo) {
        ThemeEntity themeEntity = new ThemeEntity();
        themeEntity.setId(serviceInfo.getServiceId());
        themeEntity.setIcon(serviceInfo.getIcon());
        themeEntity.setList_order(serviceInfo.getListOrder());
        themeEntity.setTitle(serviceInfo.getTitle());
        themeEntity.setVersion(serviceInfo.getVersion());
        themeEntity.setFunction(serviceInfo.getFunction());
        return themeEntity;
    }


    public ContentItem toMenuItem(ThemeEntity themeEntity) {
        ContentItem contentItem = new ContentItem();
        contentItem.setItemId(themeEntity.getId());
        contentItem.setIcon(themeEntity.getIcon());
        contentItem.setListOrder(themeEntity.getList_order());
        contentItem.setTitle(themeEntity.getTitle());
        contentItem.setVersion(themeEntity.getVersion());
        try {
            // valueOf needs an exact constant name. An unmatched name throws
            // IllegalArgumentException and a null function throws NullPointerException; both end
            // as unknow, which getVisibleMenus filters out.
            contentItem.setType(ContentItem.ItemType.valueOf(themeEntity.getFunction()));
        } catch (Exception exception) {
            contentItem.setType(ContentItem.ItemType.unknow);
        }
        return contentItem;
    }

    /**
     * Returns null when no theme matches the id.
     */
    public ContentItem getMenu(Integer theme_id) {
        ThemeEntity themeEntity = AppDatabase.getInstance().getThemeById(theme_id);
        if (themeEntity == null) {
            return null;
        }
        // A found theme always yields an item, though its type may be unknow.
        return toMenuItem(themeEntity);
    }

    public ThemeEntity saveMenu(ServiceInfo serviceInfo) {
        // Persists the converted entity and returns whatever insertTheme returns, cast to
        // ThemeEntity.
        ThemeEntity themeEntity = (ThemeEntity) AppDatabase.getInstance().insertTheme(toMenuEntity(serviceInfo));
        return themeEntity;
    }
}
