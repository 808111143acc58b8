package unnamed;

/** One of a connection pool's pools (readers or writers), which can describe its connections. */
public interface ConnectionList {
    void dump(StringBuilder out);
}
