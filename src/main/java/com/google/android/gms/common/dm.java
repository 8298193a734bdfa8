/*
 * Forwards its bytes to i.bc; b is overridden to return i.a_2.a applied to an empty string.
 */
package com.google.android.gms.common;

final class dm extends i.bc {

	dm(final byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] b() {
		return i.a_2.a("");
	}

}
