package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * The part of androidx.activity's ActivityResultRegistry a plain activity needs: a headless
 * fragment that starts the launchers' requests and hands each result to the launcher that asked.
 */
public final class ResultFragment extends Fragment {
    private static final String TAG = "unnamed.ResultFragment";

    /**
     * Kept only in this instance, so a result arriving after the fragment is recreated reaches no
     * launcher; androidx's registry instead keeps pending requests in saved state.
     */
    private final Map<Integer, ResultLauncher> pending = new HashMap<>();
    private int nextCode = 1;

    static ResultFragment of(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    void start(ResultLauncher launcher, Object input) {
        int code = nextCode++;
        pending.put(code, launcher);
        if (launcher.contract.requestsPermissions()) {
            requestPermissions((String[]) input, code);
        } else {
            startActivityForResult(launcher.intent(input), code);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = pending.remove(requestCode);
        if (launcher != null) {
            launcher.deliver(launcher.contract.parseResult(resultCode, data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher = pending.remove(requestCode);
        if (launcher != null) {
            launcher.deliver(launcher.contract.parsePermissions(permissions, grantResults));
        }
    }
}
