/*
 * An empty class with no fields; an instance carries only its type.
 */
package com.zalvitro.model.eventbus;

public class EventBusGoToBasket {
}
