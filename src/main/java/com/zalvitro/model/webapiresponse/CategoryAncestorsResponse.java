package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Category;

import java.util.List;

/**
 * Reply with the ancestors of a category, root first.
 */
public class CategoryAncestorsResponse extends BaseServerResponse {
    private List<Category> data;

    @Override
    public List<Category> getData() {
        return data;
    }
}
