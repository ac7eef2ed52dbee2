package pl.droidsonroids.gif;

/**
 * Style attribute arrays and the indices into them.
 */
public final class i {

    public static final int[] a = new int[] { 2130903426, 2130903472 };
    /**
     * Indices 0 and 1 only work while each array keeps two entries.
     */
    public static final int c = 0;
    public static final int d = 1;
    public static final int[] b = new int[] { 2130903423, 2130903592 };

}
