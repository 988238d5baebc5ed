// Stand-in for com.google.android.play.core.tasks.Task of Play Core 1.x (not served): a task whose
// result is already known, so a success listener is called at once.
package com.google.android.play.core.tasks;

public class Task<ResultT> {

    private final ResultT result;

    Task(ResultT result) {
        this.result = result;
    }

    /** A task that has succeeded with result. */
    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        return new Task<>(result);
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        listener.onSuccess(result);
        return this;
    }
}
