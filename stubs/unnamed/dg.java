package unnamed;

/** Request under an obfuscated name. */
public class dg extends Request {
    public dg(cl builder) {
        super(builder);
    }
}
