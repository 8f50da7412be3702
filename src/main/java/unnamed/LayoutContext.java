/*
 * Supplies density, layout direction and viewport size to callers through three getters.
 */
package unnamed;

public interface LayoutContext {
    DensityInfo getDensity();

    LayoutDirectionType getLayoutDirection();

    long getViewportSize();
}
