package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

/**
 * androidx.activity's ActivityResultLauncher: launch(input) starts the contract's request from the
 * activity the composition runs in, and its result goes to the latest callback. It is also the
 * record screen's PermissionLauncher.
 */
public final class ResultLauncher implements PermissionLauncher {
    private final Context context;
    ResultContract contract;
    Function1<Object, Object> onResult;

    ResultLauncher(Context context) {
        this.context = context;
    }

    public void launch(Object input) {
        Context activity = OwnerLocals.unwrap(context);
        if (!(activity instanceof Activity)) {
            throw new IllegalStateException("A result launcher needs an activity: " + context);
        }
        ResultFragment.of((Activity) activity).start(this, input);
    }

    @Override
    public void launch(String[] permissions) {
        launch((Object) permissions);
    }

    Intent intent(Object input) {
        return contract.createIntent(context, input);
    }

    void deliver(Object result) {
        onResult.invoke(result);
    }
}
