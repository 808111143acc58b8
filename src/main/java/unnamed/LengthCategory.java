/*
 * Three length categories, with no data or behavior of their own.
 */
package unnamed;

public enum LengthCategory {
    Short,
    Long,
    Indefinite
}
