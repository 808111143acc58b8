/*
 * Builds a service's component holder from its application's generated component on the first
 * request and caches it, so later calls return that same holder.
 */
package unnamed;

import android.app.Application;
import android.app.Service;

/**
 * Gives a service its part of the object graph, taken once from its application's component.
 */
public final class ServiceComponentManager implements GeneratedComponentManager {
    private final Service service;
    private ServiceComponentHolder component;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    @Override
    public synchronized Object generatedComponent() {
        if (component == null) {
            Application application = service.getApplication();
            if (!(application instanceof GeneratedComponentManager)) {
                throw new IllegalStateException("The service's application does not provide the object graph: " + application);
            }
            component = new ServiceComponentHolder((AppComponent) ((GeneratedComponentManager) application).generatedComponent());
        }
        return component;
    }
}
