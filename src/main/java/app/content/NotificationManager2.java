/*
 * Moves notifications between three shapes: incoming NewsItem objects, NotificationEntity records
 * kept in NotificationStore, and Article view objects. The query methods fetch entities from the
 * store and convert each one to an Article. The update methods change the active or opened flag on
 * each matching entity and save them back one at a time. Saving a new item first marks any
 * unopened notifications for the same service as opened.
 */
package app.content;

import app.database.NotificationStore;
import article.Article;
import news2.NewsItem;
import notification.NotificationEntity;

import java.util.ArrayList;
import java.util.List;

public class NotificationManager2 {
    private static NotificationManager2 ourInstance = null;

    public static synchronized NotificationManager2 getInstance() {
        if (ourInstance == null) {
            ourInstance = new NotificationManager2();
        }
        return ourInstance;
    }

    /**
     * Returns an empty list, never null, when the store has no active notifications. The same
     * holds for the other list queries below.
     */
    public List<Article> getActiveNotifications() {
        List<Article> list = new ArrayList<>();
        for (NotificationEntity item : NotificationStore.getInstance().getActiveNotifications()) {
            list.add(toView(item));
        }
        return list;
    }

    /**
     * The entity's active flag is taken from the item's read flag, and its date from the creation
     * time.
     */
    public NotificationEntity toEntity(NewsItem item) {
        NotificationEntity entity = new NotificationEntity();
        entity.setId(item.getId());
        entity.setTitle(item.getTitle());
        entity.setDescription(item.getDescription());
        entity.setActive(item.isRead());
        entity.setDate(item.getCreatedAt());
        entity.setIcon(item.getIcon());
        entity.setType(item.getType());
        entity.setUrl(item.getUrl());
        entity.setArticleId(item.getArticleId());
        entity.setServiceId(item.getServiceId());
        return entity;
    }

    /**
     * The article's flag is set from the entity's active state.
     */
    public Article toView(NotificationEntity entity) {
        Article article = new Article();
        article.setId(entity.getId());
        article.setTitle(entity.getTitle());
        article.setDescription(entity.getDescription());
        article.setFlag(entity.isActive());
        article.setDate(entity.getDate());
        article.setIcon(entity.getIcon());
        article.setType(entity.getType());
        article.setUrl(entity.getUrl());
        article.setArticleId(entity.getArticleId());
        article.setServiceId(entity.getServiceId());
        return article;
    }

    /**
     * Builds the article directly from the incoming item, skipping the entity step. Its flag comes
     * from the item's read state, just as toEntity sets active from it.
     */
    public Article toViewFromDto(NewsItem entity) {
        Article article = new Article();
        article.setId(entity.getId());
        article.setTitle(entity.getTitle());
        article.setDescription(entity.getDescription());
        article.setFlag(entity.isRead());
        article.setDate(entity.getCreatedAt());
        article.setIcon(entity.getIcon());
        article.setType(entity.getType());
        article.setUrl(entity.getUrl());
        article.setArticleId(entity.getArticleId());
        article.setServiceId(entity.getServiceId());
        return article;
    }

    /**
     * Passes the given id to the store's query for unopened notifications of a service.
     */
    public List<Article> getByCategoryId(Integer category_id) {
        List<Article> list = new ArrayList<>();
        for (NotificationEntity item : NotificationStore.getInstance().getUnopenedServiceNotifications(category_id)) {
            list.add(toView(item));
        }
        return list;
    }

    public List<Article> getByItemId(Integer service_id) {
        List<Article> list = new ArrayList<>();
        for (NotificationEntity item : NotificationStore.getInstance().getUnopenedNotificationsForServices(service_id)) {
            list.add(toView(item));
        }
        return list;
    }

    public List<Article> getAllNotifications() {
        List<Article> list = new ArrayList<>();
        for (NotificationEntity item : NotificationStore.getInstance().getUnopenedNotifications()) {
            list.add(toView(item));
        }
        return list;
    }

    /**
     * Sets active to false on each active notification and saves it straight away, so a failure
     * partway leaves the earlier ones already changed.
     */
    public void deactivateAll() {
        for (NotificationEntity item : NotificationStore.getInstance().getActiveNotifications()) {
            item.setActive(false);
            NotificationStore.getInstance().save(item);
        }
    }

    /**
     * Removes every notification the store lists for the service. A null list from the store is
     * skipped.
     */
    public void delete(Integer service_id) {
        List<NotificationEntity> notifications = NotificationStore.getInstance().getServiceNotifications(service_id);
        if (notifications != null) {
            for (NotificationEntity entity : notifications) {
                NotificationStore.getInstance().delete(entity);
            }
        }
    }

    public void markAllOpened() {
        for (NotificationEntity item : NotificationStore.getInstance().getUnopenedNotifications()) {
            item.setOpened(true);
            NotificationStore.getInstance().save(item);
        }
    }

    public void markOpened(Integer service_id) {
        for (NotificationEntity item : NotificationStore.getInstance().getUnopenedNotificationsForServices(service_id)) {
            item.setOpened(true);
            NotificationStore.getInstance().save(item);
        }
    }

    /**
     * When the item names a service, older unopened notifications for that service are marked
     * opened first. Only then is the new one saved, so the new entry is the only one for that
     * service that may still be unopened. The saved entity is returned.
     */
    public NotificationEntity save(NewsItem item) {
        if (item.getServiceId() != null) {
            List<NotificationEntity> notifications = NotificationStore.getInstance().getUnopenedServiceNotifications(item.getServiceId());
            if (notifications != null) {
                for (NotificationEntity entity : notifications) {
                    entity.setOpened(true);
                    NotificationStore.getInstance().save(entity);
                }
            }
        }
        return NotificationStore.getInstance().save(toEntity(item));
    }
}
