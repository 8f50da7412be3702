/*
 * Reply carrying one CategoryLevel, exposed through a typed getData override.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.CategoryLevel;

public class CategoryLevelResponse extends BaseServerResponse{
    public CategoryLevel data;

  /**
   * The return type is narrowed to CategoryLevel.
   */
  @Override
  public CategoryLevel getData() {
    return data;
  }

  public void setData(CategoryLevel data) {
    this.data = data;
  }
}
