/*
 * Runs a supplied Task2 on the AsyncTask thread pool and reports to a TaskCallback: onStart before
 * the work, then onError or onSuccess, then onFinish on every outcome. execute stores the callback
 * and loader in fields and starts a fresh AsyncTask. The background step writes result or
 * exception, and onPostExecute reads those fields rather than its argument. Since all of this
 * state is per instance, each instance handles one call at a time.
 */
package task;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import callback.TaskCallback;

import java.io.IOException;

public class ApiClient<Result> {
    private AsyncTask<Void, String, Result> asyncTask;
    private Result result;
    private Exception exception;
    private Task2<Result> loader;
    private TaskCallback<Result> callback;
    /**
     * Read through the overridable getThreadPriority. executeWithPriority changes it for this call
     * and every later call on the instance.
     */
    private int priority = Process.THREAD_PRIORITY_FOREGROUND;

    public ApiClient() {
        new Handler(Looper.getMainLooper());
    }

    private void startAsyncTask() {
        asyncTask = new AsyncTask<Void, String, Result>() {
            @Override
            protected Result doInBackground(Void... params) {
                try {
                    Process.setThreadPriority(getThreadPriority());
                    onPrepare();
                    // An IOException from call is caught with everything else and reported through
                    // onError.
                    result = loader.call();
                    onComputed();
                } catch (Exception e) {
                    e.printStackTrace();
                    onComputeError();
                    exception = e;
                    // Returning null here has no effect on reporting, because handleResult reports
                    // the stored exception, not this return value.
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
            // The thread-pool executor lets several tasks run at once instead of one after
            // another.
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
            onError(exception);
            // Cleared only after onError, because onError reads the field rather than its
            // argument. Clearing it here means a reused instance starts without a stale failure.
            exception = null;
        } else if (callback != null) {
            callback.onSuccess(result);
        }
        // Runs whether the task succeeded or failed.
        dispatchFinish();
    }

    protected int getThreadPriority() {
        return priority;
    }

    protected void onComputeError() {
    }

    protected void onComputed() {
    }

    protected void onPrepare() {
    }

    public void execute(TaskCallback<Result> callback, Task2<Result> loader) {
        this.callback = callback;
        this.loader = loader;
        startAsyncTask();
    }

    public void executeWithPriority(TaskCallback<Result> callback, Task2<Result> loader, int priority) {
        this.priority = priority;
        execute(callback, loader);
    }

    protected void onError(Exception exception) {
        try {
            if (callback != null) {
                callback.onError(this.exception);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface Task2<Result> {
        Result call()
                throws IOException;
    }
}
