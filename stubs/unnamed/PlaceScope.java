package unnamed;

/** Compose's Placeable.PlacementScope: place puts a placeable at x, y (the compiled static form). */
public class PlaceScope {
    public static void place(PlaceScope scope, MeasuredPlaceable placeable, int x, int y) {
        placeable.place(x, y);
    }
}
