/*
 * Converts news articles between service objects, stored Realm entities and view models, and
 * persists them through ArticleRepository. Detailed articles go from ArticleApiDto to
 * ArticleDetailEntity to news.ArticleDetail, while offer-style items go from NewsItem to
 * ArticleEntity to news.Article. Incoming city ids are resolved against the full city list from
 * CityDao, and stored cities are handed back as User objects carrying only id and name.
 * mergeArticles combines a detailed and a brief list by article id, and one shared instance is
 * created lazily by the synchronized getInstance.
 */
package app.content;

import app.database.ArticleRepository;
import app.database.CityDao;
import article2.ArticleDetailEntity;
import article2.ArticleEntity;
import city.CityEntity;
import io.realm.RealmList;
import news.Article;
import user.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArticleMapper {

    private static ArticleMapper instance;

    /**
     * Builds the city list for an article by scanning the CityDao list once per id; ids with no
     * stored city are skipped, and since a matched city leaves the list, a repeated id is kept
     * once, e.g. ids [3, 3, 9] with cities {3, 5} give [3]. The break right after the removal ends
     * the inner for-each before its iterator moves on.
     */
    private RealmList<CityEntity> resolveCities(List<Integer> cityIds) {

        RealmList<CityEntity> result = new RealmList<>();
        CityEntity newCity;
        List<CityEntity> cities = CityDao.getInstance().getAll();

        for (Integer iCity : cityIds) {

            for (CityEntity dbCity : cities) {

                if (iCity.equals(dbCity.getId())) {

                    // A matched city is taken out so later ids search fewer entries
                    cities.remove(dbCity);
                    newCity = dbCity;
                    result.add(newCity);

                    break;

                }

            }

        }

        return result;

    }

    /**
     * Turns each stored city into a User whose userId is the city id and whose name is the city
     * name, keeping the list order.
     */
    private List<User> toCityDtos(RealmList<CityEntity> cities) {

        List<User> result = new ArrayList<>();
        User newCity;

        for (CityEntity entity : cities) {

            newCity = new User();
            newCity.setUserId(entity.getId());
            newCity.setName(entity.getName());
            result.add(newCity);

        }

        return result;

    }

    public static synchronized ArticleMapper getInstance() {

        if (instance == null) {
            instance = new ArticleMapper();
        }

        return instance;

    }

    /**
     * Keeps only detailed articles whose progress is 0, then appends each brief article whose id
     * is not among them. Example: detailed [1 with progress 0, 2 with progress 5] and brief [2, 3,
     * 1] give [1, brief 2, 3], because the dropped detailed 2 is never indexed.
     */
    public List<Article> mergeArticles(List<Article> detailedNews, List<Article> brieflyNews) {

        List<Article> mergedNews = new ArrayList<>();
        HashMap<Integer, Article> detailedIndex = new HashMap<>();

        for (Article news : detailedNews) {

            if (news.getProgress() == 0) {
                detailedIndex.put(news.getId(), news);
                mergedNews.add(news);
            }

        }

        // Brief articles are only added when no detailed one has the same id
        for (Article news : brieflyNews) {

            if (detailedIndex.get(news.getId()) == null)
                mergedNews.add(news);

        }

        return mergedNews;

    }

    /**
     * Copies the scalar fields one to one; cities are set only when the DTO carries an id list,
     * otherwise the entity keeps its default.
     */
    public ArticleDetailEntity toArticleModel(app.news.ArticleApiDto articleDto) {

        ArticleDetailEntity newArticle = new ArticleDetailEntity();

        newArticle.setId(articleDto.getId());
        newArticle.setTitle(articleDto.getTitle());
        newArticle.setDescription(articleDto.getDescription());
        newArticle.setPhoto(articleDto.getPhoto());
        newArticle.setPub_date(articleDto.getPubDate());
        newArticle.setContent(articleDto.getContent());
        newArticle.setAuthor(articleDto.getAuthor());
        newArticle.setLink(articleDto.getLink());

        if (articleDto.getCityIds() != null) {
            newArticle.setCities(resolveCities(articleDto.getCityIds()));
        }

        return newArticle;

    }

    /**
     * A null entity gives null, and a null city list leaves the result's cities unset.
     */
    public news.ArticleDetail toArticleDetail(ArticleDetailEntity article) {

        if (article == null) {
            return null;
        }

        news.ArticleDetail result = new news.ArticleDetail();

        result.setId(article.getId());
        result.setTitle(article.getTitle());
        result.setDescription(article.getDescription());
        result.setPhoto(article.getPhoto());
        result.setPubDate(article.getPub_date());
        result.setContent(article.getContent());
        result.setAuthor(article.getAuthor());
        result.setLink(article.getLink());

        RealmList<CityEntity> cities = article.getCities();

        if (cities != null) {
            result.setCities(toCityDtos(cities));
        }

        return result;

    }

    /**
     * The item id becomes the entity id, and the thumbnail and full photo URLs fill separate
     * fields.
     */
    public ArticleEntity toOfferModel(app.news.NewsItem offer) {

        ArticleEntity result = new ArticleEntity();

        result.setId(offer.getItemId());
        result.setTitle(offer.getTitle());
        result.setDescription(offer.getDescription());
        result.setPhoto_thumbnail(offer.getThumbnailUrl());
        result.setPhoto_original(offer.getPhotoUrl());
        result.setPub_date(offer.getPubDate());

        if (offer.getCityIds() != null) {
            result.setCities(resolveCities(offer.getCityIds()));
        }

        return result;

    }

    public news.Article toOfferEntity(ArticleEntity news) {

        news.Article result = new news.Article();

        result.setId(news.getId());
        result.setTitle(news.getTitle());
        result.setDescription(news.getDescription());
        result.setPhotoThumbnail(news.getPhoto_thumbnail());
        result.setPhotoOriginal(news.getPhoto_original());
        result.setPubDate(news.getPub_date());

        if (news.getCities() != null)
            result.setCities(toCityDtos(news.getCities()));

        return result;

    }

    /**
     * Converts every stored ArticleEntity in the order the repository returns them.
     */
    public List<news.Article> getAllOffers() {

        ArrayList<news.Article> result = new ArrayList<>();
        List<ArticleEntity> offers = ArticleRepository.getInstance().getAll();

        for (ArticleEntity offer : offers) {
            result.add(toOfferEntity(offer));
        }

        return result;

    }

    /**
     * Maps and stores the article, returning the stored object.
     */
    public ArticleDetailEntity saveArticle(app.news.ArticleApiDto articleDto) {

        ArticleDetailEntity article = toArticleModel(articleDto);

        return ArticleRepository.getInstance().save(article);

    }

    /**
     * Maps the item and returns whatever the repository's save gives back.
     */
    public ArticleEntity saveOffer(app.news.NewsItem offer) {

        ArticleEntity item = toOfferModel(offer);

        return ArticleRepository.getInstance().save(item);

    }

}
