/*
 * Receives a value along with the ColumnRef it belongs to.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ColumnRef columnRef, Object value);
}
