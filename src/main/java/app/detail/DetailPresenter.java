package app.detail;

import app.content.CalendarMapper;
import app.holder.ItemHolder;
import callback.TaskCallback;
import domain.Offer;
import app.calendar3.EventIdLookup;
import loader.ArticleCachedLoader;

import org.obnolor.easyandroid.Service.ServiceException;

public class DetailPresenter extends ItemHolder<DetailPresenter.DetailView> {

    Offer.OfferType type;
    Offer offer;
    Integer itemId;
    boolean enabled = false;

    public DetailPresenter(Offer.OfferType type, Integer itemId) {
        this.type = type;
        this.itemId = itemId;
    }


    /**
     * Any OfferType other than old or young falls back to the young follow type.
     */
    private CalendarMapper.FollowType toAgeGroup(Offer.OfferType type){
        switch (type){
            case old:
                return CalendarMapper.FollowType.old;
            case young:
                return CalendarMapper.FollowType.young;
        }
        return CalendarMapper.FollowType.young;
    }

    @Override
    public void release() {
        load();
    }



    public Offer getOffer() {
        return offer;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void checkStatus(){

        new EventIdLookup(itemId, toAgeGroup(type)).execute(new TaskCallback<Long>() {
            @Override
            public void onSuccess(Long eventId) {
                // A non-null id means the offer is in the device calendar; that id is then stored
                // as the calendar event id of the loaded offer.
                enabled = eventId!=null;

                if (enabled){
                    // offer is set in fetchItem's success callback, so checkStatus expects a
                    // successful load to have run first.
                    offer.setCalendarEventId(eventId);
                }
                getItem().onStatus(enabled);

            }

            @Override
            public void onError(Exception ex) {

            }
        });

    }

    public void load(){
        // The default load allows cached data; pass false to fetchItem to request without the
        // cache.
        fetchItem(true);
    }

    public void fetchItem(boolean cache){

        new ArticleCachedLoader(itemId,type,!cache).execute(new TaskCallback<Offer>() {


            @Override
            public void onError(Exception ex) {
                // The cast assumes the loader reports only ServiceException; hasContent tells the
                // view whether an earlier offer is already shown.
                getItem().onError((ServiceException)ex,offer!=null);
            }

            @Override
            public void onSuccess(Offer offer) {
                DetailPresenter.this.offer = offer;
                getItem().onItemLoaded(offer);
                // The follow status is checked only after the offer loads, since its result is
                // written into offer.
                checkStatus();
            }
        });
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public interface DetailView extends ItemHolder.Item{
        void onItemLoaded(Offer offer);
        void onStatus(Boolean enabled);
        void onError(ServiceException exception, boolean hasContent);
    }
}
