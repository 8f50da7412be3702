package com.zalvitro.model;

/**
 * An education level of the sign-up form.
 */
public class Education {
    private String name;

    @Override
    public String toString() {
        return name;
    }
}
