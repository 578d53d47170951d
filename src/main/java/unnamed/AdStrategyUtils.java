/*
 * Converts an auto-strategy protobuf response into an Inventory and summarizes one as text. The
 * regular strategy list becomes the inventory's groups and the V2 list its archived groups; each
 * strategy becomes a Group whose tables become Sections and whose details become Measures.
 * describeStrategies reads those groups back and builds a label, a total count and a list of group
 * notes.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdStrategyUtils {
    /**
     * Lists the notes of the regular groups, or of the archived groups when the regular list is
     * null or empty.
     */
    public static String describeStrategies(Inventory inventory) {
        long startTime = System.currentTimeMillis();
        ArrayList<Inventory.Group> groups = inventory.getGroups();
        ArrayList<Inventory.Group> archivedGroups = inventory.getArchivedGroups();
        StringBuilder sb = new StringBuilder();
        ArrayList allGroups = new ArrayList();
        int count = groups != null ? groups.size() : 0;
        String note = "";
        if (count > 0) {
            note = StringDecoder.decode(new byte[]{}, new byte[]{});
            allGroups.addAll(groups);
        }
        // The count includes both lists even though the notes of only one list are appended; for
        // example, 2 regular and 3 archived groups give 5.
        int size = count + (archivedGroups != null ? archivedGroups.size() : 0);
        // Fall back to the archived groups when there are no regular ones
        if (TextUtils.isEmpty(note)) {
            note = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (archivedGroups != null) allGroups.addAll(archivedGroups);
        }
        sb.append(note);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(size);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The bracketed note list is appended only when at least one group exists in either list.
        if (size > 0) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Iterator<Inventory.Group> it = allGroups.iterator();
            while (it.hasNext()) {
                sb.append(it.next().getNote());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Maps a strategy id to the note, its position type to the level and its tables to the
     * sections.
     */
    public static Inventory.Group convertStrategy(AdAutoStrategyProto.AdAutoStrategy adAutoStrategy) {
        long startTime = System.currentTimeMillis();
        Inventory.Group group = new Inventory.Group();
        group.setNote(adAutoStrategy.getAutoStrategyId());
        group.setLevel(adAutoStrategy.getAdPositionType());
        group.setSections(convertTables(adAutoStrategy.getAdAutoStrategyTablesList()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * A list that is present but empty still sets an empty, non-null list on the inventory.
     */
    public static Inventory convertResponse(AdAutoStrategyProto.AdAutoStrategyResponse adAutoStrategyResponse) {
        long startTime = System.currentTimeMillis();
        Inventory inventory = new Inventory();
        List<AdAutoStrategyProto.AdAutoStrategy> autoStrategiesList = adAutoStrategyResponse.getAutoStrategiesList();
        if (autoStrategiesList != null) {
            ArrayList<Inventory.Group> groups = new ArrayList<>();
            inventory.setGroups(groups);
            for (AdAutoStrategyProto.AdAutoStrategy adAutoStrategy : autoStrategiesList) {
                Inventory.Group group = new Inventory.Group();
                group.setNote(adAutoStrategy.getAutoStrategyId());
                group.setLevel(adAutoStrategy.getAdPositionType());
                // Applies the same field mapping as convertStrategy.
                group.setSections(convertTables(adAutoStrategy.getAdAutoStrategyTablesList()));
                groups.add(group);
            }
        }
        List<AdAutoStrategyProto.AdAutoStrategy> autoV2StrategiesList = adAutoStrategyResponse.getAutoV2StrategiesList();
        if (autoV2StrategiesList != null) {
            ArrayList<Inventory.Group> archivedGroups = new ArrayList<>();
            inventory.setArchivedGroups(archivedGroups);
            for (AdAutoStrategyProto.AdAutoStrategy v2Strategy : autoV2StrategiesList) {
                archivedGroups.add(convertStrategy(v2Strategy));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return inventory;
    }

    /**
     * Returns null rather than an empty list for null or empty input, so callers must check for
     * null before iterating measures.
     */
    private static ArrayList<Inventory.Measure> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> list) {
        long startTime = System.currentTimeMillis();
        ArrayList<Inventory.Measure> measures = null;
        if (list != null && list.size() > 0) {
            measures = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail adAutoStrategyDetail : list) {
                Inventory.Measure measure = new Inventory.Measure();
                // The high eCPM gap goes into count and the low gap into code; the int casts
                // narrow the values, so a fractional value such as 12.9 would become 12.
                measure.setCount((int) adAutoStrategyDetail.getEcpmGapHigh());
                measure.setCode((int) adAutoStrategyDetail.getEcpmGapLow());
                measure.setRank(adAutoStrategyDetail.getOrdinate());
                measure.setWeight(adAutoStrategyDetail.getProbability());
                measures.add(measure);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return measures;
    }

    /**
     * Maps each table to a Section and, like convertDetails, returns null for null or empty input.
     */
    private static ArrayList<Inventory.Section> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> list) {
        long startTime = System.currentTimeMillis();
        ArrayList<Inventory.Section> sections = null;
        if (list != null && list.size() > 0) {
            sections = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable adAutoStrategyTable : list) {
                Inventory.Section section = new Inventory.Section();
                section.setIndex(adAutoStrategyTable.getAbscissa());
                // The high bid price is stored as flags and the low bid price as total, each
                // narrowed to int.
                section.setFlags((int) adAutoStrategyTable.getBidPriceHigh());
                section.setTotal((int) adAutoStrategyTable.getBidPriceLow());
                section.setMeasures(convertDetails(adAutoStrategyTable.getAutoStrategyDetailsList()));
                section.setLabels(adAutoStrategyTable.getAdPlatformsList());
                sections.add(section);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sections;
    }
}
