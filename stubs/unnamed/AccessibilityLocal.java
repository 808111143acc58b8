package unnamed;

/** Compose's LocalAccessibilityManager (the platform's unless provided) under the name the code reads. */
public final class AccessibilityLocal {
    private AccessibilityLocal() {}

    public static final LocalProvider local = OwnerLocals.ACCESSIBILITY;
}
