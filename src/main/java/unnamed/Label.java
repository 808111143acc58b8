package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Label {
   public final String value;

   public Label(String value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      // Equality and hash depend on value alone.
      if (other instanceof Label) {
         String value = ((Label)other).value;
         return this.value.equals(value);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return this.value;
   }

   /**
    * Retained at runtime so it can be read by reflection. The value defaults to an empty string.
    */
   @Retention(RetentionPolicy.RUNTIME)
   public @interface Tag {
       String value() default "";
   }
}
