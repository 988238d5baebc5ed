// Stand-in for com.google.android.play.core.tasks.OnSuccessListener of Play Core 1.x (not served).
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
