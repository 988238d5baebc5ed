/*
 * Syncs the dashboard session and its widgets with the server and publishes the result in
 * AppState. On a first run with no stored session, a full fetch seeds the session and the widgets
 * listed in the user's profile are marked selected, with forced widgets slotted in. Each run then
 * fetches changes since the session's timestamp, deletes removed widgets, merges updates while
 * keeping local selection and order, places newly forced widgets and stores the new session.
 * applyOrder persists a user's reordering, split into active and inactive parts by a separator
 * item.
 */
package app.launcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import app.api.ServiceRepository;
import task.ApiClient;
import app.content.AppState;
import app.content.ConfigLoader;
import app.content.DashboardMapper;
import app.database.DashboardStore;
import app.database.WidgetStore;
import app.device.UserSettings;
import app.update.CityList;
import app.update.ContentItem;
import dashboard.DashboardEntity;
import dashboard.DashboardItemEntity;
import data.dashboard.DashboardResponse;

public class DashboardSync {

    public static ApiClient.Task2<CityList> syncDashboardTask() {
        return () -> DashboardSync.syncDashboard();
    }

    private static CityList syncDashboard() throws IOException {
        UserSettings config;

        // Only when no session is stored yet; failures in this block are not caught and leave the
        // method.
        if (DashboardStore.getInstance().getSession() == null){
            DashboardResponse data = ServiceRepository.getInstance().getDashboardChangesSince(0L);
            DashboardStore.getInstance().setSession(DashboardMapper.getInstance().toDashboard(data));

            // A profile already held by ConfigLoader is reused; otherwise the profile task is
            // called directly, fetching it on the current thread.
            config = ConfigLoader.config != null ? ConfigLoader.config : SessionRefresher.loadSessionTask().call();
            if (config.getDashboardItemIds() != null && config.getDashboardItemIds().size() > 0) {
                List <DashboardItemEntity> forceApparitionItems = WidgetStore.getInstance().getForcedWidgets();
                List <Integer> userConfigOrdered = new ArrayList<>(config.getDashboardItemIds());
                // Forced widgets missing from the user's list go in by their 1-based default
                // position: with [7, 8, 9] and forced id 5 at position 2 it lands at index 1,
                // giving [7, 5, 8, 9]; a position beyond the list size puts it at index 0, and
                // positions of 0 or less clamp to index 0.
                if (forceApparitionItems.size() > 0) {
                    for (DashboardItemEntity item : forceApparitionItems) {
                        if (!userConfigOrdered.contains(item.getId()))
                            if (item.getDefaultPosition() > userConfigOrdered.size())
                                userConfigOrdered.add(0, item.getId());
                            else
                                userConfigOrdered.add(Math.max(item.getDefaultPosition() - 1, 0), item.getId());
                    }
                }

                // Orders start at 0 here and advance only for ids found in WidgetStore, so unknown
                // ids leave no gap.
                int order = 0;
                for (Integer idItem : userConfigOrdered) {
                    DashboardItemEntity item = WidgetStore.getInstance().getWidgetById(idItem);
                    if (item != null) {
                        item.setSelected(true); item.setListOrder(order);
                        WidgetStore.getInstance().save(item);
                        order++;
                    }
                }
            }
        }

        try {
            DashboardResponse data = ServiceRepository.getInstance().getDashboardChangesSince(DashboardStore.getInstance().getSession().getLastVersionTimestamp());
            // A null response means nothing to merge, so the current dashboard is rebuilt from the
            // stored session.
            if (data == null) {
                AppState.getInstance().setCurrent(DashboardMapper.getInstance().toDashboardDto(DashboardStore.getInstance().getSession()));
                return AppState.getInstance().getCurrent();
            }

            DashboardEntity sessionDashboard = DashboardMapper.getInstance().toDashboard(data);
            if (sessionDashboard != null) {
                // Keyed by default position, so when two new forced widgets share a position only
                // the last one seen is placed.
                HashMap <Integer, DashboardItemEntity> forceApparitionItems = new HashMap<>();

                for (Integer deletedItemID : sessionDashboard.getDeletedItemsIds()) {
                    WidgetStore.getInstance().deleteById(deletedItemID);
                }

                for (DashboardItemEntity dashboardItem : sessionDashboard.getDashboardItems()) {
                    DashboardItemEntity item = WidgetStore.getInstance().getWidgetById(dashboardItem.getId());
                    // A widget already stored keeps the user's selection and order over the
                    // server's values; only forced widgets new to the store wait for placement,
                    // and every incoming widget is saved either way.
                    if (item != null && item.getId() == dashboardItem.getId()) {
                        dashboardItem.setSelected(item.getSelected());
                        dashboardItem.setListOrder(item.getListOrder());
                    } else if (dashboardItem.isForceApparition()) {
                        forceApparitionItems.put(dashboardItem.getDefaultPosition(), dashboardItem);
                    }

                    WidgetStore.getInstance().save(dashboardItem);
                }

                // Read after the saves, so it holds the widgets the user had selected; new forced
                // widgets are not selected yet.
                List <DashboardItemEntity> dashboardFavoritesItems = WidgetStore.getInstance().getSelectedWidgets();
                if (forceApparitionItems.values().size() > 0) {
                    // With no selected widgets, the forced ones alone form the dashboard, sorted
                    // by the order the server gave them and renumbered from 1.
                    if (dashboardFavoritesItems != null && dashboardFavoritesItems.size() == 0) {
                        List <DashboardItemEntity> forceApparitionItemsList = new ArrayList<>(forceApparitionItems.values());
                        Collections.sort(forceApparitionItemsList, new Comparator <DashboardItemEntity>() {
                            @Override
                            public int compare(DashboardItemEntity o1, DashboardItemEntity o2) {
                                return o1.getListOrder() - o2.getListOrder();
                            }
                        });

                        int order = 1;
                        for (DashboardItemEntity item : forceApparitionItemsList) {
                            item.setSelected(true);
                            item.setListOrder(order);
                            WidgetStore.getInstance().save(item);
                            order++;
                        }
                    } else {
                        // Selected widgets are renumbered from 1, and before each one any forced
                        // widget whose position equals the current number is inserted. With
                        // selected A, B and forced X at position 2: A gets 1, X takes 2 and B gets
                        // 3.
                        int order = 1;
                        for (DashboardItemEntity item : dashboardFavoritesItems) {
                            if (forceApparitionItems.get(order) != null) {
                                DashboardItemEntity forceApparitionItem = forceApparitionItems.get(order);
                                forceApparitionItem.setSelected(true);
                                forceApparitionItem.setListOrder(order);
                                WidgetStore.getInstance().save(forceApparitionItem);
                                forceApparitionItems.remove(order);
                                order++;
                            }

                            item.setSelected(true);
                            item.setListOrder(order);
                            WidgetStore.getInstance().save(item);
                            order++;
                        }

                        // Forced widgets whose position was never reached, such as position 5 with
                        // two selected widgets, are appended after the rest in server order.
                        if (forceApparitionItems.values().size() > 0) {
                            List <DashboardItemEntity> forceApparitionItemsList = new ArrayList<>(forceApparitionItems.values());
                            Collections.sort(forceApparitionItemsList, new Comparator <DashboardItemEntity>() {
                                @Override
                                public int compare(DashboardItemEntity o1, DashboardItemEntity o2) {
                                    return o1.getListOrder() - o2.getListOrder();
                                }
                            });

                            for (DashboardItemEntity item : forceApparitionItemsList) {
                                item.setSelected(true);
                                item.setListOrder(order);
                                WidgetStore.getInstance().save(item);
                                order++;
                            }
                        }
                    }
                }
                // The session's item list becomes the selected widgets now in WidgetStore, so it
                // reflects the merge rather than the raw response.
                sessionDashboard.setDashboardItems(WidgetStore.getInstance().getSelectedWidgets());
                DashboardStore.getInstance().setSession(sessionDashboard);
                AppState.getInstance().setCurrent(DashboardMapper.getInstance().toDashboardDto(DashboardStore.getInstance().getSession()));

                // Holds every stored widget passed through the mapper's visibility filter,
                // selected or not.
                AppState.getInstance().setCategoryList(DashboardMapper.getInstance().filterVisibleItems(WidgetStore.getInstance().getAllWidgets()));
                return AppState.getInstance().getCurrent();
            }
        } catch (Exception e) {
            // Any failure in the incremental step, including an IOException from the repository,
            // is only logged, and the method falls through to return the dashboard built from the
            // stored session.
            e.printStackTrace();
        }

        // Reached after a caught exception or when the response mapped to a null dashboard.
        AppState.getInstance().setCurrent(DashboardMapper.getInstance().toDashboardDto(DashboardStore.getInstance().getSession()));
        return AppState.getInstance().getCurrent();
    }

