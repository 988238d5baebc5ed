package app.memory;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A simple non-static memory cache that keeps a strong reference to a limited number of recently used objects.
 *
 * @param <T> The type of key used used to cache objects
 * @param <Y> The type of object being cached
 */
public class MemoryCache<T, Y> {
    /**
     * The third argument true gives access order, so iteration starts at the least recently used
     * entry and get also moves an entry to the end.
     */
    private final Map<T, Y>       cache = new LinkedHashMap<T, Y>(100, 0.75f, true);
    private       long      maxSize;
    private       long      currentSize;

    /**
     * Constructor for MemoryCache.
     *
     * @param size The initial size for the cache.
     */
    public MemoryCache(final long size) {
        this.maxSize = size;
    }

    /**
     * trimToSize to max-size, dumping the the last recently used items
     */
    private void trimToMaxSize() {
        trimToSize(maxSize);
    }

    /**
     * trimToSize cache to 0 elements.
     */
    @SuppressWarnings("WeakerAccess")
    public void evictAll() {
        trimToSize(0);
    }

    /**
     * Gets the last image in the cache if available.  This will make the retrieved image the most recently used.
     *
     * @param key The key in the cache.
     */
    public synchronized Y get(final T key) {
        return cache.get(key);
    }

    /**
     * Returns the max size of the cache.
     */
    public synchronized long getMaxSize() {
        return maxSize;
    }

    /**
     * Puts the given item in the cache. If the given image exceeds the maximum size of the cache immediately calls
     * {@link #onItemEvicted(Object, Object)} with the given key and image.
     *
     * @param key   The key used to retrieve the image.
     * @param value The item to cache.
     * @return The previous object cached in with the given key, if one was present.
     */
    public synchronized Y put(final T key, final Y value) {
        final long itemSize = getSize(value);
        //May cause some items to be evicted unnecessarily if the given item is larger than the maximum
        //size of the cache, but still fits once smaller items are evicted, but that should be very rare.
        if (itemSize >= maxSize) {
            onItemEvicted(key, value);
            return null;
        }

        // Null values add nothing to currentSize.
        if (value != null) {
            currentSize += itemSize;
        }

        final Y result = cache.put(key, value);

        // The replaced value's size is subtracted. It is reported as evicted only when it differs
        // from the new value.
        if (result != null) {
            currentSize -= getSize(result);

            if (!result.equals(value)) {
                onItemEvicted(key, result);
            }
        }
        // The new entry is the most recently used, so older entries go first. With maxSize 3 and
        // three size-1 items, a fourth put raises currentSize to 4 and evicts the oldest, bringing
        // it back to 3.
        trimToMaxSize();
        return result;
    }

    /**
     * Removes the value for the given key if present and returns it.
     *
     * @param key The key to check.
     */
    synchronized public Y remove(final T key) {
        // Removal here does not call onItemEvicted.
        final Y value = cache.remove(key);
        if (value != null) {
            currentSize -= getSize(value);
        }
        return value;
    }

    /**
     * Evicts objects in the cache until the current size of the cache is less than or equal to the given size. If the
     * current size (<=) is equal to the given size immediately returns without doing anything, otherwise removes
     * items from the cache until the condition is met.
     *
     * @param size The size the cache should be less than or equal to in order to return.
     */
    protected synchronized void trimToSize(final long size) {
        // Each pass takes the head of the access-ordered map, which is the least recently used
        // entry. The loop ends once currentSize is at most size.
        for (Map.Entry<T, Y> last; currentSize > size; ) {
            final Iterator<Map.Entry<T, Y>> cacheIterator = cache.entrySet().iterator();
            last = cacheIterator.next();

            final Y toRemove = last.getValue();
            currentSize -= getSize(toRemove);
            final T key = last.getKey();
            cacheIterator.remove();
            onItemEvicted(key, toRemove);
        }
    }

    /**
     * Returns the size of a given item, defaults to one. Subclasses should override if they wish to limit the cache by
     * some characteristic other than the number of items in the cache.
     */
    protected int getSize(final Y item) {
        // Must return the same value for an item every time, because sizes are recomputed when
        // items are subtracted on replacement, removal and eviction.
        return 1;
    }

    /**
     * A callback called whenever an item is evicted from the cache. Subclasses can override.
     *
     * @param key  The key of the evicted item.
     * @param item The evicted item.
     */
    @SuppressWarnings({"NullableProblems", "EmptyMethod"})
    protected void onItemEvicted(final T key, final Y item) {
    }
}
