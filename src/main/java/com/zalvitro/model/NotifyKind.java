/*
 * Pairs a name with a numeric notify id. The constructor sets both, and the setters may replace
 * either later, with no checks.
 */
package com.zalvitro.model;

public class NotifyKind {

    String Name;
    int NotifyId;

    public NotifyKind(String name, int notifyId) {
        Name = name;
        NotifyId = notifyId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getNotifyId() {
        return NotifyId;
    }

    public void setNotifyId(int notifyId) {
        NotifyId = notifyId;
    }
}
