/*
 * Exposes window insets as padding in dp. For each side, the insets are asked for an int amount
 * using the stored density, and that int is converted back to dp with the same density. Equality
 * and hashing use only the insets and the density, so two wrappers around equal inputs are
 * interchangeable as keys.
 */
package unnamed;

public final class InsetsPaddingValues implements Shape {
    public final WindowInsetsValues insets;
    public final DensityImpl density;
    @Override public float calculateBottomPadding() {
        WindowInsetsValues insets = this.insets;
        Density density = this.density;
        return density.toDp(insets.calculateBottomPadding(density));
    }
    @Override public float calculateLeftPadding(LayoutDirection layoutDirection) {
        WindowInsetsValues insets = this.insets;
        Density density = this.density;
        // Left and right depend on the layout direction, which is passed through unchanged; top
        // and bottom do not.
        return density.toDp(insets.calculateLeftPadding(density, layoutDirection));
    }
    @Override public float calculateRightPadding(LayoutDirection layoutDirection) {
        WindowInsetsValues insets = this.insets;
        Density density = this.density;
        return density.toDp(insets.calculateRightPadding(density, layoutDirection));
    }
    @Override public float calculateTopPadding() {
        WindowInsetsValues insets = this.insets;
        Density density = this.density;
        return density.toDp(insets.calculateTopPadding(density));
    }
    @Override public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof InsetsPaddingValues) {
                InsetsPaddingValues values = (InsetsPaddingValues) other;
                // The insets go through safeEquals, while the density is compared with its own
                // equals.
                if(TelemetryRecordBuilder.safeEquals(this.insets, values.insets) && this.density.equals(values.density)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        // Matches equals: the same insets and density give the same hash.
        return this.density.hashCode() + this.insets.hashCode() * 31;
    }
    @Override public String toString() {
        // Prints both fields, so a logged padding shows which insets and density produced it.
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
    public InsetsPaddingValues(WindowInsetsValues insets, DensityImpl density) {
        this.insets = insets;
        this.density = density;
    }
}
