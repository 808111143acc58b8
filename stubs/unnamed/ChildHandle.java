package unnamed;

/** kotlinx's ChildHandle: the link of a job to its parent. */
public interface ChildHandle {
    JobNode getParent();
}
