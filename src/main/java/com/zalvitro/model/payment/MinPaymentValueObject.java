/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.zalvitro.model.payment;

public class MinPaymentValueObject {
}
