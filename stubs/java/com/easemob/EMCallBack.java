// Stand-in for Easemob's com.easemob.EMCallBack: the answer of a chat call.
package com.easemob;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
