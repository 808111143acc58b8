package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for androidx.hilt.work.HiltWorker: marks a worker whose constructor takes an assisted
 * Context and WorkerParameters. Nothing generates code from it here; the app's object graph
 * builds the worker through its WorkerProvider.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltWorker {
}
