/*
 * Converts categories between the service DTO, the stored Category entity and the CategoryModel
 * used by the app. Before a category is stored, its theme is looked up locally and, if absent,
 * fetched from ServiceRepository and saved through MenuRepository. Building a model can attach the
 * theme and the category's scheduled services, sorted by their order within this category and
 * converted by ContentItemManager. One shared instance is created lazily.
 */
package app.content;

import app.api.ServiceRepository;
import category.CategoryModel;
import app.database.AppDatabase;
import app.database.CategoryRepository;
import app.database.ContentStore;
import app.report.StringUtils2;
import category.Category;
import service.ServiceCategoryEntity;
import service.ServiceEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.obnolor.easyandroid.Service.ServiceException;

public class CategoryMapper {

    private static CategoryMapper instance;

    /**
     * Copies the DTO fields and adds an accent-stripped copy of the title. It may make a service
     * call for the theme before returning.
     */
    private Category toCategoryEntity(app.category.Category category) {

        Category newCategory = new Category();
        newCategory.setList_order(category.getListOrder());
        newCategory.setTitle(category.getTitle());
        newCategory.setDiacritic_title(StringUtils2.removeAccents(category.getTitle()));
        newCategory.setVersion(category.getVersion());
        newCategory.setId(category.getId());
        newCategory.setSubtitle(category.getSubtitle());

        // A theme not stored yet is fetched from the service
        if (AppDatabase.getInstance().getThemeById(category.getThemeId()) == null) {

            try {

                MenuRepository.getInstance().saveMenu(ServiceRepository.getInstance().getDetails(category.getThemeId()));

            } catch (ServiceException e) {
                // A failed theme fetch is only printed; mapping goes on and the theme id is still
                // set, so the category can be stored referring to a theme that is absent locally.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        newCategory.setTheme_id(category.getThemeId());
        newCategory.setDiacritic_title(StringUtils2.removeAccents(category.getTitle()));
        return newCategory;

    }

    public static synchronized CategoryMapper getInstance() {

        if (instance == null) {
            instance = new CategoryMapper();
        }

        return instance;

    }

    /**
     * An id with no stored category does nothing.
     */
    public void deleteCategory(Integer id) {

        Category category = CategoryRepository.getInstance().findById(id);

        if (category != null) {
            CategoryRepository.getInstance().delete(category);
        }

    }

    /**
     * A null or empty input gives null rather than an empty list; each category is built with both
     * its theme and its services.
     */
    public List<CategoryModel> toCategories(List<Category> categories) {

        if (categories == null || categories.size() == 0)
            return null;

        List<CategoryModel> result = new ArrayList<>();

        for (Category category : categories) {
            result.add(toCategoryModelWithOffers(category, true, true));
        }

        return result;

    }

    /**
     * Builds the model without the service list.
     */
    public CategoryModel toCategoryModel(Category category, boolean fillTheme) {
        return toCategoryModelWithOffers(category, fillTheme, false);
    }

    /**
     * A null category gives null; fillTheme adds the theme looked up by id, and fillOffers adds
     * the sorted scheduled services.
     */
    public CategoryModel toCategoryModelWithOffers(Category category, boolean fillTheme, boolean fillOffers) {

        if (category == null) {
            return null;
        }

        CategoryModel categoryModel = new CategoryModel();
        categoryModel.setListOrder(category.getList_order());
        categoryModel.setTitle(category.getTitle());
        categoryModel.setVersion(category.getVersion());
        categoryModel.setId(category.getId());
        categoryModel.setSubtitle(category.getSubtitle());
        categoryModel.setThemeId(category.getTheme_id());

        if (fillTheme) {
            categoryModel.setTheme(AppDatabase.getInstance().getThemeById(category.getTheme_id()));
        }

        if (fillOffers) {

            // The list from ContentStore is sorted in place before conversion.
            List<ServiceEntity> allOffers = ContentStore.getInstance().getScheduledContents(category.getId());

            // Offers are ordered by their list order within this category
            Collections.sort(allOffers, new Comparator<ServiceEntity>() {
                @Override
                public int compare(ServiceEntity offer1, ServiceEntity offer2) {

                    Integer offer1Order = 0;
                    Integer offer2Order = 0;

                    for (ServiceCategoryEntity foundCategory : offer1.getCategories_ids()) {

                        if (foundCategory.getCategory_id() == category.getId()) {
                            offer1Order = foundCategory.getList_order();
                        }

                    }

                    for (ServiceCategoryEntity foundCategory : offer2.getCategories_ids()) {

                        if (foundCategory.getCategory_id() == category.getId()) {
                            offer2Order = foundCategory.getList_order();
                        }

                    }

                    return offer1Order.compareTo(offer2Order);

                }
            });

            categoryModel.setServices(ContentItemManager.getInstance().toItems(allOffers));

        }

        return categoryModel;

    }

    /**
     * Loads by id and builds the model without services; an unknown id gives null.
     */
    public CategoryModel loadCategory(Integer id, boolean fillTheme) {

        Category category = CategoryRepository.getInstance().findById(id);

        if (category != null) {
            return toCategoryModel(category, fillTheme);
        } else {
            return null;
        }

    }

    /**
     * Storing may first trigger the theme fetch in toCategoryEntity; the repository's saved object
     * is returned.
     */
    public Category saveCategory(app.category.Category dto) {

        Category category = toCategoryEntity(dto);

        return CategoryRepository.getInstance().save(category);

    }

}
