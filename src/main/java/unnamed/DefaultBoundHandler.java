/*
 * Adds no members and behaves exactly as BaseCoroutineNode does.
 */
package unnamed;

public final class DefaultBoundHandler extends BaseCoroutineNode {}
