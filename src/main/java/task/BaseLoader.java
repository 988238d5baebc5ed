/*
 * Subclasses supply the background work by implementing the no-argument execute(). Callers start
 * it with execute(callback), which stores the callback and launches a fresh AsyncTask. The worker
 * writes result or exception into fields that handleResult reads on completion, so each instance
 * handles one run at a time.
 */
package task;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import callback.TaskCallback;

/**
 * Runs execute() on the AsyncTask pool. The callback gets onStart on the main thread first, then
 * onError or onSuccess, then onFinish in both cases.
 */
public abstract class BaseLoader<Result> {
    private AsyncTask<Void, String, Result> asyncTask;
    private Result result;
    private Exception exception;
    private TaskCallback<Result> callback;
    /**
     * Only a subclass override of getThreadPriority changes the priority used; nothing writes this
     * field after it is set here.
     */
    private int priority = Process.THREAD_PRIORITY_FOREGROUND;

    public BaseLoader() {
        new Handler(Looper.getMainLooper());
    }

    private void startAsyncTask() {
        asyncTask = new AsyncTask<Void, String, Result>() {
            @Override
            protected Result doInBackground(Void... params) {
                try {
                    Process.setThreadPriority(getThreadPriority());
                    onPrepare();
                    // Qualified because an unqualified execute() inside the anonymous AsyncTask
                    // would resolve to the AsyncTask's own execute instead of this loader's.
                    result = BaseLoader.this.execute();
                    onComputed();
                } catch (Exception e) {
                    e.printStackTrace();
                    onComputeError();
                    exception = e;
                    return null;
                }
                return result;
            }

            @Override
            protected void onPreExecute() {
                try {
                    dispatchStart();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onProgressUpdate(String... values) {
            }

            @Override
            protected void onPostExecute(Result o) {
                try {
                    handleResult();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        if (Build.VERSION.SDK_INT >= 11) {
            // Runs on the shared thread pool so that several loaders can work at once.
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            asyncTask.execute();
        }
    }

    private void dispatchStart() {
        if (callback != null) {
            callback.onStart();
        }
    }

    private void dispatchFinish() {
        if (callback != null) {
            callback.onFinish();
        }
    }

    private void handleResult() {
        if (exception != null) {
            // The exception stays set after it is reported; execute(callback) clears it at the
            // start of the next run.
            onError(exception);
        } else if (callback != null) {
            callback.onSuccess(result);
        }
        dispatchFinish();
    }

    protected int getThreadPriority() {
        return priority;
    }

    public abstract Result execute();

    protected void onComputeError() {
    }

    protected void onComputed() {
    }

    protected void onPrepare() {
    }

    public void execute(TaskCallback<Result> callback) {
        this.callback = callback;
        // Without this reset, a failure from an earlier run would be reported again, even after a
        // later run succeeded.
        this.exception = null;
        startAsyncTask();
    }

    protected void onError(Exception exception) {
        try {
            if (callback != null) {
                // Reports the stored field, which equals the argument when onError is called from
                // handleResult.
                callback.onError(this.exception);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
