/*
 * Answers inset queries by mapping a type mask to the platform type, reading the wrapped
 * WindowInsets and converting the result back with InsetsValue.fromPlatform. applyView does
 * nothing. DEFAULT_ROOT is built once, at class load, from CompatHelpers.consumedInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends WindowInsetsImpl {
    public static final InsetsCompat DEFAULT_ROOT;

    static {
        DEFAULT_ROOT = InsetsCompat.toCompat(CompatHelpers.consumedInsets(), null);
    }

    /**
     * Both constructors pass their arguments straight to the base class, either another instance
     * of this class or platform insets.
     */
    public WindowInsetsCompatApi30(InsetsCompat host, WindowInsetsCompatApi30 other) {
        super(host, other);
    }

    public WindowInsetsCompatApi30(InsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public final void applyView(View view) {
    }

    @Override
    public InsetsValue getInsets(int typeMask) {
        return InsetsValue.fromPlatform(this.platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public InsetsValue getInsetsIgnoringVisibility(int typeMask) {
        return InsetsValue.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetsTypeMapper.toPlatformType(typeMask));
    }
}
