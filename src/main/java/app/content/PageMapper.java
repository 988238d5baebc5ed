/*
 * Maps content page transfer objects to stored entities and back, with persistence through
 * PlaceStore. A null input gives null at each step.
 */
package app.content;

import app.api4.ContentDto;
import app.database.PlaceStore;
import lordaria.LordaRiaContentEntity;
import page.PageModel;

public class PageMapper {

    private static PageMapper mInstance;

    public static synchronized PageMapper getInstance() {
        if (mInstance == null) {
            mInstance = new PageMapper();
        }
        return mInstance;
    }


    public LordaRiaContentEntity toPage(ContentDto dto) {
        if (dto != null) {
            LordaRiaContentEntity model = new LordaRiaContentEntity();
            model.setId(dto.getId());
            model.setContentPage(dto.getContent().replace("http://", "https://"));
            model.setTechnical_name(dto.getTechnicalName());
            return model;
        }
        return null;
    }

    public PageModel toPageModel(LordaRiaContentEntity model) {
        if (model != null) {
            PageModel dto = new PageModel();
            dto.setId(model.getId());
            dto.setContentPage(model.getContentPage());
            dto.setTechnicalName(model.getTechnical_name());
            return dto;
        }
        return null;
    }

    public PageModel getPageModel(Integer id) {
        final LordaRiaContentEntity model = PlaceStore.getInstance().getPlaceById(id);
        return toPageModel(model);
    }

    public LordaRiaContentEntity savePage(ContentDto dto) {
        // A null dto makes toPage return null, and that null is passed to save.
        return PlaceStore.getInstance().save(toPage(dto));
    }
}
