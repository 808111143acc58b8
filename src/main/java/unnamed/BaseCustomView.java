/*
 * Abstract Android View implementing CustomViewContract; static setup fixes DEFAULT_MODE at 0 and
 * creates a ModeMarker.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseCustomView extends View implements CustomViewContract {

    public static final int DEFAULT_MODE;
    static {
        DEFAULT_MODE = 0;
        new ModeMarker((byte) 3);
    }

    public BaseCustomView(Context context) {
        super(context);
    }
}
