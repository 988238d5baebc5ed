/*
 * Callable whose call drops the checked throws clause, so callers need not catch Exception.
 */
package app.collections;

import java.util.concurrent.Callable;

public interface Task2<T> extends Callable<T> {
    @Override
    T call();
}
