package unnamed;

import android.view.ViewGroup;

import lombok.Getter;
import lombok.Setter;

/**
 * What a slot reports with an ad event (AdSlotManager.reportLoadEvent -> EventReporter9.reportAdEvent):
 * the position, its config and the view it was asked for. The views stay out of the report.
 */
@Getter
@Setter
public class AdEventParams {
    private transient ViewGroup container;
    private transient ViewGroup sourceUrl;
    private int[] payload;
    private String positionId;
    private String cpAdPosId;
    private String vAdPosId;
    private String vadPosName;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String prefix;
    private String query;
    private String description;
    private String stgId;
    private String stgName;
    private String crowdId;
    private String moduleId;
    private String moduleName;
    private int ecpmLimit;
    private String adKey;
}
