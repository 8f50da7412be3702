/*
 * Loads the category list for the screen, preferring a local database cache over the web service.
 * When cached rows exist and the first one is under a day old, they are converted back to Category
 * objects and reported at once. Otherwise a request for the first place's store id is started and
 * tracked as a disposable. A successful response goes to the presenter and then replaces the whole
 * cache, with every row stamped with the current time.
 */
package com.zalvitro.fragment.category.main;

import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.category.CategoryByStoreConnection;
import com.zalvitro.interfaces.webservice.WebApiCategortInterface;
import com.zalvitro.model.Category;
import com.zalvitro.repository.categories.CategoryDatabaseManager;

import java.util.ArrayList;
import java.util.List;

class CategoryModel extends MasterFragmentModel implements CategoryContract.Model {
    private CategoryContract.ModelPresenter mModelPresenter;

    CategoryModel(CategoryContract.ModelPresenter presenter) {
        mModelPresenter = presenter;
    }


    @Override
    public void getCategoryFromServer() {
        CategoryByStoreConnection connection = new CategoryByStoreConnection<List<Category>>();
        connection.setWebApiListener(new WebApiCategortInterface() {
            @Override
            public void dataReceive(List<Category> list) {
                // The presenter receives the server list first. The cache rewrite below comes
                // after and does not change what is shown.
                mModelPresenter.WebApiCategorySuccessFulResult(list);
                //Delete All and insert all DataBase Categories
                CategoryDatabaseManager.getInstance(Mapbox.getApplicationContext()).clearAllData();
                for (int i = 0; i < list.size(); i++) {
                    com.zalvitro.repository.categories.Category category = new com.zalvitro.repository.categories.Category();
                    // Every row gets the same fetch time, and only the first row's created value
                    // is later checked for freshness.
                    category.setCreated(System.currentTimeMillis());
                    category.setDescription(list.get(i).getDescription());
                    category.setIcon(list.get(i).getIcon());
                    category.setId(list.get(i).getId());
                    category.setLargeImage(list.get(i).getLargeImage());
                    category.setLevel(list.get(i).getLevel());
                    category.setName(list.get(i).getName());
                    category.setParentId(list.get(i).getParentId());
                    category.setParentName(list.get(i).getParentName());
                    category.setSmallimage(list.get(i).getSmallimage());
                    CategoryDatabaseManager.getInstance(Mapbox.getApplicationContext()).insertUserItem(category, true);
                }
            }

            @Override
            public void errorInWebservice(String msg) {
                mModelPresenter.WebApiCategoryErrorHappened(msg);
            }
        });

        try {
            List<com.zalvitro.repository.categories.Category> allCats = getAllCats();
            // A null or empty cache always goes to the server; when rows are present, age is
            // measured from the first row. For example, a row created 90,000,000 ms ago exceeds
            // 86,400,000 and triggers a fetch. A row 3,600,000 ms old is served from the cache
            // instead.
            if (allCats != null && allCats.size() > 0) {
                // cached categories are refreshed from the server after one day
                if (System.currentTimeMillis() - allCats.get(0).getCreated() > 86400000 * 1)
                    addDispose(connection.getRootCategory(getPlaceBL().getFirstPlace().getStoreId()));
                else {
                    // Copies the same fields the save path writes, except created, which exists
                    // only on the database row.
                    List<Category> categories = new ArrayList<>();
                    for (int i = 0; i < allCats.size(); i++) {
                        Category category = new Category();
                        category.setId(allCats.get(i).getId());
                        category.setDescription(allCats.get(i).getDescription());
                        category.setIcon(allCats.get(i).getIcon());
                        category.setLargeImage(allCats.get(i).getLargeImage());
                        category.setLevel(allCats.get(i).getLevel());
                        category.setName(allCats.get(i).getName());
                        category.setParentId(allCats.get(i).getParentId());
                        category.setParentName(allCats.get(i).getParentName());
                        category.setSmallimage(allCats.get(i).getSmallimage());
                        categories.add(category);
                    }
                    mModelPresenter.WebApiCategorySuccessFulResult(categories);

                }
            } else
                addDispose(connection.getRootCategory(getPlaceBL().getFirstPlace().getStoreId()));
        } catch (Exception ex) {
            // Exceptions from the cache read, the store lookup or the request setup are printed
            // and not rethrown, so no presenter callback follows from them.
            ex.printStackTrace();
        }
    }

    public List<com.zalvitro.repository.categories.Category> getAllCats() {
        return CategoryDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllCats();
    }

}
