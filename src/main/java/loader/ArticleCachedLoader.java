/*
 * Task that loads one offer by id and picks the storage path by kind. Unless refresh is set, it
 * first maps the locally stored entry and returns it if one is found. Otherwise it fetches the
 * offer from ServiceRepository, stores it through the kind's mapper, and returns the mapping of
 * the stored entity.
 */
package loader;

import app.api.ServiceRepository;
import app.base.BaseTask;
import app.database.DataRepository;
import app.database.SpeakerStore;
import app.offer.OfferMapper;
import app.ixvetro.IxveTroMapper;
import domain.Offer;
import domain.Offer.OfferType;
import app.offer.OfferRecord;
import youth.YoungStructureEntity;

public class ArticleCachedLoader extends BaseTask<Offer> {

    private Integer id;
    private OfferType kind;
    /**
     * When true, the local lookup is skipped and the service is always queried.
     */
    private boolean refresh = false;

    public ArticleCachedLoader(Integer id, OfferType kind, boolean refresh){
        this.id = id;
        this.kind = kind;
        this.refresh = refresh;
    }

    @Override
    public Offer execute() {
        Offer offer = null;
        // A null kind makes this switch throw NullPointerException, and a kind that matches
        // neither case leaves offer null.
        switch (kind){
            case old:{

                if (!refresh){
                    offer = OfferMapper.getInstance().entityToModel(SpeakerStore.getInstance().getSpeakerById(id));
                    if (offer != null){
                        return offer;
                    }
                }

                OfferRecord record = ServiceRepository.getInstance().getDetail(id);
                // When the service has no record for this id, nothing is stored and null is
                // returned.
                if (record == null) return null;

                offer = OfferMapper.getInstance().entityToModel(OfferMapper.getInstance().insertRecord(record));
                break;
            }
            case young:{
                if (!refresh){
                    Offer entity = IxveTroMapper.getInstance().dtoToDomain(DataRepository.getInstance().getIxveTroById(id));
                    if (entity != null){
                        return entity;
                    }
                }

                YoungStructureEntity detail = ServiceRepository.getInstance().getOffer(id);
                if (detail == null) return null;

                offer = IxveTroMapper.getInstance().dtoToDomain(IxveTroMapper.getInstance().saveEntity(detail));
                break;
            }
        }

        return offer;
    }
}
