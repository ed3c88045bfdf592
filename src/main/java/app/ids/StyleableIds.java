/*
 * Holds fixed int constants and int arrays for other code to look up. Nothing here is computed or
 * changed at run time. The style constants and the align constants reuse the values 0 and 1, so a
 * bare value cannot tell which set it came from.
 */
package app.ids;

public final class StyleableIds {
    public static final int styleNone = 0;
    public static final int styleOne = 1;
    public static final int styleTwo = 2;
    public static final int alignStart = 0;
    public static final int alignEnd = 1;
    public static final int[] groupOneAttrs = {
            0x010101a5, 0x0101031f, 0x01010647, 0x7f03002d, 0x7f03025e
    };
    public static final int[] groupTwoAttrs = {
            0x7f0301f7, 0x7f0301f8, 0x7f0301f9, 0x7f0301fa, 0x7f0301fb, 0x7f0301fc, 0x7f0301fd
    };
    public static final int[] groupThreeAttrs = {
            0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0301f5, 0x7f0301fe,
            0x7f0301ff, 0x7f030200, 0x7f0304ac
    };
    public static final int[] groupFourAttrs = {
            0x01010003, 0x010100d0, 0x010100d1
    };
    /**
     * Holds the entries of groupFourAttrs without its middle entry.
     */
    public static final int[] groupFiveAttrs = {
            0x01010003, 0x010100d1
    };
    public static final int[] groupSixAttrs = {
            0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201,
            0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513
    };
    /**
     * Starts with the same value as groupOneAttrs.
     */
    public static final int[] groupSevenAttrs = {
            0x010101a5, 0x01010514
    };
}
