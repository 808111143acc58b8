/*
 * Value type for a frame tagged "COMM" that holds a language, a description and a text. equals and
 * hashCode are built on the same three fields, so equal frames hash alike. Only text may be null.
 */
package unnamed;

import java.util.Objects;

public final class CommentFrame extends ec1 {
   public final String description;
   public final String language;
   public final String text;

   public CommentFrame(String language, String description, String text) {
      super("COMM");
      this.language = language;
      this.description = description;
      this.text = text;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean equal = false;
         if (other != null && CommentFrame.class == other.getClass()) {
            CommentFrame frame = (CommentFrame) other;
            // Methods are called on description and language directly, so both must be non-null.
            // Objects.equals lets a null text match only another null text.
            if (this.description.equals(frame.description)
               && this.language.equals(frame.language)
               && Objects.equals(this.text, frame.text)) {
               equal = true;
            }

            return equal;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Starts at 527, folds in language and then description through Formats.hash with multiplier
      // 31, and adds the text's hash, or 0 when text is null.
      int hash = Formats.hash(Formats.hash(527, 31, this.language), 31, this.description);
      String text = this.text;
      int textHash;
      if (text != null) {
         textHash = text.hashCode();
      } else {
         textHash = 0;
      }

      return hash + textHash;
   }

   @Override
   public String toString() {
      return new StringBuilder(this.a).append(": language=").append(this.language).append(", description=")
            .append(this.description).append(", text=").append(this.text).toString();
   }
}
