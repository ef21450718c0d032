// Stand-in for the Facebook SDK's FacebookCallback: how a login ended.
package com.facebook;

public interface FacebookCallback {
    void onSuccess(Object result);

    void onCancel();

    void onError(FacebookException error);
}
