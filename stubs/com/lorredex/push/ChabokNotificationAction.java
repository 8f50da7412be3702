/*
 * Stand-in for the push SDK's notification action (com.lorredex.push; the SDK is not in the tree or any
 * registry): what the user did with a notification.
 */
package com.lorredex.push;

public class ChabokNotificationAction {
    public final ActionType type;

    public ChabokNotificationAction(ActionType type) {
        this.type = type;
    }

    public enum ActionType {
        ActionTaken,
        Opened,
        Dismissed
    }
}
