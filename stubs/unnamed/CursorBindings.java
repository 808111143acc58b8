package unnamed;

/**
 * androidx.room's RoomRawQuery arguments as a cursor factory binds them: per index from 1 a type
 * (1 long, 2 double, 3 string, 4 blob, 5 null) and its value in the array of that type.
 */
public final class CursorBindings {
    public int[] types = new int[1];
    public long[] longValues = new long[1];
    public double[] doubleValues = new double[1];
    public String[] stringValues = new String[1];
    public byte[][] blobValues = new byte[1][];
}
