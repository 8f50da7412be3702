/*
 * Stand-in for BadgeView's BadgeFactory (com.allenliu.badgeview, not served).
 */
package com.allenliu.badgeview;

import android.content.Context;

public class BadgeFactory {

    public static BadgeView create(Context context) {
        return new BadgeView(context);
    }
}
