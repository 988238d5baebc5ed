/*
 * Singleton Realm store that queries CampaignEntity rows by type, optionally limited to those
 * running now.
 */
package app.database;

import campaign.CampaignEntity;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

/**
 * The promotion campaigns the back end runs (allomairie, cylafen, prilanor).
 */
public class CampaignRepository extends RealmStore {

    private static CampaignRepository instance;

    public static synchronized CampaignRepository getInstance() {
        if (instance == null) {
            instance = new CampaignRepository();
        }
        return instance;
    }

    public CampaignRepository() {

    }

    /**
     * Detached copies of the campaigns of one type; with runningOnly, only those running now
     * (start and end dates in seconds, the end day included).
     */
    public List<CampaignEntity> getCampaigns(String campaignType, boolean runningOnly) {
        Realm realm = getRealm();
        RealmQuery<CampaignEntity> query = realm.where(CampaignEntity.class).equalTo("campaignType", campaignType);
        if (runningOnly) {
            // Converts milliseconds to seconds to match the stored dates: 1,700,000,000,123 ms
            // gives 1,700,000,000.
            long now = System.currentTimeMillis() / 1000;
            // Both bounds are inclusive: a campaign starting at 100 and ending at 200 matches at
            // now 100 and at now 200, but not at 201.
            query = query.lessThanOrEqualTo("startDate", now).greaterThanOrEqualTo("endDate", now);
        }
        return realm.copyFromRealm(query.findAll());
    }
}
