package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * androidx.activity's result contracts, by kind. Kind 1 (OpenMultipleDocuments, the import
 * picker of the interview editor and the lecture list, and an interview's photo picker): the
 * system picker for documents of the types given (audio/* when none), several at once; the
 * result is the picked URIs (none when cancelled). Kind 2 (RequestMultiplePermissions, the record
 * screen's): the input is the permissions to ask for; the result maps each to whether it is
 * granted.
 */
public final class ResultContract {
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }

    /** Whether the input is asked for through a permission request rather than an activity. */
    public boolean requestsPermissions() {
        return kind == 2;
    }

    public Intent createIntent(Context context, Object input) {
        if (kind != 1) {
            throw new IllegalStateException("ResultContract kind " + kind + " starts no activity");
        }
        String[] types = input instanceof String[] && ((String[]) input).length > 0 ? (String[]) input
                : input instanceof String ? new String[]{(String) input} : new String[]{"audio/*"};
        return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(types.length == 1 ? types[0] : "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
    }

    /** Kind 1: the URIs picked, in the picker's order. */
    public Object parseResult(int resultCode, Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (resultCode != android.app.Activity.RESULT_OK || data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        }
        if (data.getData() != null && !uris.contains(data.getData())) {
            uris.add(0, data.getData());
        }
        return uris;
    }

    /** Kind 2: each permission asked for and whether it was granted. */
    public Object parsePermissions(String[] permissions, int[] grants) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            result.put(permissions[i], i < grants.length && grants[i] == PackageManager.PERMISSION_GRANTED);
        }
        return result;
    }
}
