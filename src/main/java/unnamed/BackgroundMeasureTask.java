/*
 * Measures a piece of text inside a nested mutable snapshot, so any state the measurement touches
 * is kept apart and then applied in one step. The constructor stores the style, layout direction,
 * string, density, font resolver and wrap flag. run builds a TextMeasurer from these values,
 * prepares and releases it, and wraps the whole job in a trace section.
 */
package unnamed;

import android.os.Trace;

public final class BackgroundMeasureTask implements Runnable {
    public final Density density;
    public final FontFamilyResolver fontFamilyResolver;
    public final TextStyle constraints;
    public final String node;
    public final LayoutDirection text;
    public final boolean softWrap;
    @Override public void run() {
        TextStyle style = this.constraints;
        LayoutDirection direction = this.text;
        String string = this.node;
        Density density = this.density;
        FontFamilyResolver resolver = this.fontFamilyResolver;
        boolean wrap = this.softWrap;
        // The trace section is closed in the outer finally, so begin and end stay paired even when
        // snapshot creation or measurement throws.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot current = Snapshots.current();
            MutableSnapshot parent = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
            MutableSnapshot snapshot;
            // A snapshot can only be nested from a mutable one; a read-only current snapshot, or a
            // nesting call that returns null, ends the task with an exception.
            if (parent == null || (snapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                Snapshot previous = snapshot.makeCurrent();
                try {
                    TextMeasurer measurer = new TextMeasurer(
                            string,
                            BitUtils.resolveStyle(style, direction),
                            EmptyList.INSTANCE,
                            EmptyList.INSTANCE,
                            resolver,
                            density,
                            wrap);
                    measurer.prepare();
                    measurer.release();
                } finally {
                    // The previous snapshot is made current again before anything is applied or
                    // disposed, whether or not measurement succeeded.
                    Snapshot.restoreCurrent(previous);
                }
            } catch (Throwable t) {
                // On failure the nested snapshot is disposed without applying, so partial changes
                // are dropped before the error propagates.
                snapshot.dispose();
                throw t;
            }
            // Changes made while measuring become visible only here, and the result of applying
            // them is checked before the snapshot is disposed.
            snapshot.applyChanges().check();
            snapshot.dispose();
        } finally {
            Trace.endSection();
        }
    }
    public BackgroundMeasureTask(TextStyle textStyle, LayoutDirection text, String node, Density density, FontFamilyResolver fontFamilyResolver, boolean softWrap) {
        this.constraints = textStyle;
        this.text = text;
        this.node = node;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.softWrap = softWrap;
    }
}
