/*
 * Builder behind SignIn.INTERNAL_API. It casts the options to InternalSignInOptions and reads a
 * static constant from the library's client class, then throws a NullPointerException instead of
 * returning a client.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

final class SignInFallbackFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
  @Override
  public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, Object object,
      com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failedListener) {
    // Other option types fail here with ClassCastException before the throw below is reached.
    InternalSignInOptions settings = (InternalSignInOptions) object;
    int clientConstant = com.google.android.gms.signin.internal.SignInClientImpl.zaa;
    // Building a client for the internal API always fails.
    throw null;
  }
}
