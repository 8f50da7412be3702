package com.zalvitro.model.wishlist;

import com.zalvitro.model.Place;

/**
 * The place sent when asking which store serves it.
 */
public class Place2 extends Place {
}
