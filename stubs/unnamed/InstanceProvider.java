package unnamed;

/** Dagger's Provider under the compiled code's name: get() gives an instance of what the graph binds. */
public interface InstanceProvider extends dagger.internal.Provider<Object> {
    @Override
    Object get();
}
