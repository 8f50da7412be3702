package com.zalvitro.model.webapiresponse;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Category;

import java.util.List;

public class CategoryRespons extends BaseServerResponse {

  /**
   * Package-private with no getter, so only same-package code or reflection can read it.
   */
  List<Category> Data;

}
