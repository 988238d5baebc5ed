package app.model2;

import android.os.Parcelable;

/**
 * Content of the article: body property.
 */
public interface ArticleContent extends Parcelable{
    /**
     * Returns the body of the article.
     */
    String getBody();
}
