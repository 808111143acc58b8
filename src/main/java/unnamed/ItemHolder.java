/*
 * Mutable box around one Item field, which is null until it is assigned.
 */
package unnamed;

public final class ItemHolder {
   public Item item;
}
