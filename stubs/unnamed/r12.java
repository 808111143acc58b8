package unnamed;

import java.util.ArrayList;
import java.util.List;

/** androidx.lifecycle's LifecycleRegistry under an obfuscated name: i its state, a addObserver. */
public class r12 {
    public g12 i = g12.INITIALIZED;
    public final List<Object> observers = new ArrayList<>();

    public void a(Object observer) {
        observers.add(observer);
    }
}
