package unnamed;

/**
 * Makes the load channel of an ad source (AdSourceSelector), sized by the source's weight.
 */
public interface AdSourceFactory {
    AdChannel createAd(String adSource);

    /** How many loaders of the source may load at once. */
    int getWeight(String adSource);
}
