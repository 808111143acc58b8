package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Navigation-compose's NavHost: shows the screen of the host's top back stack entry, in a group of
 * its own (a new visit starts with fresh remembered state), with the entry provided as the
 * view-model store, lifecycle and saved-state owner of the screen's code. screen is called with
 * the entry, the composer and the changed flags.
 */
public final class NavHostKt {
    private NavHostKt() {}

    public static void navHost(EventHost host, Function3 screen, Object composer) {
        Composer c = (Composer) composer;
        c.startRestartGroup(0x4E617648);
        BackStackEntry entry = host.getCurrentBackStackEntry();
        if (entry != null) {
            c.startMovableGroup(0x456E7472, entry.id);
            c.startProviders(new Object[] {
                    OwnerLocals.VIEW_MODEL_OWNER.provides(entry),
                    OwnerLocals.LIFECYCLE_OWNER.provides(entry),
                    OwnerLocals.SAVED_STATE_OWNER.provides(entry),
            });
            screen.invoke(entry, c, 0);
            c.endProviders();
            c.endGroup();
        }
        c.endRestartGroup();
    }
}
