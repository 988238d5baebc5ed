/*
 * Contract for obtaining a DataStream of T through one get call.
 */
package app.collections;

import app.stream.DataStream;

public interface Provider<T> {
    DataStream<T> get();
}