    public static ApiClient.Task2 applyOrderTask(List <ContentItem> itemList) {
        return () -> DashboardSync.applyOrder(itemList);
    }

    private static List applyOrder(List <ContentItem> itemList) {
        // the item with state 2 separates the active items from the inactive ones
        int startIdx = 0;
        // startIdx becomes the index of the first separator, or stays 0 when none is found.
        for (int i = 0; i < itemList.size(); i++) {
            if (itemList.get(i).getState() == 2) {
                startIdx = i;
                break;
            }
        }

        // Index 0 is skipped, so the separator must sit at index 1 or later; with startIdx 0,
        // subList(1, 0) throws IllegalArgumentException. For [H, A, B, S, C] with S the separator,
        // active is [A, B] with versions 0 and 1, and inactive is [C].
        List <ContentItem> activeItems = itemList.subList(1, startIdx);
        for (int i = 0; i < activeItems.size(); i++) {
            activeItems.get(i).setActive(true);
            activeItems.get(i).setVersion(i);
            // Rank, version and the active flag go to the mapper; the version is the item's
            // position within the active part, from 0, while inactive items below get a null one.
            DashboardMapper.getInstance().updateItemSelection(activeItems.get(i).getRank(), activeItems.get(i).getVersion(), activeItems.get(i).isActive());
        }

        List <ContentItem> inactiveItems = itemList.subList(startIdx + 1, itemList.size());
        for (int i = 0; i < inactiveItems.size(); i++) {
            inactiveItems.get(i).setActive(false);
            DashboardMapper.getInstance().updateItemSelection(inactiveItems.get(i).getRank(), null, inactiveItems.get(i).isActive());
        }

        // The two subList views are copied into one list that leaves out index 0 and the
        // separator, and every item in it is saved.
        List<ContentItem> newList = new ArrayList<>(activeItems);
        newList.addAll(inactiveItems);

        for (ContentItem el : newList) {
            WidgetStore.getInstance().save(DashboardMapper.getInstance().toItemFromDto(el));
        }

        // AppState must already hold a current dashboard, as set by syncDashboard; its items
        // become the active part only.
        AppState.getInstance().getCurrent().setItems(activeItems);
        AppState.getInstance().setCategoryList(newList);
        return newList;
    }
}
