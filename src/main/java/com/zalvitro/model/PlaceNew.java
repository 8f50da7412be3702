package com.zalvitro.model;

/**
 * A store row of the store-change and store-list replies; the same fields as {@link Place}, into which callers copy it.
 */
public class PlaceNew extends Place {
}
