/*
 * Routes each model object it is given to the static insert or insertOrUpdate method of the proxy
 * class paired with that object's model class, so one entry point can write any registered model
 * type into a Realm. Both methods first resolve the model class, then walk an if/else chain that
 * compares it with each registered class by exact equality, and call the first matching proxy with
 * the object cast to that type. The realm and the cache map pass through untouched, so whatever a
 * proxy writes or records lands in the caller's realm and map. A class with no branch reaches the
 * exception supplied by the base mediator. The two chains list the same classes in the same order
 * with the same proxies, so a new model needs a branch in each.
 */
package io.realm;

import vellelio.VelleLioIndex;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

import article2.ArticleDetailEntity;

import event2.CalendarEntity;
import campaign.CampaignEntity;
import listing.MapMarker;
import event2.EventEntity;
import vellelio.VelleLio;
import domain.AppDomain;
import article2.ArticleEntity;
import lordaria.LordaRiaContentEntity;
import page.PageContentEntity;
import oldcategory.CategoryIndex;
import settings.ThemeSettings;
import listing.ServiceListItem;
import dashboard.DashboardEntity;
import embedded.EmbeddedContent;
import eventcategory.EventCategoryIndex;
import dashboard.DashboardItemEntity;
import emergency.EmergencyIndex;
import emergency.EmergencyPhone;
import menu.MenuEntity;
import listing.ServiceList;
import domain.DomainIndex;
import notification.NotificationEntity;
import oldcategory.Category;
import event2.EventDetailsEntity;
import service.ServiceCategoryEntity;
import theme.ThemeEntity;
import service.ServiceEntity;
import prilanor.PrilaNorEntity;
import eventcategory.EventCategory;
import cylafen.CylaFen;
import favoris.SuggestedFavoriteEntity;
import city.CityIndexEntity;
import city.CityEntity;
import delete.DeleteEntity;
import favoris.FavoriteEntity;
import model2.WebPageContent;
import page.PageEntity;
import searchservice.SearchServiceEntity;
import settings.NotificationSettings;

