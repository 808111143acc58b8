package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** media3's Util.scaleLargeValue: value * multiplier / divisor without overflow, rounded as asked. */
public final class Util {
    private Util() {}

    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, roundingMode).longValueExact();
    }
}
