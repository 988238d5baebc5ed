/*
 * Converts campaigns between the service DTO, the stored CampaignEntity and the app-level
 * Campaign, and reads and saves them through CampaignRepository. One shared instance is created
 * lazily by the synchronized getInstance.
 */
package app.content;

import app.database.CampaignRepository;
import campaign.CampaignEntity;

import java.util.ArrayList;
import java.util.List;

public class CampaignMapper {

    public enum CampaignType {
        unknown,
        allomairie,
        cylafen,
        prilanor,
    }

    private static CampaignMapper instance;

    /**
     * Synchronized so that simultaneous first calls still create only one mapper.
     */
    public static synchronized CampaignMapper getInstance() {

        if (instance == null) {
            instance = new CampaignMapper();
        }

        return instance;

    }

    /**
     * Each stored campaign of the type (with runningOnly, only those running now) is converted in
     * repository order.
     */
    public List<app.campaign.Campaign> loadCampaigns(String campaignType, boolean runningOnly) {

        List<app.campaign.Campaign> campaigns = new ArrayList<>();

        for (CampaignEntity dbCampaign : CampaignRepository.getInstance().getCampaigns(campaignType, runningOnly)) {
            campaigns.add(toCampaignDto(dbCampaign));
        }

        return campaigns;

    }

    /**
     * Copies all seven DTO fields one to one onto a new, not yet stored entity.
     */
    public CampaignEntity toCampaignModel(app.campaign.CampaignDto campaign) {

        CampaignEntity newCampaign = new CampaignEntity();
        newCampaign.setId(campaign.getId());
        newCampaign.setTitle(campaign.getTitle());
        newCampaign.setCampaignType(campaign.getCampaignType());
        newCampaign.setImage(campaign.getImage());
        newCampaign.setStartDate(campaign.getStartDate());
        newCampaign.setEndDate(campaign.getEndDate());
        newCampaign.setUrl(campaign.getUrl());

        return newCampaign;

    }

    /**
     * The entity id goes to campaignId, and the stored url is placed in the localImage field, not
     * in a url field.
     */
    public app.campaign.Campaign toCampaignDto(CampaignEntity campaign) {

        app.campaign.Campaign newCampaign = new app.campaign.Campaign();
        newCampaign.setCampaignId(campaign.getId());
        newCampaign.setTitle(campaign.getTitle());
        newCampaign.setCampaignType(campaign.getCampaignType());
        newCampaign.setImage(campaign.getImage());
        newCampaign.setStartDate(campaign.getStartDate());
        newCampaign.setEndDate(campaign.getEndDate());
        newCampaign.setLocalImage(campaign.getUrl());

        return newCampaign;

    }

    /**
     * Maps the DTO and returns whatever the repository's save gives back.
     */
    public CampaignEntity saveCampaign(app.campaign.CampaignDto dto) {

        CampaignEntity campaign = toCampaignModel(dto);

        return CampaignRepository.getInstance().save(campaign);

    }

}
