/*
 * Static tests of an int value: whether bit 0 is clear and whether bit 1 is set.
 */
package unnamed;

public class BitFlags {

    public static boolean isBitZeroClear(int flags) {
        return (flags & 1) != 1;
    }

    public static boolean isBitOneSet(int flags) {
        return (flags & 2) == 2;
    }
}
