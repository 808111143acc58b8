package unnamed;

import kotlin.reflect.KClass;

/** kotlin.reflect.KClass under the name a serializer lookup of SyncQueryFunction takes it by. */
public abstract class ClassToken implements KClass<Object> {
}
