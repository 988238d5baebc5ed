/*
 * Task hooks: onStart and onFinish default to no-ops, while every subclass must implement onError
 * and onSuccess for its Result type.
 */
package callback;

public abstract class TaskCallback<Result> {
    public void onStart() {
    }

    public void onFinish() {
    }

    public abstract void onError(Exception e);

    public abstract void onSuccess(Result result);

}
