/*
 * Reply holding a list of Category values, returned through a typed getData.
 */
package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Category;

import java.util.List;

public class CategoryRespons extends BaseServerResponse {

  /**
   * Read from the JSON key "Data".
   */
  List<Category> Data;

  /**
   * Returns the field as is, which is null when nothing filled it.
   */
  @Override
  public List<Category> getData() {
    return Data;
  }
}
