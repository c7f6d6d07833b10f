/*
 * Api.Client for sign-in that adds sign-out and a result callback.
 */
package app.signin;

public interface SignInClient extends com.google.android.gms.common.api.Api.Client {

  public void signOut();
  public void setResultCallback(com.google.android.gms.signin.internal.zae callback);
}
