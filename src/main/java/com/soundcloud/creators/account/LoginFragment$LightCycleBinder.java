/*
 * Hands the fragment's three presenters to its bind method: email, Facebook, then Google.
 */
package com.soundcloud.creators.account;

public final class LoginFragment$LightCycleBinder {

  public static void bind(LoginFragment target) {
    target.bind(target.emailPresenter);
    target.bind(target.facebookPresenter);
    target.bind(target.googlePresenter);
  }
}
