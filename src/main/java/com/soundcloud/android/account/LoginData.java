/*
 * Marker type for login credentials; every implementation must be Serializable.
 */
package com.soundcloud.android.account;

import java.io.Serializable;

public interface LoginData extends Serializable {
}
