// Stand-in for the Facebook SDK's FacebookException, not available here; named as this app's
// callers name it (com.facebook.m).
package com.facebook;

public class m extends RuntimeException {

    public m(String message) {
        super(message);
    }
}
