/*
 * Value type around a string: equals, hashCode and toString all use value, and text holds the same
 * string. Tag is an annotation kept at run time that carries one string value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Label {
   public final String value;
   // The text a label shows (LambdaDispatcher kind 9 reads it so): its value.
   public final String text;

   /**
    * value must be non-null, because equals, hashCode and toString use it directly.
    */
   public Label(String value) {
      this.value = value;
      this.text = value;
   }

   @Override
   public boolean equals(Object other) {
      // A null or non-Label argument gives false. Label is final, so only Labels can compare
      // equal.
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

   @Retention(RetentionPolicy.RUNTIME)
   public @interface Tag {
       String value() default "";
   }
}
