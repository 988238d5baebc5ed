/*
 * Converts page content between the service model, the PageContentEntity kept in SponsorStore and
 * the ContentItem view, copying the id, the content and the technical name. Both converters map
 * null to null. Reads go through SponsorStore.getSponsorById and writes through SponsorStore.save.
 */
package app.content;

import android.app.Activity;

import app.database.SponsorStore;
import app.model.ServiceContent;
import content.ContentItem;
import page.PageContentEntity;

public class PageManager {
    private static PageManager ourInstance = null;

    /**
     * Returns one shared instance, and the activity argument plays no part in creating it.
     */
    public static synchronized PageManager getInstance(Activity activity) {
        if (ourInstance == null) {
            ourInstance = new PageManager();
        }
        return ourInstance;
    }

    public PageContentEntity toPage(ServiceContent entity) {
        PageContentEntity page = null;
        if (entity != null) {
            page = new PageContentEntity();
            page.setId(entity.getId());
            page.setContentPage(entity.getContent());
            page.setTechnical_name(entity.getTechnicalName());
        }
        return page;
    }

    public ContentItem toPageView(PageContentEntity entity) {
        ContentItem item = null;
        if (entity != null) {
            item = new ContentItem();
            item.setId(entity.getId());
            item.setContent(entity.getContentPage());
            item.setTechnicalName(entity.getTechnical_name());
        }
        return item;
    }

    /**
     * An unknown id leads to null from the store, which toPageView turns into a null view.
     */
    public ContentItem getPageView(Integer id) {
        return toPageView(SponsorStore.getInstance().getSponsorById(id));
    }

    /**
     * A null page is turned into a null entity before it reaches SponsorStore.save.
     */
    public PageContentEntity savePage(ServiceContent page) {
        return SponsorStore.getInstance().save(toPage(page));
    }
}
