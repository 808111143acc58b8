/*
 * Renders a string held by the instance into a Compose composition, with the branch picked by the
 * $id$ byte given at construction. Each call to i takes the Composer and the changed flags, and
 * returns Unit. Most branches ask the composer whether to run. If it says yes, they pass the text
 * to s54.b, sometimes with a style read from the composition. If it says no, they skip the group.
 * One branch instead forwards the text to AudioPlayerKt.renderText.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda implements h31 {
    /**
     * Picks the branch in i. Ids 0 to 15 each have a case. Any other value, negative or above 15,
     * falls to default, which renders exactly like id 15.
     */
    public final byte $id$;
    public final String text;

    /**
     * Stores the id byte as given, so one class serves every rendering variant, including id 5.
     */
    public ContentLambda(String str, byte b) {
        this.$id$ = b;
        this.text = str;
    }

    /**
     * The int is never read. This form always produces id 5, the only branch that calls
     * AudioPlayerKt.renderText instead of s54.b.
     */
    public ContentLambda(String str, int i) {
        this.$id$ = (byte) 5;
        this.text = str;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        byte b = this.$id$;
        long j = 0;
        boolean z = false;
        Object unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Both arguments come from the low bits of changed. With changed = 3 they are 1
                // and true; with changed = 2 they are 0 and false. When shouldExecute returns
                // false, nothing is emitted and the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String str = this.text;
                    // The style slot is null here and the last argument is 262142. The same shape
                    // repeats in cases 1 and 6 to 13.
                    s54.b(str, null, j, j, null, null, j, null, j, 0, z, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Skipping lets the composer keep what it already holds for this group instead
                    // of rendering it again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String str2 = this.text;
                    s54.b(str2, null, j, j, null, null, j, null, j, 0, z, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Reads field g of the value consumed for pc4.a and passes it in the style
                    // slot. This repeats in cases 3 and 15 and in default.
                    o64 textStyle2 = ((nc4) composer3.consume(pc4.a)).g;
                    String str3 = this.text;
                    // The last argument drops from 262142 to 131070, which is 262142 − 131072.
                    // That clears the one bit that differs in every branch that fills the style
                    // slot.
                    s54.b(str3, null, j, j, null, null, j, null, j, 0, z, 0, 0, textStyle2, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer4.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    o64 textStyle3 = ((nc4) composer4.consume(pc4.a)).g;
                    String str4 = this.text;
                    s54.b(str4, null, j, j, null, null, j, null, j, 0, z, 0, 0, textStyle3, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer5.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Uses field k of the consumed pc4.a value rather than g, as case 14 does too.
                    o64 textStyle4 = ((nc4) composer5.consume(pc4.a)).k;
                    // Only this branch fills the third argument, with field s of the value
                    // consumed for fz.a. The last argument becomes 131066, which is 131070 − 4.
                    long j2 = ((dz) composer5.consume(fz.a)).s;
                    String str5 = this.text;
                    s54.b(str5, null, j2, j, null, null, j, null, j, 0, z, 0, 0, textStyle4, composer5, 0, 0, 131066);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                // obj2 is not read. The flags always come from m11.b0(1), and no shouldExecute
                // check happens here; any such check is left to renderText.
                int changed = m11.b0(1);
                AudioPlayerKt.renderText(this.text, composer, changed);
                return unit;
            }
            case 6: {
                Composer composer6 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer6.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Passes the field directly, but is otherwise identical to cases 0 and 7 to
                    // 13.
                    s54.b(this.text, null, j, j, null, null, j, null, j, 0, z, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer7 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer7.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String str6 = this.text;
                    s54.b(str6, null, j, j, null, null, j, null, j, 0, z, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer8 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer8.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String str7 = this.text;
                    s54.b(str7, null, j, j, null, null, j, null, j, 0, z, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer9 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer9.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String str8 = this.text;
                    s54.b(str8, null, j, j, null, null, j, null, j, 0, z, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer10 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer10.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String str9 = this.text;
                    s54.b(str9, null, j, j, null, null, j, null, j, 0, z, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer11 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer11.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String str10 = this.text;
                    s54.b(str10, null, j, j, null, null, j, null, j, 0, z, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer12 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer12.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String str11 = this.text;
                    s54.b(str11, null, j, j, null, null, j, null, j, 0, z, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer13 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer13.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String str12 = this.text;
                    s54.b(str12, null, j, j, null, null, j, null, j, 0, z, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer14 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer14.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same style source as case 4, but with no third argument, so the last
                    // argument stays at 131070.
                    o64 textStyle5 = ((nc4) composer14.consume(pc4.a)).k;
                    String str13 = this.text;
                    s54.b(str13, null, j, j, null, null, j, null, j, 0, z, 0, 0, textStyle5, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer15 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer15.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    o64 textStyle6 = ((nc4) composer15.consume(pc4.a)).g;
                    String str14 = this.text;
                    s54.b(str14, null, j, j, null, null, j, null, j, 0, z, 0, 0, textStyle6, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for any id other than 0 to 15, with the same g style and 131070 mask as case
            // 15.
            default: {
                Composer composer16 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer16.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    o64 textStyle7 = ((nc4) composer16.consume(pc4.a)).g;
                    String str15 = this.text;
                    s54.b(str15, null, j, j, null, null, j, null, j, 0, z, 0, 0, textStyle7, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
