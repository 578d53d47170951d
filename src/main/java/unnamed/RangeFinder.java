package unnamed;

/**
 * Bid price ranges of the auto-bid strategy tables.
 */
public class RangeFinder {

    /** The range found for one ad source. */
    public static class Match {

        public String alias;

        public double start;

        public double end;

        public String label;

        public String title;

        public double weight;

        public Inventory.Section source;

        public static Match create(String alias, double start, double end, String label) {
            Match match = new Match();
            match.alias = alias;
            match.start = start;
            match.end = end;
            match.label = label;
            return match;
        }

        /** The name of the strategy table the range was found in. */
        public String name;

        public String describe() {
            return alias + " [" + start + ", " + end + "] " + label + " " + title + " " + weight;
        }
    }
}
