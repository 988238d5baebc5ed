/*
 * Converts offers between three shapes: OfferRecord inputs, PrilaNorEntity rows kept in
 * SpeakerStore, and the domain.Offer model (the imported one, not app.offer.Offer). insertRecord
 * turns a record into an entity through toEntity and saves it. loadAllModels reads every stored
 * entity back through entityToModel, and persistModel writes a model through modelToEntity. A
 * single lazily created instance holds a like-count map that fills as records pass through
 * toEntity, and getLike reads that map.
 */
package app.offer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.database.SpeakerStore;
import domain.Offer;
import app.offer.OfferRecord;
import prilanor.PrilaNorEntity;

public class OfferMapper {

    /**
     * Maps an offer id to its like count. Only storeLike writes it, and only toEntity calls
     * storeLike, so entityToModel and recordToModel leave it untouched.
     */
    private HashMap<Integer, Integer> likes;

    private static OfferMapper instance;

    private OfferMapper()
    {

    }

    /**
     * Creates the instance and its empty like map on the first call, then returns that same
     * instance on every later call.
     */
    public static OfferMapper getInstance()
    {
        if(instance == null) {
            instance = new OfferMapper();
            instance.likes = new HashMap<>();
        }

        return instance;
    }

    /**
     * Returns null for an id that has never passed through toEntity; a like that was stored as
     * null comes back as 0.
     */
    public Integer getLike(Integer offerId)
    {
        return likes.get(offerId);
    }

    /**
     * Copies the record field by field. The agenda id is not set, so it keeps the entity's
     * default. The like count is recorded in the map before the entity is returned.
     */
    public PrilaNorEntity toEntity(OfferRecord offerRecord) {
        PrilaNorEntity entity = new PrilaNorEntity();
        entity.setId(offerRecord.getId());
        entity.setTitle(offerRecord.getTitle());
        entity.setDescription(offerRecord.getDescription());
        entity.setGratis(offerRecord.getGratis());
        entity.setAvailable_from_date(offerRecord.getAvailableFromDate());
        entity.setAvailable_until_date(offerRecord.getAvailableUntilDate());
        entity.setSchedule(offerRecord.getSchedule());
        entity.setNice_commerce_id(offerRecord.getNiceCommerceId());
        entity.setOffer_type(offerRecord.getOfferType());
        entity.setStatus(offerRecord.getStatus());
        entity.setLatitude(offerRecord.getLatitude());
        entity.setLongitude(offerRecord.getLongitude());
        entity.setCommercantName(offerRecord.getCommercantName());
        entity.setCategorie(offerRecord.getCategory());
        entity.setLike(offerRecord.getLike());
        entity.setThumb_category_image(offerRecord.getThumbCategoryImage());
        entity.setOriginal_category_image(offerRecord.getOriginalCategoryImage());
        entity.setWebSite(offerRecord.getWebSite());
        entity.setTelephone(offerRecord.getTelephone());
        entity.setAddress(offerRecord.getAddress());
        entity.setZip_code(offerRecord.getZipCode());
        entity.setCity(offerRecord.getCity());
        // Uses the id and like just copied from the record, so the map matches what is later
        // saved.
        storeLike(entity.getId(), entity.getLike());
        return entity;
    }

    /**
     * A null entity gives null. Each model is built with the old offer type and carries the
     * entity's agenda id; the final argument is 0 here.
     */
    public Offer entityToModel(PrilaNorEntity entity) {

        if (entity == null) return null;

        Offer offer = new Offer(Offer.OfferType.old,
                entity.getId(),
                entity.getTitle(),
                entity.getDescription(),
                entity.getGratis(),
                entity.getWebSite(),
                entity.getTelephone(),
                entity.getAddress(),
                entity.getZip_code(),
                entity.getCity(),
                entity.getAvailable_from_date(),
                entity.getAvailable_until_date(),
                entity.getSchedule(),
                entity.getOffer_type(),
                entity.getNice_commerce_id(),
                entity.getStatus(),
                entity.getLatitude(),
                entity.getLongitude(),
                entity.getCommercantName(),
                entity.getCategorie(),
                entity.getLike(),
                entity.getOriginal_category_image(),
                entity.getThumb_category_image(),
                entity.getAgendaId(),
                0);
        return offer;
    }

