/*
 * When BaseLoader runs execute, it asks the shared ServiceRepository for offers that match the
 * keyword and region fixed at construction, calling listLinks, and returns that list as is.
 */
package app.search.loader;

import java.util.List;

import app.api.ServiceRepository;
import task.BaseLoader;
import app.offer.Offer;

public class ProductSearchLoader extends BaseLoader<List<Offer>> {
    private String keyword;
    private String region;

    public ProductSearchLoader(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }

    @Override
    public List<Offer> execute() {
        return ServiceRepository.getInstance().listLinks(keyword, region);
    }
}
