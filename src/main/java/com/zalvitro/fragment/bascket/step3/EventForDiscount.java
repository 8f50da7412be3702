/*
 * Declares an empty class with no fields or methods.
 */
package com.zalvitro.fragment.bascket.step3;

public class EventForDiscount {
}
