package com.zalvitro.connection.faq;

/**
 * The heading above the questions of one shopping type.
 */
public class FaqRowHeader extends FaqRow {

    private final String label;

    public FaqRowHeader(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
