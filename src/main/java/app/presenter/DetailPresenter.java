/*
 * Fetches one campaign of the given kind through RandomItemSupplier each time release() is called.
 * A non-null result is passed to the held DetailView; failures and null results leave the view
 * unchanged.
 */
package app.presenter;

import app.campaign.Campaign;
import app.content.CampaignMapper.CampaignType;
import app.holder.ItemHolder;
import app.suggest.RandomItemSupplier;
import callback.TaskCallback;

public class DetailPresenter extends ItemHolder<DetailPresenter.DetailView> {

    CampaignType kind;

    public DetailPresenter(CampaignType kind) {
        super();
        this.kind = kind;
    }

    // actions
    private void loadDetail() {

        // The unknown kind never starts a fetch.
        if (kind == CampaignType.unknown)
            return;
        RandomItemSupplier task = new RandomItemSupplier(kind);
        task.execute(new TaskCallback<Campaign>() {
            @Override
            public void onSuccess(Campaign result) {
                if (result != null)
                    getItem().showDetail(result);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void release() {
        super.release();
        // Runs after the base release, so every release starts a new fetch.
        loadDetail();
    }


    public interface DetailView extends ItemHolder.Item {
        void showDetail(Campaign campaign);

    }

}
