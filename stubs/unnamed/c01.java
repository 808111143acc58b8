package unnamed;

/** Compose's FocusRequesterModifierNode under its obfuscated name: w is its requester. */
public class c01 extends rc2 {
    public zz0 w;
}
