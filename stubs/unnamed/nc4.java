package unnamed;

/** Material's Typography under its obfuscated name (see {@link MaterialTheme}). */
public class nc4 extends MaterialTheme {
}
