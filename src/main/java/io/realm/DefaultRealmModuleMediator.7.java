/*
 * Answers per-model-class questions for a Realm mediator by testing a Class against one fixed
 * chain of model classes, with one branch per class, in the same order in all three methods.
 * isEmbedded reports every listed class as not embedded. newInstance fills the shared object
 * context with the realm, row and column info, builds the proxy that matches the class, and clears
 * the context afterward. updateEmbeddedObject rejects every listed class with a not-embedded
 * exception. A class missing from the chain ends in the missing-proxy exception in every method,
 * so a new model class needs a matching branch in each of the three chains.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Map;
import java.util.Set;

import article2.ArticleDetailEntity;
import article2.ArticleEntity;
import campaign.CampaignEntity;
import domain.AppDomain;
import domain.DomainIndex;
import embedded.EmbeddedContent;
import emergency.EmergencyIndex;
import emergency.EmergencyPhone;
import eventcategory.EventCategory;
import eventcategory.EventCategoryIndex;
import event2.CalendarEntity;
import event2.EventDetailsEntity;
import event2.EventEntity;
import favoris.FavoriteEntity;
import favoris.SuggestedFavoriteEntity;
import city.CityEntity;
import city.CityIndexEntity;
import dashboard.DashboardEntity;
import dashboard.DashboardItemEntity;
import delete.DeleteEntity;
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
import searchservice.SearchServiceEntity;
import service.ServiceCategoryEntity;
import service.ServiceEntity;
import settings.NotificationSettings;
import settings.ThemeSettings;
import theme.ThemeEntity;
import vellelio.VelleLio;
import vellelio.VelleLioIndex;
import cylafen.CylaFen;

// Maps each Realm model class of the app to its generated proxy class. Package protected.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every listed class returns false, so this method never reports an embedded type and in
     * practice also works as a membership check. Matching uses exact Class equality. For example,
     * isEmbedded(CityEntity.class) fails thirty-five comparisons and returns false on the
     * thirty-sixth, while a subclass of CityEntity matches no branch and reaches the throw at the
     * end.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // A null clazz throws NullPointerException here, on the first equals call, before any
        // branch is taken.
        if (clazz.equals(ArticleDetailEntity.class)) {
            // The answer depends only on class identity: no instance, realm or schema is
            // consulted, so the result for a given class is the same on every call.
            return false;
        } else if (clazz.equals(VelleLioIndex.class)) {
            return false;
        } else if (clazz.equals(CampaignEntity.class)) {
            return false;
        } else if (clazz.equals(MapMarker.class)) {
            return false;
        } else if (clazz.equals(EventEntity.class)) {
            return false;
        } else if (clazz.equals(CalendarEntity.class)) {
            return false;
        } else if (clazz.equals(VelleLio.class)) {
            return false;
        } else if (clazz.equals(AppDomain.class)) {
            return false;
        } else if (clazz.equals(ArticleEntity.class)) {
            return false;
        } else if (clazz.equals(LordaRiaContentEntity.class)) {
            return false;
        } else if (clazz.equals(PageContentEntity.class)) {
            return false;
        } else if (clazz.equals(CategoryIndex.class)) {
            return false;
        } else if (clazz.equals(ThemeSettings.class)) {
            return false;
        } else if (clazz.equals(ServiceListItem.class)) {
            return false;
        } else if (clazz.equals(DashboardEntity.class)) {
            return false;
        } else if (clazz.equals(EmbeddedContent.class)) {
            return false;
        } else if (clazz.equals(EventCategoryIndex.class)) {
            return false;
        } else if (clazz.equals(DashboardItemEntity.class)) {
            return false;
        } else if (clazz.equals(EmergencyIndex.class)) {
            return false;
        } else if (clazz.equals(EmergencyPhone.class)) {
            return false;
        } else if (clazz.equals(MenuEntity.class)) {
            return false;
        } else if (clazz.equals(ServiceList.class)) {
            return false;
        } else if (clazz.equals(DomainIndex.class)) {
            return false;
        } else if (clazz.equals(NotificationEntity.class)) {
            return false;
        } else if (clazz.equals(Category.class)) {
            return false;
        } else if (clazz.equals(EventDetailsEntity.class)) {
            return false;
        } else if (clazz.equals(ServiceCategoryEntity.class)) {
            return false;
        } else if (clazz.equals(ThemeEntity.class)) {
            return false;
        } else if (clazz.equals(ServiceEntity.class)) {
            return false;
        } else if (clazz.equals(category.Category.class)) {
            return false;
        } else if (clazz.equals(PrilaNorEntity.class)) {
            return false;
        } else if (clazz.equals(EventCategory.class)) {
            return false;
        } else if (clazz.equals(CylaFen.class)) {
            return false;
        } else if (clazz.equals(SuggestedFavoriteEntity.class)) {
            return false;
        } else if (clazz.equals(CityIndexEntity.class)) {
            return false;
        } else if (clazz.equals(CityEntity.class)) {
            return false;
        } else if (clazz.equals(DeleteEntity.class)) {
            return false;
        } else if (clazz.equals(FavoriteEntity.class)) {
            return false;
        } else if (clazz.equals(WebPageContent.class)) {
            return false;
        } else if (clazz.equals(PageEntity.class)) {
            return false;
        } else if (clazz.equals(SearchServiceEntity.class)) {
            return false;
        } else if (clazz.equals(NotificationSettings.class)) {
            return false;
        } else {
            // The mediator helper builds the exception for a class outside the list, and this
            // method throws it rather than returning a default answer.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a proxy object for clazz, tied to the given realm data. baseRealm is cast to
     * BaseRealm inside the try, so a value of any other type fails with ClassCastException. The
     * finally still clears the context in that case. clazz.cast turns the new proxy into E, so
     * callers receive the type they asked for without an unchecked cast.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and used for the whole call. It holds the realm, row,
        // column info, default-value flag and excluded field names, and these values are in place
        // only between set and clear, a span that encloses the construction of the proxy.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        try {
            // The set happens inside the try, so the finally below clears the context on every
            // path. This includes a failed cast of baseRealm, a throw from checkClass, and the
            // unknown-class throw.
            realmObjectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context has been filled. If it throws, no proxy is built,
            // and the finally still clears what was just set.
            checkClass(clazz);

            // The branch order matches isEmbedded and updateEmbeddedObject. Each branch creates a
            // new object with new, so two calls with the same arguments return two distinct
            // proxies, never a shared or cached one.
            if (clazz.equals(ArticleDetailEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Article_ArticleDetailEntityRealmProxy());
            } else if (clazz.equals(VelleLioIndex.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy());
            } else if (clazz.equals(CampaignEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Campaign_CampaignEntityRealmProxy());
            } else if (clazz.equals(MapMarker.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_CarteMarkerRealmProxy());
            } else if (clazz.equals(EventEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy());
            } else if (clazz.equals(CalendarEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy());
            } else if (clazz.equals(VelleLio.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy());
            } else if (clazz.equals(AppDomain.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy());
            } else if (clazz.equals(ArticleEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Article_ArticleEntityRealmProxy());
            } else if (clazz.equals(LordaRiaContentEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Service_Content_LordaRia_LordaRiaContentEntityRealmProxy());
            } else if (clazz.equals(PageContentEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageContentEntityRealmProxy());
            } else if (clazz.equals(CategoryIndex.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy());
            } else if (clazz.equals(ThemeSettings.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Settings_SettingsThemeEntityRealmProxy());
            } else if (clazz.equals(ServiceListItem.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListItemEntityRealmProxy());
            } else if (clazz.equals(DashboardEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy());
            } else if (clazz.equals(EmbeddedContent.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Service_Content_Embedded_EmbeddedContentEntityRealmProxy());
            } else if (clazz.equals(EventCategoryIndex.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy());
            } else if (clazz.equals(DashboardItemEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy());
            } else if (clazz.equals(EmergencyIndex.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy());
            } else if (clazz.equals(EmergencyPhone.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy());
            } else if (clazz.equals(MenuEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy());
            } else if (clazz.equals(ServiceList.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListEntityRealmProxy());
            } else if (clazz.equals(DomainIndex.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy());
            } else if (clazz.equals(NotificationEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Notification_NotificationEntityRealmProxy());
            } else if (clazz.equals(Category.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy());
            } else if (clazz.equals(EventDetailsEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Event_EventDetailsEntityRealmProxy());
            } else if (clazz.equals(ServiceCategoryEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy());
            } else if (clazz.equals(ThemeEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy());
            } else if (clazz.equals(ServiceEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy());
            } else if (clazz.equals(category.Category.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy());
            } else if (clazz.equals(PrilaNorEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy());
            } else if (clazz.equals(EventCategory.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy());
            } else if (clazz.equals(CylaFen.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy());
            } else if (clazz.equals(SuggestedFavoriteEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy());
            } else if (clazz.equals(CityIndexEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy());
            } else if (clazz.equals(CityEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy());
            } else if (clazz.equals(DeleteEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy());
            } else if (clazz.equals(FavoriteEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Favoris_FavoriteEntityRealmProxy());
            } else if (clazz.equals(WebPageContent.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy());
            } else if (clazz.equals(PageEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageEntityRealmProxy());
            } else if (clazz.equals(SearchServiceEntity.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_SearchService_SearchServiceEntityRealmProxy());
            } else if (clazz.equals(NotificationSettings.class)) {
                return clazz.cast(new org_obnolor_metropolitain_Dao_Entity_Settings_SettingsNotifEntityRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps this call's realm, row and column info from staying in the
            // context for the next use, whether the method returned a proxy or threw.
            realmObjectContext.clear();
        }
    }

    /**
     * Every branch throws, so this method never completes normally. Each listed class is treated
     * as not embedded, which agrees with the false from isEmbedded, and a class outside the list
     * gets the missing-proxy exception instead. realm, unmanagedObject, cache and flags are not
     * read on any path.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The precondition is that managedObject's runtime class directly extends the model class.
        // getSuperclass then gives the model class that the chain compares against. For example, a
        // proxy whose direct superclass is CityEntity gives CityEntity.class and lands in the
        // CityEntity branch. A null managedObject throws NullPointerException here.
        Class clazz = managedObject.getClass().getSuperclass();

        // The comparison is exact here too. If managedObject's runtime class is a model class
        // itself rather than a subclass of one, this line sees that model's parent. Unless that
        // parent is also listed, it matches no branch and leads to the missing-proxy exception at
        // the end.
        if (clazz.equals(ArticleDetailEntity.class)) {
            // The message names the class with a fixed string literal given in each branch, not
            // with clazz.getName(). A renamed or moved class keeps the old text in this message
            // until its literal is changed by hand.
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Article.ArticleDetailEntity");
        } else if (clazz.equals(VelleLioIndex.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Offer.Young.VelleLio.VelleLioIndexEntity");
        } else if (clazz.equals(CampaignEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Campaign.CampaignEntity");
        } else if (clazz.equals(MapMarker.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Service.Content.Listing.CarteMarker");
        } else if (clazz.equals(EventEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Event.EventEntity");
        } else if (clazz.equals(CalendarEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Event.NativeCalendarEntity");
        } else if (clazz.equals(VelleLio.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Offer.Young.VelleLio.VelleLioEntity");
        } else if (clazz.equals(AppDomain.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Domains.DomainEntity");
        } else if (clazz.equals(ArticleEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Article.ArticleEntity");
        } else if (clazz.equals(LordaRiaContentEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Service.Content.LordaRia.LordaRiaContentEntity");
        } else if (clazz.equals(PageContentEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Service.Content.Page.PageContentEntity");
        } else if (clazz.equals(CategoryIndex.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Offer.Old.OldCategory.OldCategoryIndexEntity");
        } else if (clazz.equals(ThemeSettings.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Settings.SettingsThemeEntity");
        } else if (clazz.equals(ServiceListItem.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Service.Content.Listing.ServiceListItemEntity");
        } else if (clazz.equals(DashboardEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Dashboard.DashboardEntity");
        } else if (clazz.equals(EmbeddedContent.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Service.Content.Embedded.EmbeddedContentEntity");
        } else if (clazz.equals(EventCategoryIndex.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.EventCategory.EventCategoryIndexEntity");
        } else if (clazz.equals(DashboardItemEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Dashboard.DashboardItemEntity");
        } else if (clazz.equals(EmergencyIndex.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Emergency.EmergencyIndexEntity");
        } else if (clazz.equals(EmergencyPhone.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Emergency.EmergencyEntity");
        } else if (clazz.equals(MenuEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Menu.MenuEntity");
        } else if (clazz.equals(ServiceList.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Service.Content.Listing.ServiceListEntity");
        } else if (clazz.equals(DomainIndex.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Domains.DomainIndexEntity");
        } else if (clazz.equals(NotificationEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Notification.NotificationEntity");
        } else if (clazz.equals(Category.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Offer.Old.OldCategory.OldCategoryEntity");
        } else if (clazz.equals(EventDetailsEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Event.EventDetailsEntity");
        } else if (clazz.equals(ServiceCategoryEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Service.ServiceCategoryIdEntity");
        } else if (clazz.equals(ThemeEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Theme.ThemeEntity");
        } else if (clazz.equals(ServiceEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Service.ServiceEntity");
        } else if (clazz.equals(category.Category.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Category.CategoryEntity");
        } else if (clazz.equals(PrilaNorEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Offer.Old.PrilaNor.PrilaNorEntity");
        } else if (clazz.equals(EventCategory.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.EventCategory.EventCategoryEntity");
        } else if (clazz.equals(CylaFen.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Offer.Young.CylaFen.CylaFenEntity");
        } else if (clazz.equals(SuggestedFavoriteEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Favoris.SuggestedFavoriteEntity");
        } else if (clazz.equals(CityIndexEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.City.CityIndexEntity");
        } else if (clazz.equals(CityEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.City.CityEntity");
        } else if (clazz.equals(DeleteEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Delete.DeleteEntity");
        } else if (clazz.equals(FavoriteEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Favoris.FavoriteEntity");
        } else if (clazz.equals(WebPageContent.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Service.Content.WebPage.WebPageContentEntity");
        } else if (clazz.equals(PageEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Service.Content.Page.PageEntity");
        } else if (clazz.equals(SearchServiceEntity.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.SearchService.SearchServiceEntity");
        } else if (clazz.equals(NotificationSettings.class)) {
            throw getNotEmbeddedClassException("org.obnolor.metropolitain.Dao.Entity.Settings.SettingsNotifEntity");
        } else {
            // Reached for any superclass outside the list. Unlike the branches above, this
            // exception is built from the Class object itself rather than from a fixed string.
            throw getMissingProxyClassException(clazz);
        }
    }

}
