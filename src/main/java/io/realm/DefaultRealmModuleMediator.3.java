/*
 * Maps each stored model class of the app to its generated Realm proxy, so the Realm runtime can
 * work on those types through one entry point. Both methods take a model type and walk an if-else
 * chain that tests the same 42 classes in the same order. They then hand off to a static method on
 * the matching proxy class. createColumnInfo builds the column metadata for a type from a schema
 * snapshot, and createDetachedCopy turns a managed object into an unmanaged copy. Calls share no
 * state and need no particular order, and a type that is not in the chain ends in the base class's
 * missing-proxy exception.
 */
package io.realm;

import article2.ArticleDetailEntity;
import article2.ArticleEntity;
import campaign.CampaignEntity;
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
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

/**
 * The set of types this mediator can serve is exactly the set of branches below. A model class
 * added to the app needs a branch in both methods, or calls for it will throw.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Returns the column metadata for one model type by delegating to that type's proxy, which
     * reads its columns out of schemaInfo. Matching uses equals on the Class object, so only the
     * exact model class matches; a subclass, or a proxy class passed in by mistake, finds no
     * branch and reaches the exception at the end.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The argument check from the base class runs before any comparison, because every test
        // below calls equals on clazz itself and so relies on it being a usable Class reference.
        checkClass(clazz);
        // The branches are mutually exclusive because each listed class appears exactly once.
        // Their order changes only how many comparisons a type costs, not which proxy it gets. For
        // example, CylaFen is the 33rd test, so a lookup for it makes 33 equals calls before it
        // delegates.
        if (clazz.equals(ArticleDetailEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Article_ArticleDetailEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VelleLioIndex.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CampaignEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Campaign_CampaignEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MapMarker.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_CarteMarkerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EventEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CalendarEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VelleLio.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppDomain.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ArticleEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Article_ArticleEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LordaRiaContentEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Service_Content_LordaRia_LordaRiaContentEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PageContentEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageContentEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoryIndex.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ThemeSettings.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Settings_SettingsThemeEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServiceListItem.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListItemEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DashboardEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EmbeddedContent.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Service_Content_Embedded_EmbeddedContentEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EventCategoryIndex.class)) {
            return org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DashboardItemEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EmergencyIndex.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EmergencyPhone.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MenuEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServiceList.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DomainIndex.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Notification_NotificationEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Category.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EventDetailsEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Event_EventDetailsEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServiceCategoryEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ThemeEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServiceEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(category.Category.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PrilaNorEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EventCategory.class)) {
            return org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CylaFen.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SuggestedFavoriteEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CityIndexEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CityEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeleteEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FavoriteEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Favoris_FavoriteEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WebPageContent.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PageEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchServiceEntity.class)) {
            return org_obnolor_metropolitain_Dao_Entity_SearchService_SearchServiceEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationSettings.class)) {
            return org_obnolor_metropolitain_Dao_Entity_Settings_SettingsNotifEntityRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class outside the 42 listed, including a subclass of a listed model.
            // The base class builds the exception, and it is thrown rather than returned, so a
            // caller never receives missing column info.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a managed object by letting the proxy for its model type do
     * the copying. maxDepth and cache are passed straight through to that proxy unchanged.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The model class is the superclass of the given object
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The type tested here is the parent of the runtime class, not the runtime class itself. A
        // managed ArticleEntity object therefore yields ArticleEntity.class and matches the ninth
        // test. A plain model instance would yield the model's own parent type instead. That type
        // matches no branch unless it is itself a listed model, so the call lands on the exception
        // below.
        if (clazz.equals(ArticleDetailEntity.class)) {
            // The value 0 passed before maxDepth is the depth of the object being copied, the top
            // of the copy. The argument is cast to the model type because the proxy method is
            // declared with that parameter type. clazz.cast then checks the returned copy against
            // the model class before the unchecked cast to E.
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Article_ArticleDetailEntityRealmProxy.createDetachedCopy((ArticleDetailEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VelleLioIndex.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy.createDetachedCopy((VelleLioIndex) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CampaignEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Campaign_CampaignEntityRealmProxy.createDetachedCopy((CampaignEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MapMarker.class)) {
            // MapMarker objects are copied by the CarteMarker proxy, the same pairing
            // createColumnInfo uses. The two chains have to stay in step: a type present in one
            // and missing from the other would build its column info and then throw on copy.
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_CarteMarkerRealmProxy.createDetachedCopy((MapMarker) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.createDetachedCopy((EventEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CalendarEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.createDetachedCopy((CalendarEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VelleLio.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.createDetachedCopy((VelleLio) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppDomain.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.createDetachedCopy((AppDomain) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ArticleEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Article_ArticleEntityRealmProxy.createDetachedCopy((ArticleEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LordaRiaContentEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_LordaRia_LordaRiaContentEntityRealmProxy.createDetachedCopy((LordaRiaContentEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PageContentEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageContentEntityRealmProxy.createDetachedCopy((PageContentEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryIndex.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy.createDetachedCopy((CategoryIndex) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ThemeSettings.class)) {
            // The cast argument always names the same class as the test above it. The object's
            // parent type equals that class, so the cast succeeds; pairing a test with a different
            // model's cast would fail with a ClassCastException at runtime.
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Settings_SettingsThemeEntityRealmProxy.createDetachedCopy((ThemeSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ServiceListItem.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListItemEntityRealmProxy.createDetachedCopy((ServiceListItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DashboardEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy.createDetachedCopy((DashboardEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EmbeddedContent.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Embedded_EmbeddedContentEntityRealmProxy.createDetachedCopy((EmbeddedContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventCategoryIndex.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy.createDetachedCopy((EventCategoryIndex) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DashboardItemEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.createDetachedCopy((DashboardItemEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EmergencyIndex.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy.createDetachedCopy((EmergencyIndex) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EmergencyPhone.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.createDetachedCopy((EmergencyPhone) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MenuEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy.createDetachedCopy((MenuEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ServiceList.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListEntityRealmProxy.createDetachedCopy((ServiceList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DomainIndex.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy.createDetachedCopy((DomainIndex) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Notification_NotificationEntityRealmProxy.createDetachedCopy((NotificationEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Category.class)) {
            // This is again the oldcategory Category, copied by its OldCategory proxy. The fully
            // qualified category.Category handled further down has its own proxy and its own cast.
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventDetailsEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Event_EventDetailsEntityRealmProxy.createDetachedCopy((EventDetailsEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ServiceCategoryEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.createDetachedCopy((ServiceCategoryEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ThemeEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.createDetachedCopy((ThemeEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ServiceEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.createDetachedCopy((ServiceEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(category.Category.class)) {
            // The fully qualified name is needed in both the cast and the test so that this branch
            // refers to the package category model, not the imported oldcategory one.
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.createDetachedCopy((category.Category) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrilaNorEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.createDetachedCopy((PrilaNorEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventCategory.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.createDetachedCopy((EventCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CylaFen.class)) {
            // CylaFen and VelleLio both sit under Offer_Young proxies, but each has its own branch
            // and proxy. Copying one never goes through the other's code.
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.createDetachedCopy((CylaFen) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SuggestedFavoriteEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.createDetachedCopy((SuggestedFavoriteEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CityIndexEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy.createDetachedCopy((CityIndexEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CityEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.createDetachedCopy((CityEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeleteEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.createDetachedCopy((DeleteEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FavoriteEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Favoris_FavoriteEntityRealmProxy.createDetachedCopy((FavoriteEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WebPageContent.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy.createDetachedCopy((WebPageContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PageEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageEntityRealmProxy.createDetachedCopy((PageEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchServiceEntity.class)) {
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_SearchService_SearchServiceEntityRealmProxy.createDetachedCopy((SearchServiceEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationSettings.class)) {
            // NotificationSettings is the last model tested. Only an object whose parent type
            // matches none of the 42 classes goes past this point.
            return (E) clazz.cast(org_obnolor_metropolitain_Dao_Entity_Settings_SettingsNotifEntityRealmProxy.createDetachedCopy((NotificationSettings) realmObject, 0, maxDepth, cache));
        } else {
            // Hit when the derived class is not a listed model, for instance when a plain
            // unmanaged object is passed or a new model lacks a branch here. No copy is attempted,
            // and nothing in cache is touched by this method on that path.
            throw getMissingProxyClassException(clazz);
        }
    }

}
