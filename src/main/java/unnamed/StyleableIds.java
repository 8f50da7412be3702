/*
 * Constant arrays of int attribute ids, each in ascending order. Some ids appear in more than one
 * array. ATTRS_D shares two values with ATTRS_B and one with ATTRS_C, and ATTRS_F begins with the
 * first value of ATTRS_A.
 */
package unnamed;

public abstract class StyleableIds {

    public static final int[] ATTRS_A = {16843173, 16843551, 16844359, 2130903090, 2130903771};

    public static final int[] ATTRS_B = {2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645,
            2130903646, 2130903647};

    public static final int[] ATTRS_C = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903638, 2130903648,
            2130903649, 2130903650, 2130904505};

    public static final int[] ATTRS_D = {2130903646, 2130903647, 2130903649};

    public static final int[] ATTRS_E = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] ATTRS_F = {16843173, 16844052};
}
