// Stand-in for the Facebook SDK's FacebookCallback, not available here; named as this app's callers
// name it (com.facebook.k).
package com.facebook;

public interface k<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(m error);
}
