/*
 * Filters a zd4 insets source by a side bit mask. Each getter returns the delegate's value when
 * its bit is set and 0 otherwise. The bottom and top getters use the fixed bits 0x20 and 0x10,
 * while the two horizontal getters choose their bit from the layout direction. equals, hashCode
 * and toString all use the same pair of fields.
 */
package unnamed;

public final class SidedInsets implements rk4 {
   public final zd4 insets;
   public final int sides;

   public SidedInsets(zd4 insets, int sides) {
      this.insets = insets;
      this.sides = sides;
   }

   // Each inset is passed on only when its side is allowed by the mask.
   @Override
   public int a(yg0 density) {
      int value;
      if ((this.sides & 0x20) != 0) {
         value = this.insets.a(density);
      } else {
         value = 0;
      }

      return value;
   }

   @Override
   public int b(yg0 density) {
      int value;
      if ((this.sides & 0x10) != 0) {
         value = this.insets.b(density);
      } else {
         value = 0;
      }

      return value;
   }

   /**
    * Ltr picks bit 4 and any other direction picks bit 1. So sides = 0x05 passes the delegate's
    * value in every direction, while sides = 0x04 passes it only for Ltr.
    */
   @Override
   public int c(yg0 density, ks1 direction) {
      int mask;
      if (direction == ks1.Ltr) {
         mask = 4;
      } else {
         mask = 1;
      }

      int value;
      if ((mask & this.sides) != 0) {
         value = this.insets.c(density, direction);
      } else {
         value = 0;
      }

      return value;
   }

   /**
    * Same scheme with bit 8 for Ltr and bit 2 otherwise. For example, sides = 0x08 passes d
    * through only for Ltr and gives 0 in any other direction.
    */
   @Override
   public int d(yg0 density, ks1 direction) {
      int mask;
      if (direction == ks1.Ltr) {
         mask = 8;
      } else {
         mask = 2;
      }

      int value;
      if ((mask & this.sides) != 0) {
         value = this.insets.d(density, direction);
      } else {
         value = 0;
      }

      return value;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean equal = false;
         if (!(other instanceof SidedInsets)) {
            return false;
         } else {
            SidedInsets sided = (SidedInsets)other;
            // Equality needs equal insets and the exact same mask. hashCode mixes the same two
            // fields as the insets hash times 31 plus the mask hash.
            if (this.insets.equals(sided.insets) && this.sides == sided.sides) {
               equal = true;
            }

            return equal;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.insets.hashCode() * 31 + Integer.hashCode(this.sides);
   }

   @Override
   public String toString() {
      // A side name is added only when all bits of its mask are set. Top and Bottom test 0x10 and
      // 0x20 directly, and the other sides read their masks from g01, so sides = 0x30 names at
      // least Top and Bottom.
      StringBuilder names = new StringBuilder();
      int sides = this.sides;
      int side = g01.f;
      if ((sides & side) == side) {
         g01.Q(names, "Start");
      }

      side = g01.h;
      if ((sides & side) == side) {
         g01.Q(names, "Left");
      }

      if ((sides & 0x10) == 16) {
         g01.Q(names, "Top");
      }

      side = g01.g;
      if ((sides & side) == side) {
         g01.Q(names, "End");
      }

      side = g01.i;
      if ((sides & side) == side) {
         g01.Q(names, "Right");
      }

      if ((sides & 0x20) == 32) {
         g01.Q(names, "Bottom");
      }

      // The final text has the form "(" + insets + " only WindowInsetsSides(...))".
      String description = StringUtils.concat("WindowInsetsSides(", names.toString(), ")");
      StringBuilder result = new StringBuilder();
      result.append("(");
      result.append(this.insets);
      result.append(" only ");
      result.append(description);
      result.append(")");
      return result.toString();
   }
}
