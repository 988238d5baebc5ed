package app.content;

import article.ArticleContent;
import news2.Notification2;

public class SettingsMapper {
    private static SettingsMapper mInstance;

    public static synchronized SettingsMapper getInstance() {
        if (mInstance == null) {
            mInstance = new SettingsMapper();
        }
        return mInstance;
    }

    /**
     * The title holds the https form of the original image url, and stays unset when there is no
     * image.
     */
    public ArticleContent toSettingsModel(Notification2 model) {
        ArticleContent dto = new ArticleContent();
        dto.setId(model.getId());
        dto.setUnused(model.getNotificationId());
        dto.setBody(model.getContent());
        if(model.getOriginalImage()!=null) {
            dto.setTitle(model.getOriginalImage().replace("http://", "https://"));
        }
        dto.setDate(model.getCreatedAt());
        return dto;
    }

}
