package app.time;

import java.io.Serializable;

/**
 * Source of the current instant together with the zone it belongs to.
 */
public abstract class Clock {

    /**
     * Constructor accessible by subclasses.
     */
    protected Clock() {
    }

    /**
     * Returns a clock backed by {@link System#currentTimeMillis()} in the default zone.
     */
    public static Clock system() {
        return new SystemClock(Zone.defaultZone());
    }

    /**
     * Returns the zone of this clock.
     */
    public abstract Zone zone();

    /**
     * Returns the current instant of this clock.
     */
    public abstract Instant instant();

    /**
     * Clock that always returns the latest time from
     * {@link System#currentTimeMillis()}.
     */
    static final class SystemClock extends Clock implements Serializable {

        private final Zone zone;

        SystemClock(Zone zone) {
            this.zone = zone;
        }

        @Override
        public Zone zone() {
            return zone;
        }

        @Override
        public Instant instant() {
            // The clock reads the system time on every call and never caches it, so two calls can
            // return different instants.
            return Instant.fromEpochMillis(millis());
        }

        public long millis() {
            return System.currentTimeMillis();
        }

        /**
         * Two system clocks are equal exactly when their zones are equal, since the time source is
         * shared.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof SystemClock) {
                return zone.equals(((SystemClock) obj).zone);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Adding one keeps the hash apart from the bare zone's hash while staying consistent
            // with equals.
            return zone.hashCode() + 1;
        }

        @Override
        public String toString() {
            return "SystemClock[" + zone + "]";
        }
    }
}
