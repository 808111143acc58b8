/*
 * Clickable span that, on a tap, asks its SpanSource for the current fc and calls b on its action
 * with its Long value.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ActionSpan extends ClickableSpan {
   public final SpanSource source;

   public ActionSpan(SpanSource source) {
      this.source = source;
   }

   @Override
   public void onClick(View view) {
      // When current() gives null, the click does nothing.
      fc ref = this.source.current();
      if (ref != null) {
         ((t21) ref.j).b((Long) ref.k);
      }
   }
}
