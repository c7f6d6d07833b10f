package app.signin;

import com.google.android.gms.common.api.Scope;

/**
 * Each API pairs its own builder with its own key object.
 */
public final class SignIn {

  public static final s1.a_2.g_2 apiClientKey = new s1.a_2.g_2<>();
  public static final s1.a_2.g_2 internalClientKey = new s1.a_2.g_2<>();
  public static final s1.a_2.a_3 clientBuilder = new SignInClientFactory();
  static final s1.a_2.a_3 internalClientBuilder = new SignInFallbackFactory();

  public static final Scope SCOPE_PROFILE = new Scope("profile");
  public static final Scope SCOPE_EMAIL = new Scope("email");
  /**
   * Clients for this API come from SignInClientFactory.
   */
  public static final s1.a_2 SIGN_IN_API = new s1.a_2<>(
      "SignIn.API", clientBuilder, apiClientKey);
  /**
   * Its builder never returns a client.
   */
  public static final s1.a_2 INTERNAL_API = new s1.a_2<>(
      "SignIn.INTERNAL_API", internalClientBuilder, internalClientKey);
}
