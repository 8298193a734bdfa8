/*
 * Request body media types, each carrying the MIME string that getValue returns and that OkClient
 * parses into an OkHttp MediaType.
 */
package com.soundcloud.http;

public enum HttpMediaType {

  APPLICATION_JSON("application/json"),
  APPLICATION_FORM("application/x-www-form-urlencoded");

  private final String value;

  HttpMediaType(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
