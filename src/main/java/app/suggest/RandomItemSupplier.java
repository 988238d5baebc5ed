package app.suggest;

import java.util.List;
import java.util.Random;

import app.base.BaseTask;
import app.campaign.Campaign;
import app.content.CampaignMapper;

public class RandomItemSupplier extends BaseTask<Campaign> {

    CampaignMapper.CampaignType query ;


    /**
     * The query must not be null, since execute() calls toString on it.
     */
    public RandomItemSupplier(CampaignMapper.CampaignType query) {

        this.query = query ;
    }

    @Override
    public Campaign execute() {

        // Campaign type is passed by its string form; the second argument is true.
        List<Campaign> campaignList = CampaignMapper.getInstance().loadCampaigns(query.toString(), true ) ;

        // return a random campaign of the requested type, if any
        if(campaignList!= null && campaignList.size() > 0) {
            // Returns a uniformly chosen element; empty or null lists return null instead.
            return campaignList.get(new Random().nextInt(campaignList.size()));
        }

        return null;
    }
}
