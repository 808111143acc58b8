package unnamed;

/** The recording service's part of the object graph: the application's component. */
public final class ServiceComponentHolder {
    public final AppComponent component;

    public ServiceComponentHolder(AppComponent component) {
        this.component = component;
    }
}
