/*
 * Holds one page of articles plus a flag saying whether further pages exist; with no annotations,
 * Gson reads the keys articles and hasMore.
 */
package news;

import java.util.List;

public class ArticleListResponse {
    private List<Article> articles;
    private boolean hasMore;

    public List<Article> getArticles() {
        return articles;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
