package unnamed;

/** The wall clock the recording service is given by the object graph (it reads no time yet). */
public class Clock {
}
