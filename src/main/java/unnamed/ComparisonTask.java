/*
 * Evaluates one of two boolean tests over a RangeState's float values, with kind choosing the
 * test.
 */
package unnamed;

public final class ComparisonTask implements Runnable2 {
    public final byte kind;
    public final RangeState aggregates;

    public ComparisonTask(RangeState aggregates, byte kind) {
        this.kind = kind;
        this.aggregates = aggregates;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        RangeState aggregates = this.aggregates;
        boolean z = false;
        // Kind 0 is true when current is below maximum, e.g. 3 of 5 gives true. Any other kind is
        // true when current is positive, so a current of 0 gives false.
        switch (kind) {
            case 0:
                if (aggregates.current.floatValue() < aggregates.maximum.floatValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                if (aggregates.current.floatValue() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
