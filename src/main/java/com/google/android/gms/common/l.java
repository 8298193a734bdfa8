/*
 * Passes a byte array to i.bc, and b() returns whatever i.a_2.a yields.
 */
package com.google.android.gms.common;

final class l extends i.bc {
	l(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] b() {
		return i.a_2.a("");
	}
}
