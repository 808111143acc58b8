/*
 * Adds no members and behaves exactly as BaseTimer does.
 */
package unnamed;

public final class DefaultTimerDelegate extends BaseTimer {}
