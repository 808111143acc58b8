package unnamed;

/** The interface BaseCustomView declares; it asks for no members. */
public interface CustomViewContract {
}
