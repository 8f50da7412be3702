/*
 * Static pass-throughs that call platform accessibility, velocity, text and color-space methods on
 * the object they are given, plus two helpers that carry their own logic. toColorSpace maps two
 * constants to Android named color spaces. addTextLineBounds walks the lines covered by a text
 * range and reports each line's box to a CursorAnchorInfo builder. The pass-throughs keep no state
 * and add no checks, so each behaves exactly as the platform method it calls and needs that method
 * to exist on the running device.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Declared abstract and holding only static methods, so it is used without ever creating an
 * instance.
 */
public abstract class AccessibilityCompat {
    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect outBounds) {
        accessibilityNodeInfo.getBoundsInWindow(outBounds);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    public static void setEventDataSensitive(AccessibilityEvent accessibilityEvent, boolean sensitive) {
        accessibilityEvent.setAccessibilityDataSensitive(sensitive);
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean sensitive) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(sensitive);
    }

    public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
        return velocityTracker.getAxisVelocity(axis);
    }

    public static int getScaledMaximumFlingVelocity(ViewConfiguration viewConfiguration, int deviceId, int source, int axis) {
        return viewConfiguration.getScaledMaximumFlingVelocity(deviceId, source, axis);
    }

    public static int getScaledMinimumFlingVelocity(ViewConfiguration viewConfiguration, int deviceId, int source, int axis) {
        return viewConfiguration.getScaledMinimumFlingVelocity(deviceId, source, axis);
    }

    public static void setLineHeight(TextView textView, int unit, float lineHeight) {
        textView.setLineHeight(unit, lineHeight);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static AccessibilityNodeInfo.AccessibilityAction scrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * Returns the BT.2020 HLG space when as1.j matches the argument with m20.v, the BT.2020 PQ
     * space when it matches m20.w, and null for any other value, so callers must handle a null
     * result.
     */
    public static final ColorSpace toColorSpace(j20 colorSpace) {
        if (as1.j(colorSpace, m20.v)) {
            return ColorSpace.get(ColorSpace.Named.BT2020_HLG);
        }
        if (as1.j(colorSpace, m20.w)) {
            return ColorSpace.get(ColorSpace.Named.BT2020_PQ);
        }
        return null;
    }

    // Adds the bounds of every line touched by the given range to the builder.
    public static final void addTextLineBounds(CursorAnchorInfo.Builder builder, lc4 result, ve3 range) {
        // When range.d() is true, nothing is added to the builder.
        if (!range.d()) {
            ub b = result.b;
            // b.b minus one is raised to zero when negative, so the bound passed to vh1.p is never
            // below zero even when b.b is 0.
            int lastLine = b.b - 1;
            if (lastLine < 0) {
                lastLine = 0;
            }
            // Both ends of the range go through b.h and are then bounded by 0 and lastLine through
            // vh1.p. For example, with b.b = 3, lastLine is 2.
            int start = vh1.p(b.h(range.b), 0, lastLine);
            int end = vh1.p(b.h(range.d), 0, lastLine);
            // If start ends up past end, nothing is added. Otherwise the loop visits start through
            // end inclusive, breaking on equality before the increment so that end is reported
            // exactly once.
            if (start <= end) {
                while (true) {
                    // b.p(start) runs before b.e is read; each of the three lookups below repeats
                    // it. gh1.t picks the list entry for this line, and subtracting that entry's d
                    // turns start into a line index inside the entry's own layout.
                    b.p(start);
                    ArrayList arrayList = (ArrayList) b.e;
                    int n = gh1.t(start, arrayList);
                    z03 params = (z03) arrayList.get(n);
                    ra a = params.a;
                    int i = start - params.d;
                    jc4 d = a.d;
                    float lineLeft = d.e.getLineLeft(i);
                    // On the entry layout's last line (index f - 1), the left edge gets d.i added;
                    // every other line uses getLineLeft unchanged.
                    float left = lineLeft + (i == d.f - 1 ? d.i : 0.0F);
                    // The top of the box comes straight from b.i for the document-wide line
                    // number, without the per-entry lookup.
                    float top = b.i(start);
                    b.p(start);
                    ArrayList arrayList2 = (ArrayList) b.e;
                    int t = gh1.t(start, arrayList2);
                    z03 rightParams = (z03) arrayList2.get(t);
                    int rightLine = start - rightParams.d;
                    jc4 rightLayout = rightParams.a.d;
                    float lineRight = rightLayout.e.getLineRight(rightLine);
                    // The right edge mirrors the left: getLineRight on the local line, plus j on
                    // the layout's last line.
                    float right = lineRight + (rightLine == rightLayout.f - 1 ? rightLayout.j : 0.0F);
                    b.p(start);
                    ArrayList arrayList3 = (ArrayList) b.e;
                    int t2 = gh1.t(start, arrayList3);
                    z03 bottomParams = (z03) arrayList3.get(t2);
                    // The bottom is the layout's d for the local line, shifted by the entry's f.
                    float bottom = bottomParams.a.d.d(start - bottomParams.d) + bottomParams.f;
                    // One box is added per line, in increasing line order, as (left, top, right,
                    // bottom).
                    builder.addVisibleLineBounds(left, top, right, bottom);
                    if (start == end) {
                        break;
                    }
                    start++;
                }
            }
        }
    }
}
