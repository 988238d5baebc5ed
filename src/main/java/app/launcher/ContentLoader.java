/*
 * The static load call fetches a notification by id from ServiceRepository and either keeps it as
 * it is or maps it through SettingsMapper. The outcome is wrapped in an immutable holder. Callers
 * read it back as Object and must cast it according to the flag they passed.
 */
package app.launcher;

import app.api.ServiceRepository;
import app.content.SettingsMapper;
import news2.Notification2;

/**
 * Loads the content of a notification (its body, header image and date) from the server.
 */
public class ContentLoader {

    private final Object result;

    private ContentLoader(Object result) {
        this.result = result;
    }

    /** What was loaded: an article.ArticleContent, or the server's Notification2 when not mapped. */
    public Object getResult() {
        return result;
    }

    /**
     * Loads the content of id; toContent true maps it to the article.ArticleContent the content
     * page shows. Runs on the calling thread.
     */
    public static ContentLoader load(Integer id, boolean toContent) {
        Notification2 content = ServiceRepository.getInstance().getComment(id);
        return new ContentLoader(toContent ? SettingsMapper.getInstance().toSettingsModel(content) : content);
    }
}
