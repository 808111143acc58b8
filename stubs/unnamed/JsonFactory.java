package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Two library builders under one renamed name, by kind: 4 is kotlinx.serialization.json's
 * JsonObjectBuilder (put(element, key) in the recovered code's argument order, build), 3 is
 * lifecycle's InitializerViewModelFactoryBuilder (addInitializer, createFactory = build).
 */
public final class JsonFactory {
    public final byte kind;
    private final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();
    private final InitializerViewModelFactoryBuilder initializers = new InitializerViewModelFactoryBuilder();

    public JsonFactory(byte kind) {
        this.kind = kind;
    }

    /** Puts element under key; the previous one of that key goes. */
    public JsonElement put(JsonElement element, String key) {
        return content.put(key, element);
    }

    public JsonObject build() {
        return new JsonObject(new LinkedHashMap<>(content));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addInitializer(KClass modelClass, Function1 initializer) {
        initializers.addInitializer(modelClass, initializer);
    }

    public ViewModelProvider.Factory createFactory() {
        return initializers.build();
    }
}
