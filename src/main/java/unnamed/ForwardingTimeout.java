/*
 * Any method that returns s74 gives back the delegate's own return value, not this wrapper. Since
 * e is public and non-final it can be replaced, and later calls then reach the new delegate.
 */
package unnamed;

import java.io.InterruptedIOException;

// Forwards every call to the wrapped timeout.
public final class ForwardingTimeout extends s74 {
   public s74 e;

   public ForwardingTimeout(s74 e) {
      super();
      this.e = e;
   }

   @Override
   public s74 a() {
      return this.e.a();
   }

   @Override
   public s74 b() {
      return this.e.b();
   }

   @Override
   public long c() {
      return this.e.c();
   }

   @Override
   public s74 d(long value) {
      return this.e.d(value);
   }

   @Override
   public boolean e() {
      return this.e.e();
   }

   @Override
   public void f() throws InterruptedIOException {
      this.e.f();
   }

   @Override
   public s74 g(long value) {
      return this.e.g(value);
   }
}
