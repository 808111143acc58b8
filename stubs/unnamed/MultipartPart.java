package unnamed;

import okhttp3.MultipartBody;

/** OkHttp's MultipartBody.Part under the name the uploads use (a holder, Part being final). */
public final class MultipartPart {
    public final MultipartBody.Part part;

    public MultipartPart(MultipartBody.Part part) {
        this.part = part;
    }
}
