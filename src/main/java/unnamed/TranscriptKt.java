package unnamed;

import com.jalteno.app.R;

/** The icons of the processing menu's items (e: auto-process, f: Wi-Fi only). */
public final class TranscriptKt {
    private TranscriptKt() {}

    public static final IconKey e = new IconKey(R.string.settings_auto_process);
    public static final IconKey f = new IconKey(R.string.settings_wifi_only);
}
