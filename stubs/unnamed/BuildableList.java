package unnamed;

/** kotlin's list builder (buildList) under the name NavigationEventHistory gives it; PermissionList does the work. */
public final class BuildableList extends PermissionList {
    @Override
    public BuildableList build() {
        super.build();
        return this;
    }
}
