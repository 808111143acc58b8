package unnamed;

/**
 * PLACEHOLDER for the `lectures` group's LectureInfo (drop at merge): the member
 * LambdaDispatcher kind 14 reads, the lecture's title.
 */
public class LectureInfo {
    public final String title;

    public LectureInfo(String title) {
        this.title = title;
    }
}
