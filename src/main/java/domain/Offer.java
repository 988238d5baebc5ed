package domain;

/**
 * An offer of the offer screens, for young people (15-25) or senior people (55 and more).
 */
public class Offer {

    /**
     * Whom an offer, or an offer category, is for.
     */
    public enum OfferType {
        young,
        old
    }
}
