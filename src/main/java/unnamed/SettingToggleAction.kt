package unnamed

/** A settings row's switch: kind 1 auto-process, 2 Wi-Fi only, as [settings] has them; a tap sets the other value. */
class SettingToggleAction(
    private val viewModel: SettingsViewModel,
    private val settings: DerivedValue,
    @JvmField val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val state = (settings.value as SettingsState).a
        if (kind.toInt() == 1) {
            SettingsRows.switch(composer as Composer, state.enabled) { viewModel.setAutoProcess(it) }
        } else {
            SettingsRows.switch(composer as Composer, state.wifiOnly) { viewModel.setWifiOnly(it) }
        }
        return kotlin.Unit
    }
}
