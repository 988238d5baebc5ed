package app.base;

import app.database.RealmProvider;
import task.ApiClient;

public class CountedTask<Result> extends ApiClient<Result> {

    private int priority;

    public CountedTask(int priority) {
        this.priority = priority;
    }

    @Override
    protected void onComputed() {
        // The work's thread closes its realm once the work is done, so results must not hold live
        // realm objects past this point.
        RealmProvider.getInstance().closeRealm();
    }

    @Override
    protected int getThreadPriority() {
        // The thread priority fixed at construction (10 background, -2 foreground).
        return priority;
    }

    @Override
    protected void onPrepare() {
    }

    @Override
    protected void onComputeError() {

    }
}
