package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.Getter;
import lombok.Setter;

/**
 * The state of one load of a slot (AdSlotManager.getState(key)): the position config it was made
 * for, its report bean and statistics, the events gathered for the report, and its flags.
 */
@Getter
@Setter
public class ConfigState {
    private PositionConfigBean positionConfig;
    /** The report bean of this load. */
    private AdPositionStrategy strategy = new AdPositionStrategy();
    private AdStatistics statistics = new AdStatistics();
    private final List<AdPositionStrategy> events = new CopyOnWriteArrayList<>();
    private boolean active;
    private boolean skipped;
    private boolean verified;
    private boolean completed;
    private boolean notifyPending;
    private int state;
    private int action;
    private int count;
    private String request;
    private String label;
    /** Uptime the load of this state began at. */
    private long requestStartTime;
    private long offset;
    private long timestamp;

    public void addEvent(AdPositionStrategy event) {
        events.add(event);
    }
}
