package unnamed;

/** Dagger's Provider: get() gives an instance of what the graph binds. */
public interface InstanceProvider {
    Object get();
}
