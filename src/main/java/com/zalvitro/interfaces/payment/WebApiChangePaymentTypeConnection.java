/*
 * Declares nothing of its own, so every member it has comes from WebApiErrorInterface.
 */
package com.zalvitro.interfaces.payment;

import com.zalvitro.interfaces.WebApiErrorInterface;

public interface WebApiChangePaymentTypeConnection extends WebApiErrorInterface {
}
