package app.flow;

/**
 * Pull-style demand signal. Each request adds to the outstanding quantity rather than replacing
 * it.
 */
public interface Demander {

    /**
     * Adds a demand for data items to produce.
     *
     * @param quantity the quantity of additional items to produce
     */
    void request(final long quantity);

}
