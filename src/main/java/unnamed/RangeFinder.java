package unnamed;

import java.util.List;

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

    /** The auto-strategy version whose tables are kept as the V2 ("archived") groups of the inventory. */
    public static final int STRATEGY_TYPE_V2 = 2;

    /**
     * The cached auto-bid strategy autoStrategyId of the ad position type, or null: a group of the
     * strategy tables (AdStatsCache2), V2 tables for strategy type 2.
     */
    private static Inventory.Group findGroup(int strategyType, String autoStrategyId, int positionType) {
        Inventory inventory = AdStatsCache2.getAdRecord();
        if (inventory == null || autoStrategyId == null) {
            return null;
        }
        List<Inventory.Group> groups = strategyType == STRATEGY_TYPE_V2 ? inventory.getArchivedGroups() : inventory.getGroups();
        if (groups == null) {
            return null;
        }
        for (Inventory.Group group : groups) {
            if (autoStrategyId.equals(group.getNote()) && group.getLevel() == positionType) {
                return group;
            }
        }
        return null;
    }

    /** Whether the strategy tables hold the auto-bid strategy of the position. */
    public static boolean hasEntry(int strategyType, String autoStrategyId, int positionType) {
        return findGroup(strategyType, autoStrategyId, positionType) != null;
    }

    /**
     * The bid range of the strategy for one ad platform at the price: the table of the platform whose
     * bid price range [low, high] holds the price; null when there is none.
     */
    public static Match lookup(int strategyType, String autoStrategyId, int positionType, double price, String platform) {
        Inventory.Group group = findGroup(strategyType, autoStrategyId, positionType);
        if (group == null || group.getSections() == null) {
            return null;
        }
        for (Inventory.Section section : group.getSections()) {
            List<String> labels = section.getLabels();
            if (labels != null && labels.contains(platform) && price >= section.getTotal() && price <= section.getFlags()) {
                Match match = Match.create(autoStrategyId, section.getTotal(), section.getFlags(), platform);
                match.weight = price;
                match.name = group.getTitle();
                match.source = section;
                return match;
            }
        }
        return null;
    }

    /**
     * The row of the match's table for an ad priced ecpm: the row whose eCPM gap range [low, high]
     * holds the gap between ecpm and the start of the match's range; null when there is none.
     */
    public static Inventory.Measure findByOffset(double ecpm, Match match) {
        if (match == null || match.source == null || match.source.getMeasures() == null) {
            return null;
        }
        double gap = ecpm - match.start;
        for (Inventory.Measure measure : match.source.getMeasures()) {
            if (gap >= measure.getCode() && gap <= measure.getCount()) {
                return measure;
            }
        }
        return null;
    }
}
