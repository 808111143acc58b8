/*
 * Throwable that carries a message and a one-byte code. Its fillInStackTrace override returns the
 * instance itself for any code value and never calls the superclass.
 */
package unnamed;

public final class CodedException extends Throwable {
   public final byte code;

   public CodedException(String message, byte code) {
      super(message);
      this.code = code;
   }

   // No stack trace is captured.
   @Override
   public Throwable fillInStackTrace() {
      byte code = this.code;
      synchronized (this) {
         switch (code) {
            case 0:
               return this;
            default:
               break;
         }
      }

      return this;
   }
}
