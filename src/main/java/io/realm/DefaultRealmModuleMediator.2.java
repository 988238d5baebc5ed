/*
 * Hands a Realm copy-or-update request for one model object to the proxy class that handles that
 * model's type. The single method first settles the object's model class, then walks a chain of
 * exact class comparisons. On the first match it looks up that model's column info in the realm's
 * schema, casts it to the column info type nested in the matching proxy, and passes the realm,
 * column info, object, update flag, cache and flags to that proxy's static copyOrUpdate. The
 * proxy's result is cast back to the caller's type and returned, and a class that matches no
 * branch ends in an exception. The class has no fields, so separate calls share no state here
 * beyond what they pass in.
 */
package io.realm;

import article2.ArticleDetailEntity;
import article2.ArticleEntity;
import campaign.CampaignEntity;
import category.Category;
import city.CityEntity;
import city.CityIndexEntity;
import dashboard.DashboardEntity;
import dashboard.DashboardItemEntity;
import delete.DeleteEntity;
import domain.AppDomain;
import domain.DomainIndex;
import emergency.EmergencyIndex;
import emergency.EmergencyPhone;
import embedded.EmbeddedContent;
import eventcategory.EventCategory;
import eventcategory.EventCategoryIndex;
import event2.CalendarEntity;
import event2.EventDetailsEntity;
import event2.EventEntity;
import favoris.FavoriteEntity;
import favoris.SuggestedFavoriteEntity;
import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import listing.MapMarker;
import listing.ServiceList;
import listing.ServiceListItem;
import menu.MenuEntity;
import model2.WebPageContent;
import lordaria.LordaRiaContentEntity;
import notification.NotificationEntity;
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
import java.util.Map;
import java.util.Set;
import vellelio.VelleLio;
import vellelio.VelleLioIndex;
import cylafen.CylaFen;

