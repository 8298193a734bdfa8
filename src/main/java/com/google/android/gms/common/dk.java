/*
 * Hands its bytes unchanged to i.bc; its b override returns i.a_2.a called with an empty string.
 */
package com.google.android.gms.common;

final class dk extends i.bc {

	dk(final byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] b() {
		return i.a_2.a("");
	}

}