    /**
     * Uses the same argument order as entityToModel, but a record carries no agenda id, so -1 goes
     * in that slot. A null record throws NullPointerException at its first getter.
     */
    public Offer recordToModel(OfferRecord offerRecord) {

        Offer offer = new Offer(Offer.OfferType.old,
                offerRecord.getId(),
                offerRecord.getTitle(),
                offerRecord.getDescription(),
                offerRecord.getGratis(),
                offerRecord.getWebSite(),
                offerRecord.getTelephone(),
                offerRecord.getAddress(),
                offerRecord.getZipCode(),
                offerRecord.getCity(),
                offerRecord.getAvailableFromDate(),
                offerRecord.getAvailableUntilDate(),
                offerRecord.getSchedule(),
                offerRecord.getOfferType(),
                offerRecord.getNiceCommerceId(),
                offerRecord.getStatus(),
                offerRecord.getLatitude(),
                offerRecord.getLongitude(),
                offerRecord.getCommercantName(),
                offerRecord.getCategory(),
                offerRecord.getLike(),
                offerRecord.getOriginalCategoryImage(),
                offerRecord.getThumbCategoryImage(),
                -1l,
                0);
        return offer;
    }

    /**
     * Builds one model per record, in list order; an empty list gives an empty list.
     */
    public List<Offer> recordsToModels(List<OfferRecord> offerRecord) {

        List<Offer> offers = new ArrayList<>();

        for (OfferRecord record : offerRecord) {
            offers.add(recordToModel(record));
        }
        return offers;
    }

    /**
     * Copies the model's fields back into a new entity, agenda id included; a null model gives
     * null. The OfferType passed to the model's constructor is not stored, and unlike toEntity
     * this method leaves the like map unchanged.
     */
    public PrilaNorEntity modelToEntity(Offer offer) {

        if (offer == null) return null;

        PrilaNorEntity entity = new PrilaNorEntity();
        entity.setId(offer.getId());
        entity.setTitle(offer.getTitle());
        entity.setDescription(offer.getDescription());
        entity.setGratis(offer.getGratis());
        entity.setAvailable_from_date(offer.getAvailableFromDate());
        entity.setAvailable_until_date(offer.getAvailableUntilDate());
        entity.setSchedule(offer.getSchedule());
        entity.setNice_commerce_id(offer.getNiceCommerceId());
        entity.setOffer_type(offer.getOfferType());
        entity.setStatus(offer.getStatus());
        entity.setLatitude(offer.getLatitude());
        entity.setLongitude(offer.getLongitude());
        entity.setCommercantName(offer.getCommercantName());
        entity.setCategorie(offer.getCategory());
        entity.setLike(offer.getLike());
        entity.setThumb_category_image(offer.getThumbCategoryImage());
        entity.setOriginal_category_image(offer.getOriginalCategoryImage());
        entity.setWebSite(offer.getWebSite());
        entity.setTelephone(offer.getTelephone());
        entity.setAddress(offer.getAddress());
        entity.setZip_code(offer.getZipCode());
        entity.setCity(offer.getCity());
        entity.setAgendaId(offer.getAgendaId());
        return entity;
    }

    public List<Offer> loadAllModels() {

        List<Offer> offers = new ArrayList<>();

        // Each entity the store returns becomes one model, in the store's order; a null entity
        // would appear as a null model, because entityToModel maps null to null.
        for (PrilaNorEntity entity : SpeakerStore.getInstance().getAgendaSpeakers()) {
            Offer offer = entityToModel(entity);
            offers.add(offer);
        }

        return offers;
    }


    public PrilaNorEntity insertRecord(OfferRecord offerRecord) {
        PrilaNorEntity entity = toEntity(offerRecord);
        // Returns the entity that save hands back, not the local one built by toEntity.
        entity = SpeakerStore.getInstance().save(entity);
        return entity;
    }

    public void persistModel(Offer offer) {
        PrilaNorEntity entity = modelToEntity(offer);
        SpeakerStore.getInstance().save(entity);
    }

    /**
     * A null like is stored as 0, and a repeated id replaces its earlier count: storeLike(5, null)
     * followed by storeLike(5, 3) leaves 3 for id 5.
     */
    public void storeLike(Integer offerId, Integer like)
    {
        if(like == null)
        {
            like = 0;
        }

        likes.put(offerId, like);
    }
}
