/*
 * Routes JSON-to-object requests for a fixed set of Realm model classes to the per-class proxy
 * that reads that class's fields. Callers pass the model's Class, the open Realm, and either an
 * org.json JSONObject or an Android JsonReader. Each method checks the class, then walks an
 * if-else chain comparing it against each supported model. On a match it hands the Realm and input
 * to that proxy's static factory and casts the result back to the requested type. The two chains
 * name the same models in the same order and share no state, so adding a model means adding a
 * branch to each.
 */
package io.realm;

import android.util.JsonReader;

import article2.ArticleDetailEntity;
import article2.ArticleEntity;
import campaign.CampaignEntity;
import listing.MapMarker;
import event2.EventEntity;
import event2.CalendarEntity;
import vellelio.VelleLio;
import vellelio.VelleLioIndex;
import domain.AppDomain;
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
import event2.EventDetailsEntity;
import service.ServiceCategoryEntity;
import theme.ThemeEntity;
import service.ServiceEntity;
import category.Category;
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

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package-private, so only code in io.realm can reach it directly. It keeps no fields; both
 * methods work only from their arguments and the inherited helpers checkClass and
 * getMissingProxyClassException. Extending RealmProxyMediator lets a caller holding the base type
 * reach these overrides by dynamic dispatch without knowing the concrete model list.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds or updates one object of clazz from json by dispatching on the exact class. The
     * update flag is not read here; it goes to the chosen proxy unchanged, together with realm and
     * json, so the proxy decides what it does. A JSONException thrown by the proxy propagates as
     * declared. Example: clazz = EventEntity.class fails the first four equals tests, matches the
     * fifth, and returns the EventEntity proxy's result cast to EventEntity.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The inherited check runs before clazz is first dereferenced by equals, so anything it
        // rejects never reaches the chain. If a null clazz got past it, the next line would fail
        // with a NullPointerException from clazz.equals.
        checkClass(clazz);
        // Class.equals is identity, so only the exact model class matches; a subclass or any
        // unrelated type skips every branch and reaches the exception at the end. The tested
        // classes are all distinct, so branch order changes only how many comparisons run, not
        // which proxy is chosen.
        if (clazz.equals(ArticleDetailEntity.class)) {
            // clazz.cast checks the proxy's return value at run time and throws ClassCastException
            // if it is not an instance of clazz. This keeps the generic return type E correct
            // without an unchecked cast.
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Article_ArticleDetailEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VelleLioIndex.class)) {
            // VelleLioIndex and VelleLio, further down, are separate exact matches with separate
            // proxies, so one never catches the other's requests.
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CampaignEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Campaign_CampaignEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MapMarker.class)) {
            // Proxy names do not always follow the model's simple name, as here with the
            // CarteMarker proxy and in several branches below, so keep each pairing exactly as
            // written. clazz.cast accepts any Object, so pairing a model with the wrong proxy
            // still compiles and only fails at run time with ClassCastException.
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_CarteMarkerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CalendarEntity.class)) {
            // CalendarEntity pairs with the NativeCalendarEntity proxy, not one named after
            // CalendarEntity; keep the two sides together when renaming either.
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VelleLio.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppDomain.class)) {
            // AppDomain is served by the Domains DomainEntity proxy, while DomainIndex, further
            // down, has its own DomainIndexEntity proxy.
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ArticleEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Article_ArticleEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LordaRiaContentEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_LordaRia_LordaRiaContentEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PageContentEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageContentEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryIndex.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThemeSettings.class)) {
            // ThemeSettings maps to the SettingsTheme proxy; NotificationSettings, at the end of
            // the chain, maps to the SettingsNotif proxy in the same way.
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Settings_SettingsThemeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServiceListItem.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DashboardEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EmbeddedContent.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Embedded_EmbeddedContentEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventCategoryIndex.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DashboardItemEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EmergencyIndex.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EmergencyPhone.class)) {
            // EmergencyPhone goes to the Emergency EmergencyEntity proxy, while EmergencyIndex
            // just above uses the EmergencyIndexEntity proxy.
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MenuEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServiceList.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DomainIndex.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Notification_NotificationEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(oldcategory.Category.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventDetailsEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Event_EventDetailsEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServiceCategoryEntity.class)) {
            // ServiceCategoryEntity pairs with the ServiceCategoryIdEntity proxy, whose name
            // differs from the model's.
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThemeEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ServiceEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PrilaNorEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventCategory.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CylaFen.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SuggestedFavoriteEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CityIndexEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CityEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeleteEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FavoriteEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Favoris_FavoriteEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WebPageContent.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PageEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchServiceEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_SearchService_SearchServiceEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationSettings.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Settings_SettingsNotifEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached only when clazz is none of the listed models. The inherited helper just
            // builds the exception, and this throw ends the call, so the method never returns null
            // for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates one object of clazz by reading it from reader. It uses the same class-to-proxy
     * pairings as createOrUpdateUsingJsonObject but has no update flag to pass on. Each proxy
     * consumes the reader itself, so where the stream stands afterwards depends on that proxy. An
     * IOException from reading propagates as declared.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before clazz is compared for the same reason as in the JSONObject method: anything
        // the base class rejects stops here, before any proxy touches the reader.
        checkClass(clazz);
        // Branch order matches the JSONObject chain exactly. A model present in one chain but
        // missing from the other would work for one input form and throw for the other, so keeping
        // them aligned makes such a gap easy to spot.
        if (clazz.equals(ArticleDetailEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Article_ArticleDetailEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VelleLioIndex.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CampaignEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Campaign_CampaignEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MapMarker.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_CarteMarkerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CalendarEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VelleLio.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppDomain.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ArticleEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Article_ArticleEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LordaRiaContentEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_LordaRia_LordaRiaContentEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PageContentEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageContentEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryIndex.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThemeSettings.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Settings_SettingsThemeEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServiceListItem.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListItemEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DashboardEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EmbeddedContent.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Embedded_EmbeddedContentEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventCategoryIndex.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DashboardItemEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EmergencyIndex.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EmergencyPhone.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MenuEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServiceList.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DomainIndex.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Notification_NotificationEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(oldcategory.Category.class)) {
            // Fully qualified for the same reason as in the JSONObject chain, because the
            // unqualified Category further down means category.Category.
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventDetailsEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Event_EventDetailsEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServiceCategoryEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThemeEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServiceEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Category.class)) {
            // category.Category via the import, routed to the same proxy as in the JSONObject
            // chain.
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PrilaNorEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventCategory.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CylaFen.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SuggestedFavoriteEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CityIndexEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CityEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeleteEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Favoris_FavoriteEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WebPageContent.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PageEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchServiceEntity.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_SearchService_SearchServiceEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationSettings.class)) {
            return clazz.cast(org_obnolor_metropolitain_Dao_Entity_Settings_SettingsNotifEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Unknown classes fail here just as in the JSONObject method, and because no proxy was
            // called, nothing has been read from the reader.
            throw getMissingProxyClassException(clazz);
        }
    }

}
