package unnamed;

/** Compose's LayoutCoordinates: where a laid-out node is (the stand-in's views keep their own). */
public interface NodeCoordinates {
}
