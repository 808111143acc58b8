/*
 * Passes the standard and URL-safe Base64 alphabet strings to n94.k when the class loads, and
 * stores the byte array of the standard one only.
 */
package unnamed;

public abstract class Base64Tables {
   public static final byte[] standardAlphabet;

   static {
      es companion = es.l;
      standardAlphabet = n94.k("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").i;
      n94.k("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}
