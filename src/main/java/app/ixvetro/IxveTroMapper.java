/*
 * Converts young structure offers between three shapes: CylaFen (the form DataRepository stores
 * and returns), YoungStructureEntity, and the Offer domain object. Every domain offer it builds is
 * tagged OfferType.young. Conversions in both directions pass through CylaFen, and the save
 * methods push a converted CylaFen into the DataRepository singleton. The shared instance also
 * keeps a map from offer id to like count; entityToDto fills it and getLike reads it back.
 */
package app.ixvetro;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.database.DataRepository;
import domain.Offer;
import youth.YoungStructureEntity;
import cylafen.CylaFen;

/**
 * Maps young structure offers between stored, entity and domain objects
 * and keeps the like count of each offer id.
 */
public class IxveTroMapper {

    /**
     * Created on the first getInstance call. The likes map is assigned only there, so a mapper
     * built with new has a null map, and getLike and putLike would throw.
     */
    private static IxveTroMapper instance = null;
    /**
     * Maps each offer id to its like count.
     */
    private HashMap<Integer,Integer> likes;

    public static IxveTroMapper getInstance() {
        if(instance == null) {
            instance = new IxveTroMapper();
            instance.likes = new HashMap<>();
        }

        return instance;
    }

    /**
     * Returns null for an id never passed to putLike, and 0 for one recorded with a null like.
     */
    public Integer getLike(Integer id) {
        return this.likes.get(id);
    }

    /**
     *
     * @param dto stored offer object
     * @return Offer domain object, or null when dto is null
     */
    public Offer dtoToDomain(CylaFen dto) {
        if(dto == null) {
            return null;
        }

        // Passes the stored agenda id through unchanged, unlike entityToDomain.
        return new Offer(
                Offer.OfferType.young,
                dto.getId(),
                dto.getTitle(),
                dto.getDescription(),
                dto.getGratis(),
                dto.getWebSite(),
                dto.getTelephone(),
                dto.getAddress(),
                dto.getZip_code(),
                dto.getCity(),
                dto.getAvailable_from_date(),
                dto.getAvailable_until_date(),
                dto.getSchedule(),
                dto.getOffer_type(),
                dto.getNice_commerce_id(),
                dto.getStatus(),
                dto.getLatitude(),
                dto.getLongitude(),
                dto.getCommercantName(),
                dto.getCategorie(),
                dto.getLike(),
                dto.getOriginal_category_image(),
                dto.getThumb_category_image(),
                dto.getAgendaId(),
                0
        );
    }

    public Offer entityToDomain(YoungStructureEntity entity) {
        // There is no null check, so a null entity throws NullPointerException. The agenda id is
        // always -1L here, and domainToDto treats -1 as "no agenda".
        return new Offer(
            Offer.OfferType.young,
            entity.getId(),
            entity.getTitle(),
            entity.getDescription(),
            entity.getGratis(),
            entity.getWebSite(),
            entity.getTelephone(),
            entity.getAddress(),
            entity.getZipCode(),
            entity.getCity(),
            entity.getAvailableFromDate(),
            entity.getAvailableUntilDate(),
            entity.getSchedule(),
            entity.getOfferType(),
            entity.getNiceCommerceId(),
            entity.getStatus(),
            entity.getLatitude(),
            entity.getLongitude(),
            entity.getCommercantName(),
            entity.getCategorie(),
            entity.getLike(),
            entity.getOriginalCategoryImage(),
            entity.getThumbCategoryImage(),
            -1L,
            0
        );
    }

    /**
     * Keeps input order and size. An empty list gives an empty list, and a null list throws.
     */
    public List<Offer> entitiesToDomain(List<YoungStructureEntity> entities) {
        List<Offer> result = new ArrayList<>();
        for (YoungStructureEntity entity : entities) {
            result.add(entityToDomain(entity));
        }
        return result;
    }

