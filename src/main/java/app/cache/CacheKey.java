package app.cache;

/**
 * Pairs a key object with a {@link Request}. Keys are compared by identity.
 */
final class CacheKey {

	final Object key;
	final Request holder;
	volatile boolean valid;

	CacheKey(final Object key, final Request holder) {
		this.key = key;
		this.holder = holder;
		this.valid = true;
	}

	@Override
	public boolean equals(final Object that) {
		// Keys match only when they are the same object; two keys that are equal but distinct
		// objects never match.
		return that instanceof CacheKey //
				&& this.key == ((CacheKey) that).key //
				&& this.holder.equals(((CacheKey) that).holder);
	}

	@Override
	public int hashCode() {
		// The hash uses holder.signature while equals uses holder.equals, so any two holders that
		// are equal must have equal signatures.
		return key.hashCode() + holder.signature.hashCode();
	}
}
