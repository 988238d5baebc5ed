/*
 * Keeps the user's ordered list of services as FavoriteEntity rows in ServiceStore, each holding a
 * service id, a category id and an order number. addOrder appends after the last stored row, and
 * reorder rewrites order numbers to list positions. getServicesOrdered joins the stored rows with
 * items from ContentItemManager and categories from CategoryMapper.
 */
package app.content;

import app.database.OrderStore;
import app.database.ServiceStore;
import category.CategoryModel;
import favoris.FavoriteEntity;
import favorite.Favorite;
import app.content2.ServiceRef;

import java.util.ArrayList;
import java.util.List;

public class ServiceOrderManager {

    private static ServiceOrderManager mInstance;

    public static synchronized ServiceOrderManager getInstance() {
        if (mInstance == null) {
            mInstance = new ServiceOrderManager();
        }
        return mInstance;
    }

    // Order use case
    public void addOrder(Integer service_id, Integer category_id) {
        // The new number is the last row's order plus one, or 0 when nothing is stored. It follows
        // the store's list order, not the maximum: rows ordered 0, 4, 1 give 2.
        Favorite item = null;
        List<Favorite> localItems = getOrders();
        Integer ordernum = 0;
        if(localItems.size()>0) {
            item = localItems.get(localItems.size()-1);
            if(item!=null) {
                ordernum = item.getOrder()+1;
            }
        }
        final FavoriteEntity model = new FavoriteEntity(service_id, category_id, ordernum);
        ServiceStore.getInstance().save(model);
    }


    public void addOrderFromService(ServiceRef dto) {
        // Uses the first category reference, so the list must be non-empty.
        addOrder(dto.getId(), dto.getCategoryRefs().get(0).getCategoryId());
    }


    public List<Favorite> getOrders() {
        final List<FavoriteEntity> models = ServiceStore.getInstance().getAllServices();
        final List<Favorite> dtos = new ArrayList<>();
        // A null or empty store result gives an empty list, never null.
        if (models != null && models.size() != 0) {
            for (FavoriteEntity model : models) {
                dtos.add(toOrder(model));
            }
        }
        return dtos;
    }

    public Favorite toOrder(FavoriteEntity model) {
        Favorite dto = null;
        if (model != null) {
            dto = new Favorite(model.getService_id(), model.getCategory_id(), model.getOrdernum());
        }
        return dto;
    }


    public List<Favorite> listOrders() {
        return getOrders();
    }

    public List<ServiceRef> getServicesOrdered() {
        List<ServiceRef> items = new ArrayList<>();
        List<Favorite> orders = listOrders();
        if (orders.size() > 0) {
            for (Favorite order : orders) {
                ServiceRef item = ContentItemManager.getInstance().getItem(order.getServiceId());
                if (item != null) {
                    // An item is kept only if it ends up with a category, either freshly loaded or
                    // already on it.
                    final CategoryModel category = CategoryMapper.getInstance().loadCategory(order.getCategoryId(), true);
                    if (category != null) {
                        item.setCategory(category);
                    }
                    if (item.getCategory() != null) {
                        item.setFavorite(order);
                        items.add(item);
                    }
                }
            }
        }
        // A blank ServiceRef is always appended last, even when no orders exist.
        items.add(new ServiceRef());
        return items;
    }

    public Favorite getOrder(Integer id) {
        return toOrder(ServiceStore.getInstance().getServiceById(id));
    }

    /**
     * Removes the row from ServiceStore. deleteService below deletes from OrderStore instead.
     */
    public void deleteOrder(Integer id) {
        ServiceStore.getInstance().deleteService(id);
    }

    public void deleteService(Integer id) {
        OrderStore.getInstance().delete(id);

    }

    /**
     * Each item's index becomes the order of the favorite with the same service id, and only rows
     * whose order changes are saved. For items [B, A] with A:0 and B:1, B is saved as 0 and A as
     * 1. Items with no favorite are ignored, and every item id must be non-null.
     */
    public void reorder(List<ServiceRef> items) {
        List<Favorite> favorites = getOrders();
        for (int i = 0; i < items.size(); i++) {
            for (Favorite favorite : favorites) {
                if (items.get(i).getId().equals(favorite.getServiceId())) {
                    if (!(favorite.getOrder().intValue() == i)) {
                        favorite.setOrder(i);
                        final FavoriteEntity model = new FavoriteEntity(
                                favorite.getServiceId(),
                                favorite.getCategoryId(),
                                favorite.getOrder()
                        );
                        ServiceStore.getInstance().save(model);
                    }
                }
            }
        }
    }
}
