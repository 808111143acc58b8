package unnamed;

import kotlinx.coroutines.sync.Semaphore;

/** The lock that bounds how many coil decodes run at once (a kotlinx Semaphore). */
public interface DecoderSupport extends Semaphore {}
