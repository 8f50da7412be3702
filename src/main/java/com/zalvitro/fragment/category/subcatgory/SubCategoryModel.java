/*
 * Holds the sub-category screen's state (parent id, category list and header title), fetches
 * slider images and sub-categories, and reports every result through the ModelPresenter given at
 * construction. Sub-category requests check a local cache first. If it holds rows for the
 * requested parent and the first cached row is under a day old, those rows are returned; otherwise
 * the network is called. A network success deletes cached rows named after the returned entries of
 * that parent, then inserts every returned entry stamped with the current time.
 */
package com.zalvitro.fragment.category.subcatgory;

import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.category.CategorySliderConnection;
import com.zalvitro.connection.category.CategorySubConnection;
import com.zalvitro.interfaces.WebApiGetSliderInterface;
import com.zalvitro.interfaces.webservice.WebApiSubCategortInterface;
import com.zalvitro.model.Category;
import com.zalvitro.model.CategorySliderModel;
import com.zalvitro.repository.subcat.SubCat;
import com.zalvitro.repository.subcat.SubCatDatabaseManager;

import java.util.ArrayList;
import java.util.List;

class SubCategoryModel extends MasterFragmentModel implements SubCategoryContract.Model {
    List<Category> ctatagoris = new ArrayList<>();
    /**
     * Stays null until setChildId is called.
     */
    Integer childID = null;
    private SubCategoryContract.ModelPresenter mModelPresenter;
    /**
     * Defaults to an empty string.
     */
    String ivTitle = "";

    SubCategoryModel(SubCategoryContract.ModelPresenter modelPresenter)
    {
        this.mModelPresenter = modelPresenter;
    }

    @Override
    public Integer getChildId() {
        return childID;
    }

    @Override
    public void setChildId(Integer id) {
        childID = id;
    }

    @Override
    public List<Category> getCatagorie() { return ctatagoris; }

    @Override
    public void setCatagorie(List<Category> categories) { this.ctatagoris = categories; }

    @Override
    public void setImageViewTitle(String s) {
        this.ivTitle = s;
    }

    @Override
    public String getImageViewTitle() {
        return ivTitle;
    }

    @Override
    public void getSliderImagesFromServer(int storeId) {
        CategorySliderConnection<List<CategorySliderModel>> categorySliderConnection = new CategorySliderConnection<>();
        categorySliderConnection.setWebApiListener(new WebApiGetSliderInterface() {
            @Override
            public void dataReceive(List<CategorySliderModel> list) {
                mModelPresenter.WebApiCategorySliderSuccessFulResult(list);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiCategortErrorHappened(message);
            }
        });

       // The request's Disposable goes to addDispose.
       addDispose(categorySliderConnection.getInfo(storeId));
    }

    @Override
    public void getCategoryFromServer(int childId) {
        CategorySubConnection<List<com.zalvitro.model.Category>> categorySubConnection = new CategorySubConnection<>();
        categorySubConnection.setWebApiListener(new WebApiSubCategortInterface() {
            @Override
            public void dataReceive(List<com.zalvitro.model.Category> list) {
                // The presenter receives the network list before the cache is rewritten.
                mModelPresenter.WebApiCategorySuccessFulResult(list);
                for(int i = 0;i<list.size();i++)
                {
                    // Rows are deleted by name only for entries whose parent is childId; entries
                    // under other parents are inserted without a prior delete.
                    if (list.get(i).getParentId() == childId) {
                        SubCatDatabaseManager.getInstance(Mapbox.getApplicationContext()).deleteUser(list.get(i).getName());
                    }
                }
                for(int i = 0;i<list.size();i++)
                {
                    SubCat subCat = new SubCat();
                    // This insert time is the freshness stamp checked further down.
                    subCat.setCreate(System.currentTimeMillis());
                    subCat.setDescription(list.get(i).getDescription());
                    subCat.setIcon(list.get(i).getIcon());
                    subCat.setId(list.get(i).getId());
                    subCat.setLargeImage(list.get(i).getLargeImage());
                    subCat.setLevel(list.get(i).getLevel());
                    subCat.setName(list.get(i).getName());
                    subCat.setParentId(list.get(i).getParentId());
                    subCat.setParentName(list.get(i).getParentName());
                    subCat.setSmallimage(list.get(i).getSmallimage());
                    SubCatDatabaseManager.getInstance(Mapbox.getApplicationContext()).insertUserItem(subCat,true);
                }
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiCategortErrorHappened(message);
            }
        });
        // has_coming becomes true when at least one cached row belongs to childId.
        List<SubCat> list = getAllSubs();
        boolean has_coming = false;
        for(int i = 0;i<list.size();i++)
        {
            if(list.get(i).getParentId() == childId){
                has_coming = true;
            }
        }
        // Use the cached sub categories unless they are older than a day
        if(list != null & (list.size() > 0) & has_coming) {
            // Freshness is judged by the first cached row of any parent. 24*60*60*1000 is
            // 86,400,000 ms, so a row stored 25 hours ago forces a network fetch.
            if(System.currentTimeMillis() - list.get(0).getCreate() > 24*60*60*1000){
                addDispose(categorySubConnection.getSubCategory(childId));
            }else {
                // Cached rows of childId are turned back into Category objects and sent through
                // the same success callback as the network path.
                List<Category> temp_list = new ArrayList<>();
                for(int i = 0;i<list.size();i++)
                {
                    if(list.get(i).getParentId() == childId){
                        Category category = new Category();
                        category.setId(list.get(i).getId());
                        category.setDescription(list.get(i).getDescription());
                        category.setIcon(list.get(i).getIcon());
                        category.setLargeImage(list.get(i).getLargeImage());
                        category.setLevel(list.get(i).getLevel());
                        category.setName(list.get(i).getName());
                        category.setParentId(list.get(i).getParentId());
                        category.setParentName(list.get(i).getParentName());
                        category.setSmallimage(list.get(i).getSmallimage());
                        temp_list.add(category);
                    }
                }
                mModelPresenter.WebApiCategorySuccessFulResult(temp_list);
            }
        }else{
            // When no cached row has childId as its parent, the list is fetched from the network,
            // and the response then fills the cache.
            addDispose(categorySubConnection.getSubCategory(childId));
        }

    }

    /**
     * Reads every cached sub-category row, of all parents, using Mapbox's stored application
     * context.
     */
    public List<SubCat> getAllSubs() {
        return SubCatDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllSubs();
    }
}
