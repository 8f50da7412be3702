/*
 * Bundles one page of filtered products with the filter choices: data holds a DataTableResultBean
 * (the page's items plus current page number and page count), the brand list, the category list
 * and limitMaxPrice. CategoriesBean is a sibling of DataBean in the outer class, so it is named
 * ProductFilterRespons.CategoriesBean.
 */
package com.zalvitro.model.webapiresponse.product;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.product.BrandProduct;
import com.zalvitro.model.product.Products;

import java.util.List;

/**
 * Reply of a filtered product list: a page of products and the brands, categories and price limit to filter by.
 */
public class ProductFilterRespons extends BaseServerResponse {
    private DataBean data;

    @Override
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private DataTableResultBean dataTableResult;
        private List<BrandProduct> brands;
        private List<CategoriesBean> categories;
        /**
         * limitMaxPrice is public as well as having a getter, so code may read or assign it
         * directly.
         */
        public long limitMaxPrice;

        public DataTableResultBean getDataTableResult() {
            return dataTableResult;
        }

        public List<BrandProduct> getBrands() {
            return brands;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public long getLimitMaxPrice() {
            return limitMaxPrice;
        }

        public static class DataTableResultBean {
            private List<Products> items;
            private int currentPageNumber;
            /**
             * pageCount arrives with currentPageNumber, so a caller can compare the two to see
             * where this page sits; whether numbering starts at 0 or 1 is not fixed here.
             */
            private int pageCount;

            public List<Products> getItems() {
                return items;
            }

            public int getCurrentPageNumber() {
                return currentPageNumber;
            }

            public int getPageCount() {
                return pageCount;
            }
        }
    }

    public static class CategoriesBean {
        private long categoryId;
        private String categoryName;
        private int level;
        private long parentCategoryId;
        /**
         * selected is the one field with a setter in this reply, so a category's checked state can
         * be toggled on the client after the reply is read.
         */
        private boolean selected;

        public long getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getLevel() {
            return level;
        }

        public long getParentCategoryId() {
            return parentCategoryId;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
