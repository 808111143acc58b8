package unnamed

import android.app.Service

/** The recorder's link back to the service that owns it (owner, also service). */
class ServiceHandle(val owner: Service) {
    val service: Service get() = owner
}
