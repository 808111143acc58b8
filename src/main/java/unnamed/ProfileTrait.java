/*
 * Exposes the eight EmpathyKey constants under a second class name, so code can refer to them as
 * ProfileTrait.X.
 */
package unnamed;

/** InterviewLabels' name for the empathy map's cells: the EmpathyKey constants. */
public final class ProfileTrait {
    private ProfileTrait() {}

    /**
     * Each field holds the very same enum constant, so comparisons with EmpathyKey values hold.
     */
    public static final EmpathyKey CAN = EmpathyKey.CAN;
    public static final EmpathyKey LOVES = EmpathyKey.LOVES;
    public static final EmpathyKey DREAMS = EmpathyKey.DREAMS;
    public static final EmpathyKey FEARS = EmpathyKey.FEARS;
    public static final EmpathyKey CONFUSED = EmpathyKey.CONFUSED;
    public static final EmpathyKey NO_TIME = EmpathyKey.NO_TIME;
    public static final EmpathyKey CATEGORY = EmpathyKey.CATEGORY;
    public static final EmpathyKey CONFIDENT = EmpathyKey.CONFIDENT;
}
