/*
 * Routes a bulk insert-or-update of Realm model objects to code for each model class.
 * insertOrUpdate reads the first element of the collection and works out its model class. Two
 * parallel if-else chains over the same 42 model classes then pick the proxy that handles it. The
 * first chain sends that single element to the proxy's object overload. The second chain runs only
 * if more elements remain, and sends the same iterator, already advanced past the first element,
 * to the proxy's iterator overload. One HashMap, created per call, is passed to both calls; a
 * class absent from the chains ends the call with the exception from
 * getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.Iterator;

/**
 * Marks the mediator as a Realm module; the class declares no fields, so each insertOrUpdate call
 * builds its own cache and iterator and shares no state with other calls.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every element of objects through one proxy chosen from the first element. Later
     * elements are never inspected here, so the collection is expected to hold a single model
     * class. An empty collection returns at once with nothing written, and a null collection fails
     * with NullPointerException at objects.iterator(). Example: for a list of three CityEntity
     * objects, the first is matched to the CityEntity branch and written alone, then the iterator
     * holding the other two goes to the same proxy's iterator overload.
     */
    @Override
    @SuppressWarnings("cast")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Both halves of the method share this iterator. next() below consumes the first element,
        // and the same object is passed on later, so the proxy sees only the second element onward
        // and the first is not written twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The map is sized from objects.size() so it need not grow for one entry per element; for
        // 10 objects, HashMap rounds the initial capacity of 10 up to 16. It is keyed on the
        // RealmModel objects themselves, so lookups depend on their equals and hashCode. The same
        // instance goes to the single-element call and to the iterator call.
        java.util.HashMap<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // Guards the whole dispatch, because with zero elements next() would throw
        // NoSuchElementException. An empty collection skips all of it and the method returns
        // without touching the realm.
        if (iterator.hasNext()) {
            // The model class of the first element picks the proxy that handles the whole collection.
            RealmModel firstElement = iterator.next();
            // Holds the model class that both dispatch chains compare against; it is fixed once
            // from the first element and never rechecked for later ones.
            Class<? extends RealmModel> clazz;
            // For a RealmObjectProxy element, the code takes the superclass of the runtime class
            // as the model class. Without this step a proxied element would match no branch and
            // the call would throw.
            if (firstElement instanceof RealmObjectProxy) {
                // getSuperclass returns a Class with a lower-bounded wildcard, so the cast is
                // needed to store it in a Class<? extends RealmModel> variable.
                clazz = (Class<? extends RealmModel>) firstElement.getClass().getSuperclass();
            } else {
                // A plain, non-proxy object is matched by its own runtime class. An instance of a
                // subclass of a listed model therefore matches no branch below and falls through
                // to the exception.
                clazz = firstElement.getClass();
            }


            // Each test uses equals on Class objects, which is an exact match. The first branch
            // equal to clazz wins and later ones are not tried. Adding a model means adding a
            // branch here and one at the same spot in the second chain, naming the same proxy.
            if (clazz.equals(article2.ArticleDetailEntity.class)) {
                // The cast to the matched model type selects the proxy's single-object overload;
                // the realm, the element and the shared cache are all that is passed.
                org_obnolor_metropolitain_Dao_Entity_Article_ArticleDetailEntityRealmProxy.insertOrUpdate(realm, (article2.ArticleDetailEntity) firstElement, cache);
            } else if (clazz.equals(vellelio.VelleLioIndex.class)) {
                org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy.insertOrUpdate(realm, (vellelio.VelleLioIndex) firstElement, cache);
            } else if (clazz.equals(campaign.CampaignEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Campaign_CampaignEntityRealmProxy.insertOrUpdate(realm, (campaign.CampaignEntity) firstElement, cache);
            } else if (clazz.equals(listing.MapMarker.class)) {
                // The proxy name here does not mirror the model class name, so the pairing must be
                // copied exactly into the matching branch of the second chain. A mismatch would
                // send the rest of the collection to a different proxy than the first element.
                org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_CarteMarkerRealmProxy.insertOrUpdate(realm, (listing.MapMarker) firstElement, cache);
            } else if (clazz.equals(event2.EventEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.insertOrUpdate(realm, (event2.EventEntity) firstElement, cache);
            } else if (clazz.equals(event2.CalendarEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.insertOrUpdate(realm, (event2.CalendarEntity) firstElement, cache);
            } else if (clazz.equals(vellelio.VelleLio.class)) {
                org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.insertOrUpdate(realm, (vellelio.VelleLio) firstElement, cache);
            } else if (clazz.equals(domain.AppDomain.class)) {
                org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.insertOrUpdate(realm, (domain.AppDomain) firstElement, cache);
            } else if (clazz.equals(article2.ArticleEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Article_ArticleEntityRealmProxy.insertOrUpdate(realm, (article2.ArticleEntity) firstElement, cache);
            } else if (clazz.equals(lordaria.LordaRiaContentEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Service_Content_LordaRia_LordaRiaContentEntityRealmProxy.insertOrUpdate(realm, (lordaria.LordaRiaContentEntity) firstElement, cache);
            } else if (clazz.equals(page.PageContentEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageContentEntityRealmProxy.insertOrUpdate(realm, (page.PageContentEntity) firstElement, cache);
            } else if (clazz.equals(oldcategory.CategoryIndex.class)) {
                org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy.insertOrUpdate(realm, (oldcategory.CategoryIndex) firstElement, cache);
            } else if (clazz.equals(settings.ThemeSettings.class)) {
                org_obnolor_metropolitain_Dao_Entity_Settings_SettingsThemeEntityRealmProxy.insertOrUpdate(realm, (settings.ThemeSettings) firstElement, cache);
            } else if (clazz.equals(listing.ServiceListItem.class)) {
                org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListItemEntityRealmProxy.insertOrUpdate(realm, (listing.ServiceListItem) firstElement, cache);
            } else if (clazz.equals(dashboard.DashboardEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy.insertOrUpdate(realm, (dashboard.DashboardEntity) firstElement, cache);
            } else if (clazz.equals(embedded.EmbeddedContent.class)) {
                org_obnolor_metropolitain_Dao_Entity_Service_Content_Embedded_EmbeddedContentEntityRealmProxy.insertOrUpdate(realm, (embedded.EmbeddedContent) firstElement, cache);
            } else if (clazz.equals(eventcategory.EventCategoryIndex.class)) {
                org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy.insertOrUpdate(realm, (eventcategory.EventCategoryIndex) firstElement, cache);
            } else if (clazz.equals(dashboard.DashboardItemEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.insertOrUpdate(realm, (dashboard.DashboardItemEntity) firstElement, cache);
            } else if (clazz.equals(emergency.EmergencyIndex.class)) {
                org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy.insertOrUpdate(realm, (emergency.EmergencyIndex) firstElement, cache);
            } else if (clazz.equals(emergency.EmergencyPhone.class)) {
                org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.insertOrUpdate(realm, (emergency.EmergencyPhone) firstElement, cache);
            } else if (clazz.equals(menu.MenuEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy.insertOrUpdate(realm, (menu.MenuEntity) firstElement, cache);
            } else if (clazz.equals(listing.ServiceList.class)) {
                org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListEntityRealmProxy.insertOrUpdate(realm, (listing.ServiceList) firstElement, cache);
            } else if (clazz.equals(domain.DomainIndex.class)) {
                org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy.insertOrUpdate(realm, (domain.DomainIndex) firstElement, cache);
            } else if (clazz.equals(notification.NotificationEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Notification_NotificationEntityRealmProxy.insertOrUpdate(realm, (notification.NotificationEntity) firstElement, cache);
            } else if (clazz.equals(oldcategory.Category.class)) {
                org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.insertOrUpdate(realm, (oldcategory.Category) firstElement, cache);
            } else if (clazz.equals(event2.EventDetailsEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Event_EventDetailsEntityRealmProxy.insertOrUpdate(realm, (event2.EventDetailsEntity) firstElement, cache);
            } else if (clazz.equals(service.ServiceCategoryEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.insertOrUpdate(realm, (service.ServiceCategoryEntity) firstElement, cache);
            } else if (clazz.equals(theme.ThemeEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.insertOrUpdate(realm, (theme.ThemeEntity) firstElement, cache);
            } else if (clazz.equals(service.ServiceEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.insertOrUpdate(realm, (service.ServiceEntity) firstElement, cache);
            } else if (clazz.equals(category.Category.class)) {
                org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.insertOrUpdate(realm, (category.Category) firstElement, cache);
            } else if (clazz.equals(prilanor.PrilaNorEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.insertOrUpdate(realm, (prilanor.PrilaNorEntity) firstElement, cache);
            } else if (clazz.equals(eventcategory.EventCategory.class)) {
                org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.insertOrUpdate(realm, (eventcategory.EventCategory) firstElement, cache);
            } else if (clazz.equals(cylafen.CylaFen.class)) {
                org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.insertOrUpdate(realm, (cylafen.CylaFen) firstElement, cache);
            } else if (clazz.equals(favoris.SuggestedFavoriteEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.insertOrUpdate(realm, (favoris.SuggestedFavoriteEntity) firstElement, cache);
            } else if (clazz.equals(city.CityIndexEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy.insertOrUpdate(realm, (city.CityIndexEntity) firstElement, cache);
            } else if (clazz.equals(city.CityEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.insertOrUpdate(realm, (city.CityEntity) firstElement, cache);
            } else if (clazz.equals(delete.DeleteEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insertOrUpdate(realm, (delete.DeleteEntity) firstElement, cache);
            } else if (clazz.equals(favoris.FavoriteEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Favoris_FavoriteEntityRealmProxy.insertOrUpdate(realm, (favoris.FavoriteEntity) firstElement, cache);
            } else if (clazz.equals(model2.WebPageContent.class)) {
                org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy.insertOrUpdate(realm, (model2.WebPageContent) firstElement, cache);
            } else if (clazz.equals(page.PageEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageEntityRealmProxy.insertOrUpdate(realm, (page.PageEntity) firstElement, cache);
            } else if (clazz.equals(searchservice.SearchServiceEntity.class)) {
                org_obnolor_metropolitain_Dao_Entity_SearchService_SearchServiceEntityRealmProxy.insertOrUpdate(realm, (searchservice.SearchServiceEntity) firstElement, cache);
            } else if (clazz.equals(settings.NotificationSettings.class)) {
                org_obnolor_metropolitain_Dao_Entity_Settings_SettingsNotifEntityRealmProxy.insertOrUpdate(realm, (settings.NotificationSettings) firstElement, cache);
            } else {
                // Reached when the first element's class is none of the 42 listed. The exception
                // built by getMissingProxyClassException is thrown before any proxy call, so no
                // element of the collection is handed off and the cache stays empty.
                throw getMissingProxyClassException(clazz);
            }
            // Checked again because the first element may have been the only one. With a
            // one-element collection the method ends after the single-object call, and no iterator
            // overload is invoked.
            if (iterator.hasNext()) {
                // Repeats the class tests with the same clazz and in the same order, to reach the
                // iterator overload of the proxy already used for the first element.
                if (clazz.equals(article2.ArticleDetailEntity.class)) {
                    // The raw Iterator cast lets the wildcard-typed iterator be passed as it is.
                    // No element after the first is checked here, so each remaining element goes
                    // to this proxy whatever its class.
                    org_obnolor_metropolitain_Dao_Entity_Article_ArticleDetailEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(vellelio.VelleLioIndex.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(campaign.CampaignEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Campaign_CampaignEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(listing.MapMarker.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_CarteMarkerRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(event2.EventEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(event2.CalendarEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(vellelio.VelleLio.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(domain.AppDomain.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(article2.ArticleEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Article_ArticleEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(lordaria.LordaRiaContentEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Service_Content_LordaRia_LordaRiaContentEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(page.PageContentEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageContentEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(oldcategory.CategoryIndex.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryIndexEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(settings.ThemeSettings.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Settings_SettingsThemeEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(listing.ServiceListItem.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListItemEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(dashboard.DashboardEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(embedded.EmbeddedContent.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Service_Content_Embedded_EmbeddedContentEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(eventcategory.EventCategoryIndex.class)) {
                    org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(dashboard.DashboardItemEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(emergency.EmergencyIndex.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(emergency.EmergencyPhone.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(menu.MenuEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Menu_MenuEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(listing.ServiceList.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(domain.DomainIndex.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(notification.NotificationEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Notification_NotificationEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(oldcategory.Category.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(event2.EventDetailsEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Event_EventDetailsEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(service.ServiceCategoryEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(theme.ThemeEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Theme_ThemeEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(service.ServiceEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(category.Category.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Category_CategoryEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(prilanor.PrilaNorEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(eventcategory.EventCategory.class)) {
                    org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(cylafen.CylaFen.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(favoris.SuggestedFavoriteEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(city.CityIndexEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(city.CityEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(delete.DeleteEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Delete_DeleteEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(favoris.FavoriteEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Favoris_FavoriteEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(model2.WebPageContent.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(page.PageEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(searchservice.SearchServiceEntity.class)) {
                    org_obnolor_metropolitain_Dao_Entity_SearchService_SearchServiceEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else if (clazz.equals(settings.NotificationSettings.class)) {
                    org_obnolor_metropolitain_Dao_Entity_Settings_SettingsNotifEntityRealmProxy.insertOrUpdate(realm, (Iterator) iterator, cache);
                } else {
                    // Both chains test the same 42 classes, so a clazz that passed the first chain
                    // also matches one here. This branch is taken only if the two lists stop
                    // agreeing, and by then the first element has already been passed to its
                    // proxy.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Answers with the constant true on every call; it reads no state and has no side effects.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

}
