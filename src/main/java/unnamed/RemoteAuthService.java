package unnamed;

public interface RemoteAuthService {

    Object requestCredentials(String str, String str2, String str3, CredentialRequest credentialRequest);

    Object requestSession(Continuation2 continuation);

    /**
     * Only this method declares AuthException; the other two declare no checked exception.
     */
    Object requestTokens(String str, String str2, String str3, String str4, String str5, Continuation continuation) throws AuthException;
}
