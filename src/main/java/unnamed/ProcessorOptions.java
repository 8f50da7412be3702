/*
 * Holds an immutable set of flags and three links to other options. The constructor takes a bit
 * mask that replaces arguments with defaults. A static block builds the shared DEFAULT from a base
 * instance.
 */
package unnamed;

public final class ProcessorOptions {
    public static final ProcessorOptions DEFAULT;
    public final boolean isCollapsed;
    public final boolean isDisabled;
    public final boolean isEnabled;
    public final boolean isHidden;
    public final boolean isLocked;
    public final boolean isTerminal;
    public final boolean isVisible;
    public final ProcessorOptions left;
    public final ProcessorOptions parent;
    public final ProcessorOptions right;

    static {
        // Mask 1023 sets all ten bits. That makes isEnabled, isVisible and isCollapsed true, and
        // the other flags false. parent, left and right become null, and isTerminal is false
        // because bit 0x200 is set.
        ProcessorOptions base = new ProcessorOptions(false, false, false, false,
                false, null, false,
                null, null, 1023);
        // Mask 988 is 0x3DC, so bits 1, 2 and 0x20 are clear. isEnabled and isVisible stay false,
        // parent stays base, left and right take that parent, isCollapsed is true and isTerminal
        // is false.
        DEFAULT = new ProcessorOptions(false, false, false, false,
                false, base, false,
                null, null, 988);
    }

    // Each set bit in mask replaces the matching argument with its default
    public ProcessorOptions(boolean isEnabled, boolean isVisible, boolean isLocked, boolean isHidden, boolean isDisabled, ProcessorOptions parent, boolean isCollapsed, ProcessorOptions left, ProcessorOptions right, int mask) {
        isEnabled = (mask & 1) != 0 ? true : isEnabled;
        isVisible = (mask & 2) != 0 ? true : isVisible;
        isLocked = (mask & 4) != 0 ? false : isLocked;
        isHidden = (mask & 8) != 0 ? false : isHidden;
        isDisabled = (mask & 0x10) != 0 ? false : isDisabled;
        parent = (mask & 0x20) != 0 ? null : parent;
        isCollapsed = (mask & 0x40) != 0 ? true : isCollapsed;
        // left and right take the parent after the parent has been resolved, so they follow the
        // null default whenever bit 0x20 is also set.
        left = (mask & 0x80) != 0 ? parent : left;
        right = (mask & 0x100) != 0 ? parent : right;
        // This bit works the other way round: isTerminal is true only when bit 0x200 is clear.
        boolean isTerminal = (mask & 0x200) == 0;

        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isLocked = isLocked;
        this.isHidden = isHidden;
        this.isDisabled = isDisabled;
        this.parent = parent;
        this.isCollapsed = isCollapsed;
        this.left = left;
        this.right = right;
        this.isTerminal = isTerminal;
    }
}
