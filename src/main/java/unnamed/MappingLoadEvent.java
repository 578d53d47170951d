package unnamed;

import lombok.Getter;
import lombok.Setter;

/**
 * Report of one fetch of the product-to-position mapping (AdPositionManager): when it started and ended
 * (uptime) and what it came to (size: -1 failed, 0 loaded).
 */
@Getter
@Setter
public class MappingLoadEvent {
    private long pauseUptime;
    private long endUptime;
    private int size;
}
