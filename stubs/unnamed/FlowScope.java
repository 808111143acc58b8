package unnamed;

/** What a constraint controller's flow is made for (WorkManager's Constraints); nothing of it is read. */
public interface FlowScope {}
