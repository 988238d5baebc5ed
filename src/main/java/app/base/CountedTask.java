package app.base;

import app.database.RealmProvider;
import task.ApiClient;

public class CountedTask<Result> extends ApiClient<Result> {

    private int limit;

    public CountedTask(int limit) {
        this.limit = limit;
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
        return limit;
    }

    @Override
    protected void onPrepare() {
    }

    @Override
    protected void onComputeError() {

    }
}
