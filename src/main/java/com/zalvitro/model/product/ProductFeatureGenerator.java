/*
 * Supplies a hard-coded list of product features made of fixed Persian label and value strings,
 * with no input and no lookup.
 */
package com.zalvitro.model.product;

import java.util.ArrayList;
import java.util.List;

public class ProductFeatureGenerator {

    /**
     * Creates a new ArrayList on every call, so callers may add or remove entries without
     * affecting later calls. The nine pairs keep the insertion order shown below.
     */
    public static List<ProductFeature> generateProductFeatures() {
        List<ProductFeature> productFeatures = new ArrayList<>();
        productFeatures.add(new ProductFeature("مناسب برای", "شستشوی البسه (مخصوص دست)"));
        productFeatures.add(new ProductFeature("جنس محفظه", "کیسه ای"));
        productFeatures.add(new ProductFeature("نوع محفظه", "دوخت روی کیسه"));
        productFeatures.add(new ProductFeature("بافت محصول", "پودر"));
        productFeatures.add(new ProductFeature("کشور مبدا", "ایران"));
        productFeatures.add(new ProductFeature("صادر کننده مجوز", "سازمان غذا و دارو"));
        productFeatures.add(new ProductFeature("نوع محصول", "پودر یکتا کیسه ای دستی 10 کیلویی"));
        productFeatures.add(new ProductFeature("ویژگی ها و سایر کاربردها", "پاک کنندگی و درخشان کنندگی و نرم کنندگی البسه"));
        productFeatures.add(new ProductFeature("روش استفاده", "مقدار مناسبی از پودر را در آب حل نموده و البسه را در محلول برای چند دقیقه خیس نموده و سپس شستشوی نمایید"));
        return productFeatures;
    }
}
