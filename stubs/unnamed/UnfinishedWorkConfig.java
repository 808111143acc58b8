package unnamed;

import java.util.concurrent.TimeUnit;

/** WorkManager's settings for its check for unfinished work: the log tag and the longest retry delay (one hour). */
public final class UnfinishedWorkConfig {
    private UnfinishedWorkConfig() {}

    public static final String TAG = LogTags.tagFor("UnfinishedWorkListener");

    public static final long MAX_DELAY = TimeUnit.HOURS.toMillis(1);
}
