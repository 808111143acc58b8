/*
 * Static constants: zero, and the value ScaffoldKt.pack returns for four zeros.
 */
package unnamed;

public abstract class Defaults {
    public static final int zeroValue;
    public static final long packedZero;

    static {
        zeroValue = 0;
        packedZero = ScaffoldKt.pack(0, 0, 0, 0);
    }
}
