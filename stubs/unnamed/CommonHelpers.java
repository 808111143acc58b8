package unnamed;

/**
 * A grab bag of library calls under the names the Kotlin code calls: Compose's stringResource
 * (plain and formatted), lifecycle-viewmodel-compose's default factory and creation extras of a
 * view-model store owner, and an ISO-8601 time read as epoch milliseconds.
 */
public final class CommonHelpers {
    private CommonHelpers() {}

    public static String string(int id, Object composer) {
        return StringResourcesKt.stringResource(id, composer);
    }

    public static String formattedString(int id, Object[] args, Object composer) {
        return StringResourcesKt.stringResourceArgs(id, args, composer);
    }

    /** The owner's default view-model factory (HasDefaultViewModelProviderFactory), or null. */
    public static androidx.lifecycle.ViewModelProvider.Factory factorySource(Object owner) {
        return owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
    }

    /** The owner's default creation extras, else the empty ones. */
    public static androidx.lifecycle.viewmodel.CreationExtras creationExtras(Object owner) {
        return owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    /** The epoch milliseconds of an ISO-8601 instant ("2024-05-01T10:00:00Z"); 0 for blank or unreadable text. */
    public static long parseEpochMillis(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0L;
        }
        try {
            return java.time.Instant.parse(text.trim()).toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            return 0L;
        }
    }
}
