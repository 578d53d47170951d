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
    public static String encodeStrategies(Catalog catalog) {
        long t0 = System.currentTimeMillis();

        ArrayList<Catalog.Group> groups = catalog.getGroups();
        ArrayList<Catalog.Group> archivedGroups = catalog.getArchivedGroups();

        StringBuilder builder = new StringBuilder();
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
        if (groupCount > 0) {
            builder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            for (Catalog.Group group : groups) {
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
        if (archivedCount > 0) {
            builder.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            for (Catalog.Group group : archivedGroups) {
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
    private static Catalog.Group buildAddress(AdAutoStrategyFileProto.AutoStrategyAddress address) {
        long t0 = System.currentTimeMillis();
        Catalog.Group group = new Catalog.Group();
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
    public static Catalog parseResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long t0 = System.currentTimeMillis();
        Catalog result = new Catalog();
        
        // Parse flash configs
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> flashList = response.getFlashList();
        if (flashList != null) {
            ArrayList<Catalog.Group> groups = new ArrayList<>();
            result.setGroups(groups);
            
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig config : flashList) {
                Catalog.Group group = new Catalog.Group();
                group.setNote(config.getAutoStrategyId());
                group.setLevel(config.getAdPositionType());
                group.setSections(buildGroups(config.getAdAutoStrategyTablesList()));
                groups.add(group);
            }
        }
        
        // Parse address entries
        List<AdAutoStrategyFileProto.AutoStrategyAddress> addrList = response.getAddrList();
        if (addrList != null) {
            ArrayList<Catalog.Group> archivedGroups = new ArrayList<>();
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
    private static ArrayList<Catalog.Span> buildItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> items) {
        long t0 = System.currentTimeMillis();
        ArrayList<Catalog.Span> spans = null;
        if (items != null && items.size() > 0) {
            spans = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem item : items) {
                Catalog.Span span = new Catalog.Span();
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
    private static ArrayList<Catalog.Entry> buildGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groups) {
        long t0 = System.currentTimeMillis();
        ArrayList<Catalog.Entry> entries = null;
        if (groups != null && groups.size() > 0) {
            entries = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup group : groups) {
                Catalog.Entry entry = new Catalog.Entry();
                entry.setIndex(group.getAbscissa());
                entry.setFlags((int) group.getBidPriceHigh());
                entry.setTotal((int) group.getBidPriceLow());
                entry.setMeasures(buildItems(group.getAutoStrategyDetailsList()));
                entry.setLabels(group.getAdPlatformsList_2());
                entries.add(entry);
            }
        }
        long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1705304458462L) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return entries;
    }
}
