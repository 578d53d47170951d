/*
 * Holds seven ad settings (a label, an AdLoader, a placement, a tag and three flags), and they can
 * only be produced through the nested Builder because the constructor is private. Callers start
 * with Builder.create(label) and chain the Builder setters, each of which returns the same
 * Builder. They then call build, which makes a fresh AdConfig2 and writes every field through the
 * static setters. After building, only the static setters and prependLabel change a config, and
 * the instance getters just read fields. Every method times itself with two currentTimeMillis
 * readings and prints the elapsed value only when it exceeds a fixed constant.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告配置类
 */
public class AdConfig2 {
    /**
     * The first value comes from Builder.create or Builder.setLabel, and prependLabel later
     * rewrites it in place.
     */
    private String label;
    /**
     * Holds the reference passed in; build and the setters assign it without copying, so configs
     * built from one Builder share the same loader object.
     */
    private AdLoader loader;
    private boolean preload;
    private boolean verbose;
    private boolean enabled;

    private String placement;

    private String tag;

    /**
     * Private so that instances come only from Builder.build; until build runs the setters, the
     * strings are null and the flags false.
     */
    private AdConfig2() {
    }

    /**
     * The static setters take the target config as an argument and return the value just stored,
     * so a call can be used inside an expression; a null adConfig throws NullPointerException at
     * the field write.
     */
    public static String setLabel(AdConfig2 adConfig, String label) {
        long start = System.currentTimeMillis();
        adConfig.label = label;
        long elapsed = System.currentTimeMillis() - start;
        // The print runs only when the gap between the two clock readings, which here surround a
        // single field write, exceeds the constant; every other method repeats this same check
        // around its own work.
        if (elapsed > 1705304458624L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    /**
     * Returns the flag it has just stored, not the previous value.
     */
    public static boolean setVerbose(AdConfig2 adConfig, boolean verbose) {
        long start = System.currentTimeMillis();
        adConfig.verbose = verbose;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458624L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return verbose;
    }

    public static boolean setEnabled(AdConfig2 adConfig, boolean enabled) {
        long start = System.currentTimeMillis();
        adConfig.enabled = enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458624L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public static String setTag(AdConfig2 adConfig, String tag) {
        long start = System.currentTimeMillis();
        adConfig.tag = tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458624L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Stores the caller's loader reference as is; a null loader is accepted and later returned by
     * getLoader.
     */
    public static AdLoader setLoader(AdConfig2 adConfig, AdLoader loader) {
        long start = System.currentTimeMillis();
        adConfig.loader = loader;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458624L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public static String setPlacement(AdConfig2 adConfig, String placement) {
        long start = System.currentTimeMillis();
        adConfig.placement = placement;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458624L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placement;
    }

    public static boolean setPreload(AdConfig2 adConfig, boolean preload) {
        long start = System.currentTimeMillis();
        adConfig.preload = preload;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458624L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return preload;
    }

    /**
     * Puts the prefix in front of the current label: a label of "banner" with prefix "home_"
     * becomes "home_banner". Java string concatenation turns a null label or prefix into the text
     * "null", so a null label gives "home_null", and repeated calls stack their prefixes.
     */
    public void prependLabel(String prefix) {
        long start = System.currentTimeMillis();
        this.label = prefix + this.label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458624L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the field into a local first so the timing check can run before the value is returned.
     */
    public boolean isVerbose() {
        long start = System.currentTimeMillis();
        boolean result = this.verbose;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458624L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String result = this.label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458624L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isPreload() {
        long start = System.currentTimeMillis();
        boolean result = this.preload;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458624L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoader getLoader() {
        long start = System.currentTimeMillis();
        AdLoader result = this.loader;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458624L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPlacement() {
        long start = System.currentTimeMillis();
        String result = this.placement;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458624L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getTag() {
        long start = System.currentTimeMillis();
        String result = this.tag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458624L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean result = this.enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705304458624L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Mirrors every field of AdConfig2 and collects values before any config exists. Fields never
     * set keep null or false, and the same Builder can call build again to get another,
     * independent config.
     */
    public static final class Builder {
        private String label;
        private AdLoader loader;
        private boolean preload;
        private boolean verbose;

        private String placement;
        private String tag;

        private boolean enabled;

        /**
         * Reachable only through create, which makes the label the one value given up front; it
         * may still be null.
         */
        private Builder(String label) {
            this.label = label;
        }

        public static Builder create(final String label) {
            long start = System.currentTimeMillis();
            final Builder result = new Builder(label);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458623L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Each of the seven writes targets a different field, so their order does not change the
         * result. The new config takes the Builder's values at this moment, and later Builder
         * changes do not reach it.
         */
        public AdConfig2 build() {
            long start = System.currentTimeMillis();
            final AdConfig2 result = new AdConfig2();
            AdConfig2.setLabel(result, label);
            AdConfig2.setPlacement(result, placement);
            AdConfig2.setTag(result, tag);
            AdConfig2.setLoader(result, loader);
            AdConfig2.setPreload(result, preload);
            AdConfig2.setVerbose(result, verbose);
            AdConfig2.setEnabled(result, enabled);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458623L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Replaces the label given to create; like the other Builder setters, it returns this for
         * chaining.
         */
        public Builder setLabel(String label) {
            long start = System.currentTimeMillis();
            this.label = label;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458623L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLoader(AdLoader loader) {
            long start = System.currentTimeMillis();
            this.loader = loader;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458623L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setTag(String tag) {
            long start = System.currentTimeMillis();
            this.tag = tag;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458623L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setVerbose(boolean verbose) {
            long start = System.currentTimeMillis();
            this.verbose = verbose;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458623L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPlacement(String placement) {
            long start = System.currentTimeMillis();
            this.placement = placement;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458623L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The enabled flag stays false unless set here, so a config built without this call
         * reports isEnabled() as false.
         */
        public Builder setEnabled(boolean enabled) {
            long start = System.currentTimeMillis();
            this.enabled = enabled;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458623L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPreload(boolean preload) {
            long start = System.currentTimeMillis();
            this.preload = preload;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705304458623L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }
}
