package com.zalvitro.model.basket;

/**
 * One entry of an enum list from the server (Values/GetEnumNames): sort orders, replacement methods, ...
 */
public class ShoppingType {
    private int value;
    private String name;
    private boolean needUIAction;

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public boolean isNeedUIAction() {
        return needUIAction;
    }
}
