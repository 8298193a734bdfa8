/*
 * Runnable that sends an auth code and scope through the client's handle, then hands the boolean
 * result to the callback.
 */
package com.google.android.gms.signin.internal;

import android.os.RemoteException;
import android.util.Log;

class k implements Runnable {

	final i.a_2 d;
	final String a;
	final String b;
	final f c;

	k(i.a_2 client, String authCode, String scope, f callback) {
		this.d = client;
		this.a = authCode;
		this.b = scope;
		this.c = callback;
	}

	@Override
	public void run() {
		try {
			boolean result = d.a().a(a, b);
			c.a(result);
		} catch (RemoteException e) {
			// On a RemoteException the callback is not invoked, so the caller receives no result.
			Log.e("SignInClientImpl", "RemoteException thrown when processing uploadServerAuthCode callback", e);
		}
	}
}
