/*
 * Loader base that closes the shared RealmProvider realm once the superclass finishes its
 * completion handling.
 */
package app.base;

import app.database.RealmProvider;
import task.BaseLoader;

public abstract class BaseTask<T> extends BaseLoader<T> {
    @Override
    protected void onComputed() {
        super.onComputed();
        RealmProvider.getInstance().closeRealm();
    }
}
