package app.signin;

import android.content.Context;
import android.os.Looper;

/**
 * Builder behind SignIn.SIGN_IN_API. A non-null options of any other type fails the cast with
 * ClassCastException.
 */
final class SignInClientFactory extends s1.a_2.a_3 {
  @Override
  public final s1.a_2.f_2 a(Context context, Looper looper, u1.d_2 clientSettings,
      Object options, s1.g_2.a_2 connectedListener, s1.g_2.b_2 connectionFailedListener
  ) {
    SignInOptions signInOptions = (SignInOptions) options;
    boolean identifiedByEmail = true;
    return new I1.a_2(context, looper, identifiedByEmail, clientSettings,
          I1.a_2.l0(clientSettings), connectedListener, connectionFailedListener);
  }
}
