package unnamed;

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
}
