/*
 * Listener contract whose dataReceive hands over a GetActiveOrdersResponse from the connection
 * package, with WebApiErrorInterface extended as well.
 */
package com.zalvitro.interfaces.webservice.wishlist;

import com.zalvitro.connection.active_orders.GetActiveOrdersResponse;
import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiGetActiveOrders extends WebApiErrorInterface {
	void dataReceive(GetActiveOrdersResponse response);
}
