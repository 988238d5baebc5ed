package app.search.loader;

import java.util.List;

import app.api.ServiceRepository;
import task.BaseLoader;
import app.ixvetro.IxveTroItem;

/**
 * Same search inputs as ProductSearchLoader, but results come from listStates and are typed as
 * IxveTroItem instead of Offer.
 */
public class ServiceSearchLoader extends BaseLoader<List<IxveTroItem>> {
    private String keyword;
    private String region;

    public ServiceSearchLoader(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }

    @Override
    public List<IxveTroItem> execute() {
        return ServiceRepository.getInstance().listStates(keyword, region);
    }
}
