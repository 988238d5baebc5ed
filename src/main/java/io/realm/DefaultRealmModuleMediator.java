/*
 * Registers a fixed set of Realm model classes for this module. A static initializer collects them
 * once, when the class is initialized, into a read-only set held by this mediator subclass, and
 * the set cannot change afterward.
 */
package io.realm;

import campaign.CampaignEntity;
import article2.ArticleDetailEntity;
import article2.ArticleEntity;
import city.CityEntity;
import city.CityIndexEntity;
import dashboard.DashboardEntity;
import dashboard.DashboardItemEntity;
import delete.DeleteEntity;
import domain.AppDomain;
import domain.DomainIndex;
import embedded.EmbeddedContent;
import emergency.EmergencyIndex;
import emergency.EmergencyPhone;
import event2.CalendarEntity;
import event2.EventDetailsEntity;
import event2.EventEntity;
import eventcategory.EventCategory;
import eventcategory.EventCategoryIndex;
import favoris.FavoriteEntity;
import favoris.SuggestedFavoriteEntity;
import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import listing.MapMarker;
import listing.ServiceList;
import listing.ServiceListItem;
import menu.MenuEntity;
import model2.WebPageContent;
import lordaria.LordaRiaContentEntity;
import notification.NotificationEntity;
import oldcategory.Category;
import oldcategory.CategoryIndex;
import prilanor.PrilaNorEntity;
import page.PageContentEntity;
import page.PageEntity;
import search.SearchServiceEntity;
import service.ServiceCategoryEntity;
import service.ServiceEntity;
import settings.NotificationSettings;
import settings.ThemeSettings;
import theme.ThemeEntity;
import vellelio.VelleLio;
import vellelio.VelleLioIndex;
import cylafen.CylaFen;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 42 matches the 42 adds below. HashSet rounds it up to a 64-slot table
        // with a resize threshold of 48, so filling it never resizes. A repeated add would be
        // silently ignored, and iteration order does not follow insertion order.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(42);
        set.add(ArticleDetailEntity.class);
        set.add(VelleLioIndex.class);
        set.add(CampaignEntity.class);
        set.add(MapMarker.class);
        set.add(EventEntity.class);
        set.add(CalendarEntity.class);
        set.add(VelleLio.class);
        set.add(AppDomain.class);
        set.add(ArticleEntity.class);
        set.add(LordaRiaContentEntity.class);
        set.add(PageContentEntity.class);
        set.add(CategoryIndex.class);
        set.add(ThemeSettings.class);
        set.add(ServiceListItem.class);
        set.add(DashboardEntity.class);
        set.add(EmbeddedContent.class);
        set.add(EventCategoryIndex.class);
        set.add(DashboardItemEntity.class);
        set.add(EmergencyIndex.class);
        set.add(EmergencyPhone.class);
        set.add(MenuEntity.class);
        set.add(ServiceList.class);
        set.add(DomainIndex.class);
        set.add(NotificationEntity.class);
        set.add(Category.class);
        set.add(EventDetailsEntity.class);
        set.add(ServiceCategoryEntity.class);
        set.add(ThemeEntity.class);
        set.add(ServiceEntity.class);
        // This is written fully qualified because oldcategory.Category is already imported under
        // the same simple name. The two are distinct classes, and both are registered.
        set.add(category.Category.class);
        set.add(PrilaNorEntity.class);
        set.add(EventCategory.class);
        set.add(CylaFen.class);
        set.add(SuggestedFavoriteEntity.class);
        set.add(CityIndexEntity.class);
        set.add(CityEntity.class);
        set.add(DeleteEntity.class);
        set.add(FavoriteEntity.class);
        set.add(WebPageContent.class);
        set.add(PageEntity.class);
        set.add(SearchServiceEntity.class);
        set.add(NotificationSettings.class);
        // Only the unmodifiable view escapes the initializer, and the backing set stays a local
        // variable, so no reference remains that could mutate it. Assigning the static final field
        // here makes the finished set visible to every thread once class initialization completes.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

}
