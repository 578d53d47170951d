/*
 * Converts an ad auto-strategy protobuf response into an Inventory and renders an Inventory as a
 * text summary. parseResponse turns each flash config into a Group whose Sections come from
 * buildGroups, and each Section's Measures come from buildItems; these Groups go into the groups
 * list. Each address entry becomes a Group through buildAddress and goes into the archived groups
 * list. encodeStrategies reads both lists back, writing the total and per-list counts followed by
 * each group's note. Group fields serve both kinds of entry: for address entries, title holds the
 * URL and sections is null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Strategy codec for converting ad strategy responses and describing them as text
 */
public class StrategyCodec {
    
    /**
     * Encode catalog to string format
     */
    public static String encodeStrategies(Inventory catalog) {
        long t0 = System.currentTimeMillis();

        ArrayList<Inventory.Group> groups = catalog.getGroups();
        ArrayList<Inventory.Group> archivedGroups = catalog.getArchivedGroups();

        StringBuilder builder = new StringBuilder();
        // A null list counts as 0, so a catalog whose lists were never set still renders. For
        // example, 3 groups and null archived groups give total 3, group count 3 and archived
        // count 0, and the archived note block is skipped.
        int groupCount = groups != null ? groups.size() : 0;
        int archivedCount = archivedGroups != null ? archivedGroups.size() : 0;
        int totalCount = groupCount + archivedCount;
        
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(totalCount);
        builder.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        builder.append(groupCount);
        builder.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The loop is reached only when groupCount > 0, which implies groups is non-null, so
        // iterating it cannot hit a null list.
        if (groupCount > 0) {
            builder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            for (Inventory.Group group : groups) {
                // Each note is followed by the same fixed string, so the last note also carries it
                // before the closing text is appended.
                builder.append(group.getNote());
                builder.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            builder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        builder.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        builder.append(archivedCount);
        builder.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Same guard as the groups block: a positive count guarantees archivedGroups is non-null.
        if (archivedCount > 0) {
            builder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            for (Inventory.Group group : archivedGroups) {
                builder.append(group.getNote());
                builder.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            builder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        
        String result = builder.toString();
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304458462L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return result;
    }
    
    /**
     * Build a group entry from a strategy address
     */
    private static Inventory.Group buildAddress(AdAutoStrategyFileProto.AutoStrategyAddress address) {
        // Address entries carry no sections. The strategy id goes to note, the position type to
        // level and the URL to title.
        long t0 = System.currentTimeMillis();
        Inventory.Group group = new Inventory.Group();
        group.setNote(address.getAutoStrategyId());
        group.setLevel(address.getAdPositionType());
        group.setSections(null);
        group.setTitle(address.getUrl());
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304458462L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return group;
    }
    
    /**
     * Parse protobuf response into catalog
     */
    public static Inventory parseResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long t0 = System.currentTimeMillis();
        Inventory result = new Inventory();
        
        // Parse flash configs
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> flashList = response.getFlashList();
        // When flashList is non-null, the groups list is set even if it stays empty, and
        // encodeStrategies then reports 0 with no note block. A null flashList leaves groups
        // unset.
        if (flashList != null) {
            ArrayList<Inventory.Group> groups = new ArrayList<>();
            result.setGroups(groups);
            
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig config : flashList) {
                Inventory.Group group = new Inventory.Group();
                // The same note and level fields are used for address entries, so both lists can
                // be listed uniformly by note.
                group.setNote(config.getAutoStrategyId());
                group.setLevel(config.getAdPositionType());
                // buildGroups returns null for an empty table list, so a config with no tables
                // yields a group with null sections rather than an empty list.
                group.setSections(buildGroups(config.getAdAutoStrategyTablesList()));
                groups.add(group);
            }
        }
        
        // Parse address entries
        List<AdAutoStrategyFileProto.AutoStrategyAddress> addrList = response.getAddrList();
        // Mirrors the flash branch. Archived groups are set, possibly empty, whenever addrList is
        // non-null.
        if (addrList != null) {
            ArrayList<Inventory.Group> archivedGroups = new ArrayList<>();
            result.setArchivedGroups(archivedGroups);
            
            for (AdAutoStrategyFileProto.AutoStrategyAddress addr : addrList) {
                archivedGroups.add(buildAddress(addr));
            }
        }
        
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304458462L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return result;
    }
    
    /**
     * Build span list from strategy items
     */
    private static ArrayList<Inventory.Measure> buildItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> items) {
        // Returns null, not an empty list, when items is null or empty, so callers must accept
        // null measures.
        long t0 = System.currentTimeMillis();
        ArrayList<Inventory.Measure> spans = null;
        if (items != null && items.size() > 0) {
            spans = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem item : items) {
                Inventory.Measure span = new Inventory.Measure();
                // High gap maps to count and low gap maps to code. The (int) cast narrows the
                // values; for a floating-point source, 7.9 becomes 7.
                span.setCount((int) item.getEcpmGapHigh());
                span.setCode((int) item.getEcpmGapLow());
                span.setRank(item.getOrdinate());
                span.setWeight(item.getProbability());
                spans.add(span);
            }
        }
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304458462L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return spans;
    }
    
    /**
     * Build entry list from strategy groups
     */
    private static ArrayList<Inventory.Section> buildGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groups) {
        // Like buildItems, returns null for null or empty input. Each group's abscissa becomes the
        // index, the high and low bid prices are narrowed by the int casts into flags and total,
        // the detail list becomes measures via buildItems, and the platform list becomes labels.
        long t0 = System.currentTimeMillis();
        ArrayList<Inventory.Section> entries = null;
        if (groups != null && groups.size() > 0) {
            entries = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup group : groups) {
                Inventory.Section entry = new Inventory.Section();
                entry.setIndex(group.getAbscissa());
                entry.setFlags((int) group.getBidPriceHigh());
                entry.setTotal((int) group.getBidPriceLow());
                entry.setMeasures(buildItems(group.getAutoStrategyDetailsList()));
                entry.setLabels(group.getAdPlatformsList());
                entries.add(entry);
            }
        }
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304458462L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return entries;
    }
}
