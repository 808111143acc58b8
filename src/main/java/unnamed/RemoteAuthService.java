package unnamed;

import kotlin.coroutines.Continuation;

public interface RemoteAuthService {

    Object requestCredentials(String transcript, String title, String language, Continuation continuation);

    Object requestSession(Continuation continuation);

    /**
     * Only this method declares AuthException; the other two declare no checked exception.
     */
    Object requestTokens(String transcript, String title, String language, String guide, String context, Continuation continuation) throws AuthException;

    /** The model that writes the texts (ProcessLectureWorker's name for requestSession). */
    default Object modelName(Continuation<? super String> continuation) {
        return requestSession(continuation);
    }

    /**
     * The study summary of a lecture's transcript, with its title, in a language
     * (ProcessLectureWorker's name for requestCredentials).
     */
    default Object summarize(String transcript, String title, String language, Continuation<? super String> continuation) {
        return requestCredentials(transcript, title, language, continuation);
    }

    /**
     * The analysis JSON of an interview's transcript, with its title, language, guide and project
     * (ProcessLectureWorker's name for requestTokens).
     */
    default Object requestInterviewAnalysis(String transcript, String title, String language, String guide, String context, Continuation<? super String> continuation) throws AuthException {
        return requestTokens(transcript, title, language, guide, context, continuation);
    }
}
