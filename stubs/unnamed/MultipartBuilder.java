package unnamed;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * OkHttp's MultipartBody.Builder under the name the app's uploads use: setType, the parts list
 * (MultipartBody.Part or MultipartPart each), addFormField for a text field, build. The byte is the compiled
 * default-argument mask of the builder's constructor.
 */
public final class MultipartBuilder {
    public final ArrayList<Object> parts = new ArrayList<>();
    private MediaType type = MultipartBody.MIXED;

    public MultipartBuilder(byte mask) {
    }

    public MultipartBuilder setType(MediaType type) {
        this.type = type;
        return this;
    }

    public MultipartBuilder addFormField(String name, String value) {
        parts.add(MultipartBody.Part.createFormData(name, value));
        return this;
    }

    public MultipartRequestBody build() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(type);
        for (Object part : parts) {
            builder.addPart(part instanceof MultipartPart ? ((MultipartPart) part).part : (MultipartBody.Part) part);
        }
        return new MultipartRequestBody(builder.build());
    }
}