/**
 * The RealmModule annotation marks this class as a Realm module, and extending RealmProxyMediator
 * lets it override the base insert and insertOrUpdate entry points with per-class dispatch.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one object through its proxy's insert. The mediator itself never reads or changes the
     * cache; it only hands the same map to the proxy. A null object fails before any branch:
     * instanceof yields false, and the following getClass call throws NullPointerException.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxy subclasses; dispatch on the model class they extend.
        Class clazz = (object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass();

        // Each test uses Class.equals, so only the exact model class matches. An unmanaged object
        // of a subclass of a model type matches no branch and ends in the exception. Every class
        // appears in only one branch, so branch order never changes which proxy runs. It only sets
        // how many comparisons run first.
        if (clazz.equals(ArticleDetailEntity.class)) {
            // This cast succeeds because clazz equals ArticleDetailEntity, so the object is either
            // that class itself or a proxy whose direct superclass it is.
            org_obnolor_metropolitain_Dao_Entity_Article_ArticleDetailEntityRealmProxy.insert(realm, (ArticleDetailEntity) object, cache);
        } else if (clazz.equals(VelleLioIndex.class)) {
            // Proxy names here do not always repeat the model's simple name. VelleLioIndex is
            // written by a proxy whose name ends in VelleLioIndexEntity, so each pairing must be
            // read from its branch, not inferred by name.
            org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy.insert(realm, (VelleLioIndex) object, cache);
        } else if (clazz.equals(CampaignEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Campaign_CampaignEntityRealmProxy.insert(realm, (CampaignEntity) object, cache);
        } else if (clazz.equals(MapMarker.class)) {
            // MapMarker is paired with a proxy named for CarteMarker. Searching the proxies by the
            // model name will not find this one.
            org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_CarteMarkerRealmProxy.insert(realm, (MapMarker) object, cache);
        } else if (clazz.equals(EventEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.insert(realm, (EventEntity) object, cache);
        } else if (clazz.equals(CalendarEntity.class)) {
            // CalendarEntity goes to the NativeCalendarEntity proxy, another pairing where the two
            // names differ.
            org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.insert(realm, (CalendarEntity) object, cache);
        } else if (clazz.equals(VelleLio.class)) {
            org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.insert(realm, (VelleLio) object, cache);
        } else if (clazz.equals(AppDomain.class)) {
            // AppDomain is written through the DomainEntity proxy. DomainIndex has its own
            // separate branch further down.
            org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.insert(realm, (AppDomain) object, cache);
        } else if (clazz.equals(ArticleEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Article_ArticleEntityRealmProxy.insert(realm, (ArticleEntity) object, cache);
        } else if (clazz.equals(LordaRiaContentEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Service_Content_LordaRia_LordaRiaContentEntityRealmProxy.insert(realm, (LordaRiaContentEntity) object, cache);
        } else if (clazz.equals(PageContentEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageContentEntityRealmProxy.insert(realm, (PageContentEntity) object, cache);
        } else if (clazz.equals(CategoryIndex.class)) {
            // CategoryIndex is the one imported from oldcategory, and it pairs with the
            // OldCategoryIndexEntity proxy.
            org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy.insert(realm, (CategoryIndex) object, cache);
        } else if (clazz.equals(ThemeSettings.class)) {
            // ThemeSettings maps to the SettingsThemeEntity proxy. It is unrelated to ThemeEntity,
            // which has its own branch.
            org_obnolor_metropolitain_Dao_Entity_Settings_SettingsThemeEntityRealmProxy.insert(realm, (ThemeSettings) object, cache);
        } else if (clazz.equals(ServiceListItem.class)) {
            org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListItemEntityRealmProxy.insert(realm, (ServiceListItem) object, cache);
        } else if (clazz.equals(DashboardEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy.insert(realm, (DashboardEntity) object, cache);
        } else if (clazz.equals(EmbeddedContent.class)) {
            org_obnolor_metropolitain_Dao_Entity_Service_Content_Embedded_EmbeddedContentEntityRealmProxy.insert(realm, (EmbeddedContent) object, cache);
        } else if (clazz.equals(EventCategoryIndex.class)) {
            org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy.insert(realm, (EventCategoryIndex) object, cache);
        } else if (clazz.equals(DashboardItemEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.insert(realm, (DashboardItemEntity) object, cache);
        } else if (clazz.equals(EmergencyIndex.class)) {
            org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy.insert(realm, (EmergencyIndex) object, cache);
        } else if (clazz.equals(EmergencyPhone.class)) {
            // EmergencyPhone is written through the EmergencyEntity proxy, while EmergencyIndex
            // uses the branch just above.
            org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.insert(realm, (EmergencyPhone) object, cache);
        } else if (clazz.equals(MenuEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy.insert(realm, (MenuEntity) object, cache);
        } else if (clazz.equals(ServiceList.class)) {
            org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListEntityRealmProxy.insert(realm, (ServiceList) object, cache);
        } else if (clazz.equals(DomainIndex.class)) {
            org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy.insert(realm, (DomainIndex) object, cache);
        } else if (clazz.equals(NotificationEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Notification_NotificationEntityRealmProxy.insert(realm, (NotificationEntity) object, cache);
        } else if (clazz.equals(Category.class)) {
            org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(EventDetailsEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Event_EventDetailsEntityRealmProxy.insert(realm, (EventDetailsEntity) object, cache);
        } else if (clazz.equals(ServiceCategoryEntity.class)) {
            // ServiceCategoryEntity pairs with a proxy whose name says ServiceCategoryIdEntity.
            org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.insert(realm, (ServiceCategoryEntity) object, cache);
        } else if (clazz.equals(ThemeEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.insert(realm, (ThemeEntity) object, cache);
        } else if (clazz.equals(ServiceEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.insert(realm, (ServiceEntity) object, cache);
        } else if (clazz.equals(category.Category.class)) {
            org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.insert(realm, (category.Category) object, cache);
        } else if (clazz.equals(PrilaNorEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.insert(realm, (PrilaNorEntity) object, cache);
        } else if (clazz.equals(EventCategory.class)) {
            org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.insert(realm, (EventCategory) object, cache);
        } else if (clazz.equals(CylaFen.class)) {
            org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.insert(realm, (CylaFen) object, cache);
        } else if (clazz.equals(SuggestedFavoriteEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.insert(realm, (SuggestedFavoriteEntity) object, cache);
        } else if (clazz.equals(CityIndexEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy.insert(realm, (CityIndexEntity) object, cache);
        } else if (clazz.equals(CityEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.insert(realm, (CityEntity) object, cache);
        } else if (clazz.equals(DeleteEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insert(realm, (DeleteEntity) object, cache);
        } else if (clazz.equals(FavoriteEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Favoris_FavoriteEntityRealmProxy.insert(realm, (FavoriteEntity) object, cache);
        } else if (clazz.equals(WebPageContent.class)) {
            // WebPageContent comes from model2, yet it pairs with the WebPageContentEntity proxy
            // under the Service content group.
            org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy.insert(realm, (WebPageContent) object, cache);
        } else if (clazz.equals(PageEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageEntityRealmProxy.insert(realm, (PageEntity) object, cache);
        } else if (clazz.equals(SearchServiceEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_SearchService_SearchServiceEntityRealmProxy.insert(realm, (SearchServiceEntity) object, cache);
        } else if (clazz.equals(NotificationSettings.class)) {
            // NotificationSettings sits at the end of the chain. An object of this type is
            // compared against every other registered class before it matches here.
            org_obnolor_metropolitain_Dao_Entity_Settings_SettingsNotifEntityRealmProxy.insert(realm, (NotificationSettings) object, cache);
        } else {
            // Any class without a branch gets here, including a model added elsewhere but never
            // listed in this chain. The base class builds the exception for clazz, and throwing it
            // stops the write so the object is not silently dropped.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same dispatch as insert, but it calls each proxy's insertOrUpdate. The null case and the
     * cache hand-off behave exactly as in insert. Since both chains must pair every class with the
     * same proxy, any branch added or removed here must be matched in insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxy subclasses; dispatch on the model class they extend.
        Class clazz = (object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass();

        // The chain repeats the class order of insert, so a class that resolves in insert resolves
        // to the same proxy here.
        if (clazz.equals(ArticleDetailEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Article_ArticleDetailEntityRealmProxy.insertOrUpdate(realm, (ArticleDetailEntity) object, cache);
        } else if (clazz.equals(VelleLioIndex.class)) {
            org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy.insertOrUpdate(realm, (VelleLioIndex) object, cache);
        } else if (clazz.equals(CampaignEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Campaign_CampaignEntityRealmProxy.insertOrUpdate(realm, (CampaignEntity) object, cache);
        } else if (clazz.equals(MapMarker.class)) {
            // As in insert, MapMarker is routed to the CarteMarker proxy, not one named after
            // MapMarker.
            org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_CarteMarkerRealmProxy.insertOrUpdate(realm, (MapMarker) object, cache);
        } else if (clazz.equals(EventEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.insertOrUpdate(realm, (EventEntity) object, cache);
        } else if (clazz.equals(CalendarEntity.class)) {
            // CalendarEntity again goes to the NativeCalendarEntity proxy.
            org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.insertOrUpdate(realm, (CalendarEntity) object, cache);
        } else if (clazz.equals(VelleLio.class)) {
            org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.insertOrUpdate(realm, (VelleLio) object, cache);
        } else if (clazz.equals(AppDomain.class)) {
            org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.insertOrUpdate(realm, (AppDomain) object, cache);
        } else if (clazz.equals(ArticleEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Article_ArticleEntityRealmProxy.insertOrUpdate(realm, (ArticleEntity) object, cache);
        } else if (clazz.equals(LordaRiaContentEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Service_Content_LordaRia_LordaRiaContentEntityRealmProxy.insertOrUpdate(realm, (LordaRiaContentEntity) object, cache);
        } else if (clazz.equals(PageContentEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageContentEntityRealmProxy.insertOrUpdate(realm, (PageContentEntity) object, cache);
        } else if (clazz.equals(CategoryIndex.class)) {
            // CategoryIndex is the oldcategory one bound by the import, paired with the
            // OldCategoryIndexEntity proxy.
            org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy.insertOrUpdate(realm, (CategoryIndex) object, cache);
        } else if (clazz.equals(ThemeSettings.class)) {
            org_obnolor_metropolitain_Dao_Entity_Settings_SettingsThemeEntityRealmProxy.insertOrUpdate(realm, (ThemeSettings) object, cache);
        } else if (clazz.equals(ServiceListItem.class)) {
            org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListItemEntityRealmProxy.insertOrUpdate(realm, (ServiceListItem) object, cache);
        } else if (clazz.equals(DashboardEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy.insertOrUpdate(realm, (DashboardEntity) object, cache);
        } else if (clazz.equals(EmbeddedContent.class)) {
            org_obnolor_metropolitain_Dao_Entity_Service_Content_Embedded_EmbeddedContentEntityRealmProxy.insertOrUpdate(realm, (EmbeddedContent) object, cache);
        } else if (clazz.equals(EventCategoryIndex.class)) {
            org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy.insertOrUpdate(realm, (EventCategoryIndex) object, cache);
        } else if (clazz.equals(DashboardItemEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.insertOrUpdate(realm, (DashboardItemEntity) object, cache);
        } else if (clazz.equals(EmergencyIndex.class)) {
            org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy.insertOrUpdate(realm, (EmergencyIndex) object, cache);
        } else if (clazz.equals(EmergencyPhone.class)) {
            // EmergencyPhone again uses the EmergencyEntity proxy.
            org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.insertOrUpdate(realm, (EmergencyPhone) object, cache);
        } else if (clazz.equals(MenuEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy.insertOrUpdate(realm, (MenuEntity) object, cache);
        } else if (clazz.equals(ServiceList.class)) {
            org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListEntityRealmProxy.insertOrUpdate(realm, (ServiceList) object, cache);
        } else if (clazz.equals(DomainIndex.class)) {
            org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy.insertOrUpdate(realm, (DomainIndex) object, cache);
        } else if (clazz.equals(NotificationEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Notification_NotificationEntityRealmProxy.insertOrUpdate(realm, (NotificationEntity) object, cache);
        } else if (clazz.equals(Category.class)) {
            org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.insertOrUpdate(realm, (Category) object, cache);
        } else if (clazz.equals(EventDetailsEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Event_EventDetailsEntityRealmProxy.insertOrUpdate(realm, (EventDetailsEntity) object, cache);
        } else if (clazz.equals(ServiceCategoryEntity.class)) {
            // ServiceCategoryEntity pairs with the ServiceCategoryIdEntity proxy, matching insert.
            org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.insertOrUpdate(realm, (ServiceCategoryEntity) object, cache);
        } else if (clazz.equals(ThemeEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.insertOrUpdate(realm, (ThemeEntity) object, cache);
        } else if (clazz.equals(ServiceEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.insertOrUpdate(realm, (ServiceEntity) object, cache);
        } else if (clazz.equals(category.Category.class)) {
            org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.insertOrUpdate(realm, (category.Category) object, cache);
        } else if (clazz.equals(PrilaNorEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.insertOrUpdate(realm, (PrilaNorEntity) object, cache);
        } else if (clazz.equals(EventCategory.class)) {
            org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.insertOrUpdate(realm, (EventCategory) object, cache);
        } else if (clazz.equals(CylaFen.class)) {
            org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.insertOrUpdate(realm, (CylaFen) object, cache);
        } else if (clazz.equals(SuggestedFavoriteEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.insertOrUpdate(realm, (SuggestedFavoriteEntity) object, cache);
        } else if (clazz.equals(CityIndexEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy.insertOrUpdate(realm, (CityIndexEntity) object, cache);
        } else if (clazz.equals(CityEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.insertOrUpdate(realm, (CityEntity) object, cache);
        } else if (clazz.equals(DeleteEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insertOrUpdate(realm, (DeleteEntity) object, cache);
        } else if (clazz.equals(FavoriteEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Favoris_FavoriteEntityRealmProxy.insertOrUpdate(realm, (FavoriteEntity) object, cache);
        } else if (clazz.equals(WebPageContent.class)) {
            org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy.insertOrUpdate(realm, (WebPageContent) object, cache);
        } else if (clazz.equals(PageEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageEntityRealmProxy.insertOrUpdate(realm, (PageEntity) object, cache);
        } else if (clazz.equals(SearchServiceEntity.class)) {
            org_obnolor_metropolitain_Dao_Entity_SearchService_SearchServiceEntityRealmProxy.insertOrUpdate(realm, (SearchServiceEntity) object, cache);
        } else if (clazz.equals(NotificationSettings.class)) {
            // NotificationSettings is the last class tested before the chain gives up.
            org_obnolor_metropolitain_Dao_Entity_Settings_SettingsNotifEntityRealmProxy.insertOrUpdate(realm, (NotificationSettings) object, cache);
        } else {
            // An unlisted class fails here exactly as it does in insert, with the exception built
            // by the base mediator for clazz.
            throw getMissingProxyClassException(clazz);
        }
    }

}
