/*
 * Declares no members of its own, so implementers need only meet WebApiErrorInterface.
 */
package com.zalvitro.interfaces.webservice.basket;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiEncryptPaymentInterface extends WebApiErrorInterface {
}
