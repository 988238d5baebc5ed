/*
 * Declares the mediator that gives the Realm library this module's 42 model classes, the schema
 * each class is expected to have, and the stored name each class maps to. A static set fixes the
 * class list once. getExpectedObjectSchemaInfoMap pairs each of those classes with the schema info
 * reported by its generated proxy. getSimpleClassNameImpl turns a class into the internal name
 * that the same proxy carries. The set, the map and the name chain cover the same 42 classes in
 * the same order, so adding, removing or renaming a model means changing all three together.
 */
package io.realm;

import dashboard.DashboardEntity;
import dashboard.DashboardItemEntity;
import vellelio.VelleLioIndex;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import article2.ArticleDetailEntity;

import event2.CalendarEntity;
import article2.ArticleEntity;
import campaign.CampaignEntity;
import category.Category;
import city.CityEntity;
import city.CityIndexEntity;
import delete.DeleteEntity;
import domain.AppDomain;
import domain.DomainIndex;
import embedded.EmbeddedContent;
import emergency.EmergencyIndex;
import emergency.EmergencyPhone;
import event2.EventDetailsEntity;
import event2.EventEntity;
import eventcategory.EventCategory;
import eventcategory.EventCategoryIndex;
import favoris.FavoriteEntity;
import favoris.SuggestedFavoriteEntity;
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
import vellelio.VelleLio;
import cylafen.CylaFen;

