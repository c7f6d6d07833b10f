/*
 * Declares two Google Play services Api descriptors, each pairing a name, a client builder and its
 * own ClientKey. SIGN_IN_API builds clients through SignInClientFactory and INTERNAL_API through
 * SignInFallbackFactory, and the class also defines the profile and email scopes.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

public final class SignIn {

  public static final com.google.android.gms.common.api.Api.ClientKey apiClientKey = new com.google.android.gms.common.api.Api.ClientKey<>();
  public static final com.google.android.gms.common.api.Api.ClientKey internalClientKey = new com.google.android.gms.common.api.Api.ClientKey<>();
  public static final com.google.android.gms.common.api.Api.AbstractClientBuilder clientBuilder = new SignInClientFactory();
  static final com.google.android.gms.common.api.Api.AbstractClientBuilder internalClientBuilder = new SignInFallbackFactory();

  public static final Scope SCOPE_PROFILE = new Scope("profile");
  public static final Scope SCOPE_EMAIL = new Scope("email");
  /**
   * The builder and key fields must stay declared above, since static fields initialize in textual
   * order and a simple-name forward reference here would not compile.
   */
  public static final com.google.android.gms.common.api.Api SIGN_IN_API = new com.google.android.gms.common.api.Api<>(
      "SignIn.API", clientBuilder, apiClientKey);
  public static final com.google.android.gms.common.api.Api INTERNAL_API = new com.google.android.gms.common.api.Api<>(
      "SignIn.INTERNAL_API", internalClientBuilder, internalClientKey);
}
