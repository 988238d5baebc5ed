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
        // Every finish closes the provider's realm, so results must not hold live realm objects
        // past this point.
        RealmProvider.getInstance().closeRealm();
    }

    @Override
    protected int getThreadPriority() {
        // Returns the limit fixed at construction.
        return limit;
    }

    @Override
    protected void onPrepare() {
    }

    @Override
    protected void onComputeError() {

    }
}
