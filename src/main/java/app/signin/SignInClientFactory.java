/*
 * Builder behind SignIn.SIGN_IN_API. It creates the library's SignInClientImpl with
 * identifiedByEmail fixed to true, passing the client settings both directly and as a bundle made
 * from them, along with both connection listeners.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

final class SignInClientFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
  @Override
  public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings,
      Object options, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectedListener, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener
  ) {
    // Options of any type other than SignInOptions make this cast throw ClassCastException.
    SignInOptions signInOptions = (SignInOptions) options;
    boolean identifiedByEmail = true;
    return new com.google.android.gms.signin.internal.SignInClientImpl(context, looper, identifiedByEmail, clientSettings,
          com.google.android.gms.signin.internal.SignInClientImpl.createBundleFromClientSettings(clientSettings), connectedListener, connectionFailedListener);
  }
}
