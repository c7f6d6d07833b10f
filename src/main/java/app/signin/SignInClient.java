package app.signin;

/**
 * Client type for the sign-in APIs, adding sign-out and a result callback.
 */
public interface SignInClient extends s1.a_2.f_2 {

  public void signOut();
  public void setResultCallback(I1.f_2 callback);
}
