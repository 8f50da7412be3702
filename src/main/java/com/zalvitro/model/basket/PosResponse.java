/*
 * Server response wrapping Pos items in a data object's items list.
 */
package com.zalvitro.model.basket;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Pos;

import java.util.List;

public class PosResponse extends BaseServerResponse {


    public DataBean data;

    public class DataBean {

        public List<Pos> items;
    }
}
