/*
 * Adds nothing beyond what WebApiErrorInterface declares.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiGetEnumNamesInterface extends WebApiErrorInterface {


}
