package unnamed;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Base of the ad report beans ({@link AdPositionStrategy}): the position and scene that a report is about,
 * and the name and start of the bid range it was priced in.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ReportEntry {
    private String positionId;
    private int adType;
    private String sceneName;
    private String name;
    private double start;
}
