/*
 * Runs the campaign sync as an ApiClient.Task2 whose call() fetches the full list, deletes every
 * stored CampaignEntity and saves each received campaign through CampaignMapper.
 */
package app.launcher;

import java.util.List;

import app.api.ServiceRepository;
import app.campaign.CampaignDto;
import app.content.CampaignMapper;
import app.database.CampaignRepository;
import campaign.CampaignEntity;
import task.ApiClient;

/**
 * Last step of the content sync: the campaigns the back end runs, which the offer screens draw
 * their banners from (CampaignMapper.loadCampaigns). The back end sends its whole list, so the
 * stored campaigns are replaced by it.
 */
public class ServerSyncTask {

    private static Void syncCampaigns() {
        List<CampaignDto> campaigns = ServiceRepository.getInstance().listCampaigns();
        // A null list keeps the stored campaigns.
        if (campaigns == null) {
            return null;
        }
        // An empty list therefore clears all stored campaigns, unlike a null one.
        CampaignRepository.getInstance().deleteAll(CampaignEntity.class);
        for (CampaignDto campaign : campaigns) {
            CampaignMapper.getInstance().saveCampaign(campaign);
        }
        return null;
    }

    public static ApiClient.Task2<Void> createTask() {
        return () -> syncCampaigns();
    }
}
