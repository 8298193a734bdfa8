/*
 * Passes its bytes straight to i.bc and overrides b with the result of i.a_2.a on an empty string.
 */
package com.google.android.gms.common;

final class dl extends i.bc {

	dl(final byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] b() {
		return i.a_2.a("");
	}

}
