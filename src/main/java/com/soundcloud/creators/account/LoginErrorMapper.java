/*
 * Contract for turning a login failure Throwable into a String.
 */
package com.soundcloud.creators.account;

public interface LoginErrorMapper {

    String mapError(Throwable throwable);

}
