/*
 * Converts dashboard data between three forms: the server response, the stored DashboardEntity and
 * DashboardItemEntity records, and the ContentItem objects shown on the home screen. Sync data
 * goes through toDashboard and toDashboardItem. toDashboardDto builds the displayed list from the
 * widgets WidgetStore marks as selected, dropping any whose type is not a known
 * HomeSection.SectionType. updateItemSelection writes a user's choice back to the store.
 */
package app.content;

import app.database.WidgetStore;
import app.home.HomeSection;
import app.update.CityList;
import app.update.ContentItem;
import dashboard.DashboardEntity;
import dashboard.DashboardItemEntity;
import data.dashboard.DashboardItem;
import data.dashboard.DashboardResponse;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.EnumUtils;

public class DashboardMapper {
    private static DashboardMapper instance;

    private DashboardMapper() {
    }

    public static DashboardMapper getInstance() {
        if (instance == null) {
            instance = new DashboardMapper();
        }
        return instance;
    }

    /**
     * The deleted ids are copied unchanged into a RealmList, so one entity carries both the new
     * items and the ids to remove.
     */
    public DashboardEntity toDashboard(DashboardResponse response) {
        DashboardEntity dashboard = new DashboardEntity();
        dashboard.setLastVersionTimestamp(response.getLastVersion());
        RealmList<DashboardItemEntity> items = new RealmList<>();
        for (DashboardItem item : response.getDashboardItems()) {
            items.add(toDashboardItem(item));
        }
        dashboard.setDashboardItems(items);
        RealmList<Integer> deleted = new RealmList<>();
        deleted.addAll(response.getDeletedDashboardItems());
        dashboard.setDeletedItemsIds(deleted);
        return dashboard;
    }

    /**
     * The items come from the store's selected widgets, not from the passed entity; the entity
     * supplies only the timestamp and the deleted ids. A NullPointerException anywhere in the
     * conversion makes the method return null.
     */
    public CityList toDashboardDto(DashboardEntity entity) {
        try {
            CityList list = new CityList();
            list.setTimestamp(entity.getLastVersionTimestamp());
            List<DashboardItemEntity> selected = WidgetStore.getInstance()
                .getSelectedWidgets();
            List<ContentItem> importantSections = filterVisibleItems(selected);
            list.setItems(importantSections);
            list.setCityIds(new ArrayList<>(entity.getDeletedItemsIds()));
            return list;
        } catch (NullPointerException e) {
            // ignore
        }
        return null;
    }

    public DashboardItemEntity toDashboardItem(DashboardItem item) {
        DashboardItemEntity entity = new DashboardItemEntity();
        entity.setId(item.getId());
        entity.setListOrder(item.getListOrder());
        entity.setName(item.getName());
        entity.setItemType(item.getItemType());
        entity.setDefaultPosition(item.getDefaultPosition());
        // A missing forceApparition in the response is stored as false.
        if (item.getForceApparition() != null) {
            entity.setForceApparition(item.getForceApparition());
        }
        else {
            entity.setForceApparition(false);
        }
        return entity;
    }

    /**
     * Both directions pair the same fields: rank with id, version with listOrder, label with name,
     * path with itemType, and active with selected. ContentItem carries no default position or
     * forceApparition, so those stay at the entity's defaults here.
     */
    public DashboardItemEntity toItemFromDto(ContentItem item) {
        DashboardItemEntity entity = new DashboardItemEntity();
        entity.setId(item.getRank());
        entity.setListOrder(item.getVersion());
        entity.setSelected(item.isActive());
        entity.setName(item.getLabel());
        entity.setItemType(item.getPath());
        return entity;
    }

    public ContentItem toItemDto(DashboardItemEntity entity) {
        ContentItem item = new ContentItem();
        item.setRank(entity.getId());
        item.setVersion(entity.getListOrder());
        item.setLabel(entity.getName());
        item.setPath(entity.getItemType());
        item.setActive(entity.getSelected());
        return item;
    }

    public List<ContentItem> filterVisibleItems(List<DashboardItemEntity> entityList) {
        List<ContentItem> user = new ArrayList<>();
        for (DashboardItemEntity item : entityList) {
            if (isKnownItemType(item.getItemType())) {
                user.add(toItemDto(item));
            }
        }
        return user;
    }

    /**
     * The type must match the name of a SectionType constant exactly, including case; null or
     * unmatched strings fall back to unknown. Those strings and the literal name unknown both give
     * false.
     */
    public boolean isKnownItemType(String type) {
        HomeSection.SectionType sectionType = HomeSection.SectionType.unknown;
        if (EnumUtils.isValidEnum(HomeSection.SectionType.class, type)) {
            sectionType = HomeSection.SectionType.valueOf(type);
        }
        switch (sectionType) {
            case unknown:
                return false;
            default:
                return true;
        }
    }

    /**
     * A null order keeps the widget's current position; the selected flag is always overwritten.
     */
    public void updateItemSelection(Integer id, Integer order, boolean selected) {
        DashboardItemEntity item = WidgetStore.getInstance()
            .getWidgetById(id);
        item.setSelected(selected);
        if (order != null) {
            item.setListOrder(order);
        }
        WidgetStore.getInstance()
            .save(item);
    }
}
