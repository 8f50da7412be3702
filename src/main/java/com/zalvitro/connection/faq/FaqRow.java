package com.zalvitro.connection.faq;

/**
 * A row of the help list: a FaqRowHeader or a FaqRowQuestion.
 */
public abstract class FaqRow {
}
