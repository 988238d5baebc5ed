/*
 * Names the two modes CacheManager can be set to, bike or park.
 */
package cache;

public enum Mode {
    bike,
    park
}
