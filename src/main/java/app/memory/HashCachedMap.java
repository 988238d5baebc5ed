/*
 * An ArrayMap that memoizes its hash code in cachedHash, computing it from the parent class on
 * first request and clearing it to zero in each overridden mutator so that the next hashCode call
 * recomputes it.
 */
package app.memory;

public final class HashCachedMap<K, V> extends androidx.collection.ArrayMap<K, V> {

    private int cachedHash;

    @Override
    public void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        // Zero means not computed, so a map whose real hash is zero recomputes it on every call.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public V put(final K key, final V value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }

    @Override
    public void putAll(final androidx.collection.SimpleArrayMap<? extends K, ? extends V> map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public V removeAt(final int index) {
        this.cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public V setValueAt(final int index, final V value) {
        this.cachedHash = 0;
        return super.setValueAt(index, value);
    }

}