    /**
     * Converts all stored young offers
     * @return List of Offers Domain
     */
    public List<Offer> getAll() {
        List<Offer> result = new ArrayList<>();
        // A null element in the repository list becomes a null entry in the result, because
        // dtoToDomain returns null for it.
        List<CylaFen> dtoList = DataRepository.getInstance().getYoungOffers();
        for (CylaFen dto : dtoList) {
            result.add(dtoToDomain(dto));
        }
        return result;
    }

    public CylaFen domainToDto(Offer offer) {
        if(offer == null) {
            return null;
        }

        CylaFen dto = new CylaFen();
        dto.setId(offer.getId());
        dto.setTitle(offer.getTitle());
        dto.setDescription(offer.getDescription());
        dto.setGratis(offer.getGratis());
        dto.setAvailable_from_date(offer.getAvailableFromDate());
        dto.setAvailable_until_date(offer.getAvailableUntilDate());
        dto.setSchedule(offer.getSchedule());
        dto.setNice_commerce_id(offer.getNiceCommerceId());
        dto.setOffer_type(offer.getOfferType());
        dto.setStatus(offer.getStatus());
        dto.setLatitude(offer.getLatitude());
        dto.setLongitude(offer.getLongitude());
        dto.setCommercantName(offer.getCommercantName());
        dto.setCategorie(offer.getCategorie());
        dto.setLike(offer.getLike());
        dto.setThumb_category_image(offer.getThumbCategoryImage());
        dto.setOriginal_category_image(offer.getOriginalCategoryImage());
        dto.setWebSite(offer.getWebSite());
        dto.setTelephone(offer.getTelephone());
        dto.setAddress(offer.getAddress());
        dto.setZip_code(offer.getZipCode());
        dto.setCity(offer.getCity());
        // -1 marks an offer without an agenda, for example one built by entityToDomain. In that
        // case the CylaFen's agenda id keeps whatever value its constructor set.
        if(offer.getAgendaId() != -1) {
            dto.setAgendaId(offer.getAgendaId());
        }

        return dto;
    }

    public CylaFen entityToDto(YoungStructureEntity entity) {
        CylaFen dto = new CylaFen();
        dto.setId(entity.getId());
        dto.setTitle(entity.getTitle());
        dto.setDescription(entity.getDescription());
        dto.setGratis(entity.getGratis());
        dto.setAvailable_from_date(entity.getAvailableFromDate());
        dto.setAvailable_until_date(entity.getAvailableUntilDate());
        dto.setSchedule(entity.getSchedule());
        dto.setNice_commerce_id(entity.getNiceCommerceId());
        dto.setOffer_type(entity.getOfferType());
        dto.setStatus(entity.getStatus());
        dto.setLatitude(entity.getLatitude());
        dto.setLongitude(entity.getLongitude());
        dto.setCommercantName(entity.getCommercantName());
        dto.setCategorie(entity.getCategorie());
        dto.setLike(entity.getLike());
        dto.setThumb_category_image(entity.getThumbCategoryImage());
        dto.setOriginal_category_image(entity.getOriginalCategoryImage());
        dto.setWebSite(entity.getWebSite());
        dto.setTelephone(entity.getTelephone());
        dto.setAddress(entity.getAddress());
        dto.setZip_code(entity.getZipCode());
        dto.setCity(entity.getCity());

        // Records the like count as a side effect, so every entity converted here, including
        // through saveEntity, updates what getLike returns.
        putLike(dto.getId(), dto.getLike());

        return dto;
    }

    /**
     * Converts the entity, which also records its like, and returns whatever the repository's save
     * returns.
     */
    public CylaFen saveEntity(YoungStructureEntity entity) {
        CylaFen dto = entityToDto(entity);
        return DataRepository.getInstance().save(dto);
    }

    /**
     * Discards the repository's return value, and records no likes on this path, unlike
     * saveEntity.
     */
    public void saveDomain(Offer offer) {
        CylaFen dto = domainToDto(offer);
        DataRepository.getInstance().save(dto);
    }

    public void putLike(Integer id, Integer like) {
        // A missing like count is stored as 0, and a repeated id overwrites its earlier count.
        if(like == null) {
            like = 0;
        }
        this.likes.put(id, like);
    }
}