/**
 * The RealmModule annotation marks the class as a module, and extending RealmProxyMediator makes
 * it the object the library asks for the model list, the expected schema and the class names. It
 * holds no instance state, so every answer comes from static data or from objects built fresh on
 * each call.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Built once when the class loads and never changed afterwards; holds every model class this
     * module accepts, and is the very set that getModelClasses hands out.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Filled through a local mutable set, and the field is assigned only after the last add,
        // so nothing outside the static block ever sees a partly filled set.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(42);
        modelClasses.add(ArticleDetailEntity.class);
        modelClasses.add(VelleLioIndex.class);
        modelClasses.add(CampaignEntity.class);
        modelClasses.add(MapMarker.class);
        modelClasses.add(EventEntity.class);
        modelClasses.add(CalendarEntity.class);
        modelClasses.add(VelleLio.class);
        modelClasses.add(AppDomain.class);
        modelClasses.add(ArticleEntity.class);
        modelClasses.add(LordaRiaContentEntity.class);
        modelClasses.add(PageContentEntity.class);
        modelClasses.add(CategoryIndex.class);
        modelClasses.add(ThemeSettings.class);
        modelClasses.add(ServiceListItem.class);
        modelClasses.add(DashboardEntity.class);
        modelClasses.add(EmbeddedContent.class);
        modelClasses.add(EventCategoryIndex.class);
        modelClasses.add(DashboardItemEntity.class);
        modelClasses.add(EmergencyIndex.class);
        modelClasses.add(EmergencyPhone.class);
        modelClasses.add(MenuEntity.class);
        modelClasses.add(ServiceList.class);
        modelClasses.add(DomainIndex.class);
        modelClasses.add(NotificationEntity.class);
        // category.Category is imported, so this second Category type must be written with its
        // package to keep the two apart; the same qualified form is used in the schema map and the
        // name chain.
        modelClasses.add(oldcategory.Category.class);
        modelClasses.add(EventDetailsEntity.class);
        modelClasses.add(ServiceCategoryEntity.class);
        modelClasses.add(ThemeEntity.class);
        modelClasses.add(ServiceEntity.class);
        modelClasses.add(Category.class);
        modelClasses.add(PrilaNorEntity.class);
        modelClasses.add(EventCategory.class);
        modelClasses.add(CylaFen.class);
        modelClasses.add(SuggestedFavoriteEntity.class);
        modelClasses.add(CityIndexEntity.class);
        modelClasses.add(CityEntity.class);
        modelClasses.add(DeleteEntity.class);
        modelClasses.add(FavoriteEntity.class);
        modelClasses.add(WebPageContent.class);
        modelClasses.add(PageEntity.class);
        modelClasses.add(SearchServiceEntity.class);
        modelClasses.add(NotificationSettings.class);
        // Wrapping in an unmodifiable view means callers of getModelClasses cannot add or remove
        // entries, and an attempt throws UnsupportedOperationException. The backing set is only a
        // local variable, so nothing else can change it behind the view.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, keyed by the same 42 classes as the model set, with each
     * value taken from that class's generated proxy. A class kept in the set but left out here
     * would have no expected schema entry.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(42);
        // Each value comes from a static call on a generated proxy class, so the class only
        // compiles if every proxy named here exists. The proxy's name ends in the stored name that
        // getSimpleClassNameImpl returns for the same key.
        infoMap.put(ArticleDetailEntity.class, org_obnolor_metropolitain_Dao_Entity_Article_ArticleDetailEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VelleLioIndex.class, org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CampaignEntity.class, org_obnolor_metropolitain_Dao_Entity_Campaign_CampaignEntityRealmProxy.getExpectedObjectSchemaInfo());
        // Key and proxy need not share a name. MapMarker is paired with the CarteMarker proxy, and
        // getSimpleClassNameImpl returns "CarteMarker" for it, so it is the proxy name, not the
        // Java class name, that has to stay consistent across the file.
        infoMap.put(MapMarker.class, org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_CarteMarkerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EventEntity.class, org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CalendarEntity.class, org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VelleLio.class, org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppDomain.class, org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ArticleEntity.class, org_obnolor_metropolitain_Dao_Entity_Article_ArticleEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LordaRiaContentEntity.class, org_obnolor_metropolitain_Dao_Entity_Service_Content_LordaRia_LordaRiaContentEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PageContentEntity.class, org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageContentEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoryIndex.class, org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ThemeSettings.class, org_obnolor_metropolitain_Dao_Entity_Settings_SettingsThemeEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServiceListItem.class, org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListItemEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DashboardEntity.class, org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EmbeddedContent.class, org_obnolor_metropolitain_Dao_Entity_Service_Content_Embedded_EmbeddedContentEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EventCategoryIndex.class, org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DashboardItemEntity.class, org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EmergencyIndex.class, org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EmergencyPhone.class, org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MenuEntity.class, org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServiceList.class, org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DomainIndex.class, org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationEntity.class, org_obnolor_metropolitain_Dao_Entity_Notification_NotificationEntityRealmProxy.getExpectedObjectSchemaInfo());
        // Both Category types appear as keys, each with its own proxy. Here oldcategory.Category
        // goes to the OldCategoryEntity proxy, while the imported category.Category further down
        // goes to the CategoryEntity proxy.
        infoMap.put(oldcategory.Category.class, org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EventDetailsEntity.class, org_obnolor_metropolitain_Dao_Entity_Event_EventDetailsEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServiceCategoryEntity.class, org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ThemeEntity.class, org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServiceEntity.class, org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Category.class, org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PrilaNorEntity.class, org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EventCategory.class, org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CylaFen.class, org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SuggestedFavoriteEntity.class, org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CityIndexEntity.class, org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CityEntity.class, org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DeleteEntity.class, org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FavoriteEntity.class, org_obnolor_metropolitain_Dao_Entity_Favoris_FavoriteEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(WebPageContent.class, org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PageEntity.class, org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SearchServiceEntity.class, org_obnolor_metropolitain_Dao_Entity_SearchService_SearchServiceEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(NotificationSettings.class, org_obnolor_metropolitain_Dao_Entity_Settings_SettingsNotifEntityRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map is mutable and not cached, so a caller that changes it affects only its
        // own copy.
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set from the static block rather than a copy, so repeated
     * calls give the identical instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to its stored class name by testing each known class in turn. The strings
     * are the names the generated proxies carry, not the Java simple names; for example, AppDomain
     * gives "DomainEntity" and CalendarEntity gives "NativeCalendarEntity".
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Hands the argument to the inherited check first, so whatever that check rejects fails
        // before any comparison starts.
        checkClass(clazz);

        // Class.equals matches only the exact model class, so a subclass passed in matches no
        // branch and reaches the throw at the end. For example, ArticleEntity.class passes the
        // first eight tests and returns at the ninth.
        if (clazz.equals(ArticleDetailEntity.class)) {
            return "ArticleDetailEntity";
        }
        if (clazz.equals(VelleLioIndex.class)) {
            return "VelleLioIndexEntity";
        }
        if (clazz.equals(CampaignEntity.class)) {
            return "CampaignEntity";
        }
        if (clazz.equals(MapMarker.class)) {
            return "CarteMarker";
        }
        if (clazz.equals(EventEntity.class)) {
            return "EventEntity";
        }
        if (clazz.equals(CalendarEntity.class)) {
            return "NativeCalendarEntity";
        }
        if (clazz.equals(VelleLio.class)) {
            return "VelleLioEntity";
        }
        if (clazz.equals(AppDomain.class)) {
            return "DomainEntity";
        }
        if (clazz.equals(ArticleEntity.class)) {
            return "ArticleEntity";
        }
        if (clazz.equals(LordaRiaContentEntity.class)) {
            return "LordaRiaContentEntity";
        }
        if (clazz.equals(PageContentEntity.class)) {
            return "PageContentEntity";
        }
        if (clazz.equals(CategoryIndex.class)) {
            return "OldCategoryIndexEntity";
        }
        // ThemeSettings is stored as "SettingsThemeEntity", the same name its proxy in the schema
        // map carries; the Java name and the stored name differ in word order.
        if (clazz.equals(ThemeSettings.class)) {
            return "SettingsThemeEntity";
        }
        if (clazz.equals(ServiceListItem.class)) {
            return "ServiceListItemEntity";
        }
        if (clazz.equals(DashboardEntity.class)) {
            return "DashboardEntity";
        }
        if (clazz.equals(EmbeddedContent.class)) {
            return "EmbeddedContentEntity";
        }
        if (clazz.equals(EventCategoryIndex.class)) {
            return "EventCategoryIndexEntity";
        }
        if (clazz.equals(DashboardItemEntity.class)) {
            return "DashboardItemEntity";
        }
        if (clazz.equals(EmergencyIndex.class)) {
            return "EmergencyIndexEntity";
        }
        if (clazz.equals(EmergencyPhone.class)) {
            return "EmergencyEntity";
        }
        if (clazz.equals(MenuEntity.class)) {
            return "MenuEntity";
        }
        if (clazz.equals(ServiceList.class)) {
            return "ServiceListEntity";
        }
        if (clazz.equals(DomainIndex.class)) {
            return "DomainIndexEntity";
        }
        if (clazz.equals(NotificationEntity.class)) {
            return "NotificationEntity";
        }
        // The qualified oldcategory.Category yields "OldCategoryEntity", while the imported
        // category.Category below yields "CategoryEntity", so the two same-named Java types get
        // distinct stored names.
        if (clazz.equals(oldcategory.Category.class)) {
            return "OldCategoryEntity";
        }
        if (clazz.equals(EventDetailsEntity.class)) {
            return "EventDetailsEntity";
        }
        if (clazz.equals(ServiceCategoryEntity.class)) {
            return "ServiceCategoryIdEntity";
        }
        if (clazz.equals(ThemeEntity.class)) {
            return "ThemeEntity";
        }
        if (clazz.equals(ServiceEntity.class)) {
            return "ServiceEntity";
        }
        if (clazz.equals(Category.class)) {
            return "CategoryEntity";
        }
        if (clazz.equals(PrilaNorEntity.class)) {
            return "PrilaNorEntity";
        }
        if (clazz.equals(EventCategory.class)) {
            return "EventCategoryEntity";
        }
        if (clazz.equals(CylaFen.class)) {
            return "CylaFenEntity";
        }
        if (clazz.equals(SuggestedFavoriteEntity.class)) {
            return "SuggestedFavoriteEntity";
        }
        if (clazz.equals(CityIndexEntity.class)) {
            return "CityIndexEntity";
        }
        if (clazz.equals(CityEntity.class)) {
            return "CityEntity";
        }
        if (clazz.equals(DeleteEntity.class)) {
            return "DeleteEntity";
        }
        if (clazz.equals(FavoriteEntity.class)) {
            return "FavoriteEntity";
        }
        if (clazz.equals(WebPageContent.class)) {
            return "WebPageContentEntity";
        }
        if (clazz.equals(PageEntity.class)) {
            return "PageEntity";
        }
        if (clazz.equals(SearchServiceEntity.class)) {
            return "SearchServiceEntity";
        }
        // NotificationSettings becomes "SettingsNotifEntity", matching its proxy in the schema
        // map. As the last branch, it is reached only after all 41 earlier tests fail.
        if (clazz.equals(NotificationSettings.class)) {
            return "SettingsNotifEntity";
        }
        // A class that is not among the 42 falls through every test and gets the exception built
        // by getMissingProxyClassException, so this method never returns null.
        throw getMissingProxyClassException(clazz);
    }

}
