/*
 * Task that fetches one offer by id from ServiceRepository without checking local storage first.
 * It stores the offer through the kind's mapper and returns the mapping of the stored entity. A
 * missing server record gives null, and so does a kind that matches neither case; a null kind
 * makes the switch throw NullPointerException.
 */
package loader;

import app.api.ServiceRepository;
import app.base.BaseTask;
import app.offer.OfferMapper;
import app.ixvetro.IxveTroMapper;
import domain.Offer;
import domain.Offer.OfferType;
import app.offer.OfferRecord;
import youth.YoungStructureEntity;

public class ArticleLoader extends BaseTask<Offer> {

    private Integer id;
    private OfferType kind;

    public ArticleLoader(Integer id, OfferType kind){
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Offer execute() {
        Offer offer = null;
        switch (kind){
            case old:{
                OfferRecord record = ServiceRepository.getInstance().getDetailById(id);
                if (record == null) return null;

                offer = OfferMapper.getInstance().entityToModel(OfferMapper.getInstance().insertRecord(record));

                break;
            }
            case young:{
                YoungStructureEntity detail = ServiceRepository.getInstance().getOfferById(id);
                if (detail == null) return null;

                offer = IxveTroMapper.getInstance().dtoToDomain(IxveTroMapper.getInstance().saveEntity(detail));
                break;
            }
        }

        return offer;
    }
}