/**
 * Each model class this mediator can copy appears once below as an exact-match branch. Adding a
 * model to the schema therefore means adding its branch here, with its proxy and column info pair;
 * otherwise copies of that model fall through to the final throw.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * Picks the Realm proxy for the model's own class (the superclass when the
     * model is already a proxy) and lets it copy or update the model.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                    Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // For a plain unmanaged EventEntity, getClass() already gives EventEntity; for a proxy
        // instance, the superclass gives EventEntity again. Only one level is climbed, so a user
        // subclass of a model that is not a proxy keeps its own class and matches none of the
        // branches below.
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Branches compare Class objects with equals, not isAssignableFrom, so only the exact
        // model class matches. No class appears in two branches, so the order of the chain changes
        // only how many comparisons run before a match, never which proxy is chosen.
        if (clazz.equals(ArticleDetailEntity.class)) {
            // Every branch follows this pattern: fetch the column info keyed by the model class
            // from the realm's schema, downcast it to the column info class nested in the proxy
            // being called, and cast the object to the model type. The downcast throws
            // ClassCastException if the schema's entry is not of that proxy's column info type, so
            // the model class, the proxy call and the column info cast must be changed together.
            // Class.cast then checks at runtime that the result is an instance of clazz (null
            // passes through), and the outer (E) cast is unchecked.
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Article_ArticleDetailEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Article_ArticleDetailEntityRealmProxy.ArticleDetailEntityColumnInfo) realm.getSchema().getColumnInfo(ArticleDetailEntity.class), (ArticleDetailEntity) obj, update, cache, flags));
        }
        // VelleLioIndex is tested before VelleLio. With exact equality the two never overlap, so
        // swapping these branches would not change which proxy handles either class.
        if (clazz.equals(VelleLioIndex.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy.VelleLioIndexEntityColumnInfo) realm.getSchema().getColumnInfo(VelleLioIndex.class), (VelleLioIndex) obj, update, cache, flags));
        }
        if (clazz.equals(CampaignEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Campaign_CampaignEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Campaign_CampaignEntityRealmProxy.CampaignEntityColumnInfo) realm.getSchema().getColumnInfo(CampaignEntity.class), (CampaignEntity) obj, update, cache, flags));
        }
        // MapMarker is served by a proxy and column info whose names do not follow the model's
        // name. The pairing exists only on this line, so renaming either side must keep the model
        // class, the proxy call and the column info cast aligned.
        if (clazz.equals(MapMarker.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_CarteMarkerRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_CarteMarkerRealmProxy.CarteMarkerColumnInfo) realm.getSchema().getColumnInfo(MapMarker.class), (MapMarker) obj, update, cache, flags));
        }
        if (clazz.equals(EventEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.EventEntityColumnInfo) realm.getSchema().getColumnInfo(EventEntity.class), (EventEntity) obj, update, cache, flags));
        }
        if (clazz.equals(CalendarEntity.class)) {
            // As with MapMarker, CalendarEntity pairs with a proxy of another name. getColumnInfo
            // is still keyed by CalendarEntity.class, the model class, and not by anything in the
            // proxy's name.
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.NativeCalendarEntityColumnInfo) realm.getSchema().getColumnInfo(CalendarEntity.class), (CalendarEntity) obj, update, cache, flags));
        }
        if (clazz.equals(VelleLio.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.VelleLioEntityColumnInfo) realm.getSchema().getColumnInfo(VelleLio.class), (VelleLio) obj, update, cache, flags));
        }
        if (clazz.equals(AppDomain.class)) {
            // AppDomain's column info is looked up under AppDomain.class but cast to the column
            // info nested in the domain entity proxy. The DomainIndex branch further down uses a
            // separate proxy, so the two domain classes are copied independently.
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.DomainEntityColumnInfo) realm.getSchema().getColumnInfo(AppDomain.class), (AppDomain) obj, update, cache, flags));
        }
        if (clazz.equals(ArticleEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Article_ArticleEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Article_ArticleEntityRealmProxy.ArticleEntityColumnInfo) realm.getSchema().getColumnInfo(ArticleEntity.class), (ArticleEntity) obj, update, cache, flags));
        }
        if (clazz.equals(LordaRiaContentEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_LordaRia_LordaRiaContentEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Service_Content_LordaRia_LordaRiaContentEntityRealmProxy.LordaRiaContentEntityColumnInfo) realm.getSchema().getColumnInfo(LordaRiaContentEntity.class), (LordaRiaContentEntity) obj, update, cache, flags));
        }
        if (clazz.equals(PageContentEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageContentEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageContentEntityRealmProxy.PageContentEntityColumnInfo) realm.getSchema().getColumnInfo(PageContentEntity.class), (PageContentEntity) obj, update, cache, flags));
        }
        if (clazz.equals(CategoryIndex.class)) {
            // CategoryIndex is the class imported from the oldcategory package. Both this branch
            // and the fully qualified oldcategory.Category branch further down route to proxies of
            // the old category group.
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy.OldCategoryIndexEntityColumnInfo) realm.getSchema().getColumnInfo(CategoryIndex.class), (CategoryIndex) obj, update, cache, flags));
        }
        if (clazz.equals(ThemeSettings.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Settings_SettingsThemeEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Settings_SettingsThemeEntityRealmProxy.SettingsThemeEntityColumnInfo) realm.getSchema().getColumnInfo(ThemeSettings.class), (ThemeSettings) obj, update, cache, flags));
        }
        if (clazz.equals(ServiceListItem.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListItemEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListItemEntityRealmProxy.ServiceListItemEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceListItem.class), (ServiceListItem) obj, update, cache, flags));
        }
        if (clazz.equals(DashboardEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy.DashboardEntityColumnInfo) realm.getSchema().getColumnInfo(DashboardEntity.class), (DashboardEntity) obj, update, cache, flags));
        }
        if (clazz.equals(EmbeddedContent.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Embedded_EmbeddedContentEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Service_Content_Embedded_EmbeddedContentEntityRealmProxy.EmbeddedContentEntityColumnInfo) realm.getSchema().getColumnInfo(EmbeddedContent.class), (EmbeddedContent) obj, update, cache, flags));
        }
        if (clazz.equals(EventCategoryIndex.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy.EventCategoryIndexEntityColumnInfo) realm.getSchema().getColumnInfo(EventCategoryIndex.class), (EventCategoryIndex) obj, update, cache, flags));
        }
        if (clazz.equals(DashboardItemEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.DashboardItemEntityColumnInfo) realm.getSchema().getColumnInfo(DashboardItemEntity.class), (DashboardItemEntity) obj, update, cache, flags));
        }
        if (clazz.equals(EmergencyIndex.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy.EmergencyIndexEntityColumnInfo) realm.getSchema().getColumnInfo(EmergencyIndex.class), (EmergencyIndex) obj, update, cache, flags));
        }
        if (clazz.equals(EmergencyPhone.class)) {
            // EmergencyPhone is paired with a proxy whose name differs from the model's.
            // EmergencyIndex, tested just above, has its own proxy, so the two emergency classes
            // never share a branch.
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.EmergencyEntityColumnInfo) realm.getSchema().getColumnInfo(EmergencyPhone.class), (EmergencyPhone) obj, update, cache, flags));
        }
        if (clazz.equals(MenuEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy.MenuEntityColumnInfo) realm.getSchema().getColumnInfo(MenuEntity.class), (MenuEntity) obj, update, cache, flags));
        }
        if (clazz.equals(ServiceList.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListEntityRealmProxy.ServiceListEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceList.class), (ServiceList) obj, update, cache, flags));
        }
        if (clazz.equals(DomainIndex.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy.DomainIndexEntityColumnInfo) realm.getSchema().getColumnInfo(DomainIndex.class), (DomainIndex) obj, update, cache, flags));
        }
        if (clazz.equals(NotificationEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Notification_NotificationEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Notification_NotificationEntityRealmProxy.NotificationEntityColumnInfo) realm.getSchema().getColumnInfo(NotificationEntity.class), (NotificationEntity) obj, update, cache, flags));
        }
        // The simple name Category is bound by import to category.Category, so the old category
        // model must be written fully qualified in all three places on these lines: the equality
        // test, the getColumnInfo key and the object cast. Using the simple name in any of them
        // would refer to category.Category instead and mismatch the proxy called here.
        if (clazz.equals(oldcategory.Category.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.OldCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(oldcategory.Category.class), (oldcategory.Category) obj, update, cache, flags));
        }
        if (clazz.equals(EventDetailsEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Event_EventDetailsEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Event_EventDetailsEntityRealmProxy.EventDetailsEntityColumnInfo) realm.getSchema().getColumnInfo(EventDetailsEntity.class), (EventDetailsEntity) obj, update, cache, flags));
        }
        if (clazz.equals(ServiceCategoryEntity.class)) {
            // ServiceCategoryEntity goes to a proxy named after a category id entity. As in every
            // branch, the column info cast must name the class nested in that same proxy, or the
            // downcast fails at runtime.
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.ServiceCategoryIdEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceCategoryEntity.class), (ServiceCategoryEntity) obj, update, cache, flags));
        }
        if (clazz.equals(ThemeEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.ThemeEntityColumnInfo) realm.getSchema().getColumnInfo(ThemeEntity.class), (ThemeEntity) obj, update, cache, flags));
        }
        if (clazz.equals(ServiceEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.ServiceEntityColumnInfo) realm.getSchema().getColumnInfo(ServiceEntity.class), (ServiceEntity) obj, update, cache, flags));
        }
        // This Category is category.Category from the imports, distinct from oldcategory.Category
        // handled above. The two Class objects are never equal, so each one reaches only its own
        // proxy.
        if (clazz.equals(Category.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.CategoryEntityColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) obj, update, cache, flags));
        }
        if (clazz.equals(PrilaNorEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.PrilaNorEntityColumnInfo) realm.getSchema().getColumnInfo(PrilaNorEntity.class), (PrilaNorEntity) obj, update, cache, flags));
        }
        if (clazz.equals(EventCategory.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.EventCategoryEntityColumnInfo) realm.getSchema().getColumnInfo(EventCategory.class), (EventCategory) obj, update, cache, flags));
        }
        // CylaFen, VelleLio and VelleLioIndex each pair with a proxy whose name adds
        // an Entity suffix. The column info class for each is nested in that same proxy.
        if (clazz.equals(CylaFen.class)) {
            // The (CylaFen) obj cast cannot fail here. clazz equals CylaFen.class, and clazz is
            // either the object's own class or its direct superclass, so the object is a CylaFen.
            // The same reasoning holds for the object cast in every branch.
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.CylaFenEntityColumnInfo) realm.getSchema().getColumnInfo(CylaFen.class), (CylaFen) obj, update, cache, flags));
        }
        if (clazz.equals(SuggestedFavoriteEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.SuggestedFavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(SuggestedFavoriteEntity.class), (SuggestedFavoriteEntity) obj, update, cache, flags));
        }
        if (clazz.equals(CityIndexEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy.CityIndexEntityColumnInfo) realm.getSchema().getColumnInfo(CityIndexEntity.class), (CityIndexEntity) obj, update, cache, flags));
        }
        if (clazz.equals(CityEntity.class)) {
            // CityEntity and CityIndexEntity just above are separate classes with separate proxies
            // and column info. Copying one does not pass through the other's branch in this
            // method.
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.CityEntityColumnInfo) realm.getSchema().getColumnInfo(CityEntity.class), (CityEntity) obj, update, cache, flags));
        }
        if (clazz.equals(DeleteEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.DeleteEntityColumnInfo) realm.getSchema().getColumnInfo(DeleteEntity.class), (DeleteEntity) obj, update, cache, flags));
        }
        if (clazz.equals(FavoriteEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Favoris_FavoriteEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Favoris_FavoriteEntityRealmProxy.FavoriteEntityColumnInfo) realm.getSchema().getColumnInfo(FavoriteEntity.class), (FavoriteEntity) obj, update, cache, flags));
        }
        if (clazz.equals(WebPageContent.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy.WebPageContentEntityColumnInfo) realm.getSchema().getColumnInfo(WebPageContent.class), (WebPageContent) obj, update, cache, flags));
        }
        if (clazz.equals(PageEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageEntityRealmProxy.PageEntityColumnInfo) realm.getSchema().getColumnInfo(PageEntity.class), (PageEntity) obj, update, cache, flags));
        }
        if (clazz.equals(SearchServiceEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_SearchService_SearchServiceEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_SearchService_SearchServiceEntityRealmProxy.SearchServiceEntityColumnInfo) realm.getSchema().getColumnInfo(SearchServiceEntity.class), (SearchServiceEntity) obj, update, cache, flags));
        }
        if (clazz.equals(NotificationSettings.class)) {
            // This is the last branch. In every branch the update flag, cache and flags pass
            // through unchanged; this method never reads them, so what they do is decided inside
            // the chosen proxy.
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Settings_SettingsNotifEntityRealmProxy.copyOrUpdate(realm, (org_obnolor_metropolitain_Dao_Entity_Settings_SettingsNotifEntityRealmProxy.SettingsNotifEntityColumnInfo) realm.getSchema().getColumnInfo(NotificationSettings.class), (NotificationSettings) obj, update, cache, flags));
        }
        // Reached when clazz equals none of the listed models, for example a user subclass of
        // EventEntity that is not a proxy, or a proxy whose superclass is a model this mediator
        // does not list. The exception is built from clazz and thrown here, so the method never
        // returns without a proxy result.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

}
