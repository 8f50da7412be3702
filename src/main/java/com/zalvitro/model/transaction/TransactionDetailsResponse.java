/*
 * Models a transaction detail reply: one order, its item list and its extended-order list, all
 * nested under a DataBean returned by getData.
 */
package com.zalvitro.model.transaction;

import com.zalvitro.model.BaseServerResponse;
import com.zalvitro.model.Transaction;
import com.zalvitro.model.product.Products;

import java.util.List;

public class TransactionDetailsResponse extends BaseServerResponse {

  private DataBean data;

  /**
   * Narrows the inherited getData to return DataBean, so callers need no cast.
   */
  @Override
  public DataBean getData() {
    return data;
  }

  /**
   * There are no setters, so the three fields are set only by whatever fills the object directly;
   * until then each is null.
   */
  public static class DataBean {

    private Transaction order;
    private List<Products> orderItem;
    private List<ExtendedOrder> extendedOrder;

    public Transaction getOrder() {
      return order;
    }

    public List<Products> getOrderItem() {
      return orderItem;
    }

    public List<ExtendedOrder> getExtendedOrder() {
      return extendedOrder;
    }
  }
}
