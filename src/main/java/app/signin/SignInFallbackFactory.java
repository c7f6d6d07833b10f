package app.signin;

import android.content.Context;
import android.os.Looper;

final class SignInFallbackFactory extends s1.a_2.a_3 {
  @Override
  public final s1.a_2.f_2 a(Context context, Looper looper, u1.d_2 clientSettings, Object object,
      s1.g_2.a_2 callbacks, s1.g_2.b_2 failedListener) {
    // The cast runs first, so a wrong options type fails with ClassCastException.
    InternalSignInOptions settings = (InternalSignInOptions) object;
    int clientConstant = I1.a_2.M;
    // Building a client for the internal API always fails.
    throw null;
  }
}
