/*
 * Adapts CurveUtils.evaluate to a two-argument call that takes a Point and a boxed Float and
 * returns a float. The key byte selects the boolean flag: 0 passes false and any other value
 * passes true.
 */
package unnamed;

public final class FloatMapFunction implements BiSuspendAction {
    public final byte key;
    public final Curve[] second;

    public FloatMapFunction(Curve[] curves, byte key) {
        this.key = key;
        this.second = curves;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte key = this.key;
        Curve[] second = this.second;
        Point point = (Point) arg1;
        float value = ((Float) arg2).floatValue();
        switch (key) {
            case 0: {
                float result = CurveUtils.evaluate(point, false, second, value);
                return result;
            }

            default: {
                float result = CurveUtils.evaluate(point, true, second, value);
                return result;
            }
        }
    }
}
