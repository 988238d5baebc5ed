/*
 * Wraps a non-null object as a Glide Resource that reports a fixed size of 1 and does nothing on
 * recycle.
 */
package app.resource;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class SimpleResource<T> implements Resource<T> {
  protected final T value;

  @SuppressWarnings("unchecked")
  public SimpleResource(T value) {
    // Throws at construction on null, so get() never returns null.
    this.value = Preconditions.checkNotNull(value);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Class<T> getResourceClass() {
    // Reports the value's runtime class, so a subclass instance reports the subclass.
    return (Class<T>) value.getClass();
  }

  @Override
  public final T get() {
    return value;
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
