package callback;

public interface AuthRequestHandler {

    /**
     * Makes an auth request. The response to the request is supplied to the callback.
     * @param idToken A String representation of an identity token.
     * @param callback The handler that handles the callback.
     */
    public void request(String idToken, auth.AuthResultListener callback);
}
