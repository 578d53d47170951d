/*
 * Data model for one short-drama series, filled from and written to JSON by fastjson using the
 * @JSONField names. It offers a field-by-field copy helper and a toString that joins the fields
 * into one string.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class TubeInfo {
    // 短剧基本信息
    @JSONField(name = "authorId")
    public String authorId; // 作者ID

    @JSONField(name = "authorName")
    public String authorName; // 创作者

    @JSONField(name = "tubeId")
    public long tubeId; // 短剧ID

    @JSONField(name = "tubeName")
    public String tubeName; // 短剧名称

    @JSONField(name = "totalEpisodeCount")
    public int totalEpisodeCount; // 剧集总数

    @JSONField(name = "playCount")
    public long playCount;// 短剧播放次数

    @JSONField(name = "coverUrl")
    public String coverUrl; // 短剧封面

    @JSONField(name = "isFinished")
    public boolean isFinished; // 是否完结

    // 最简复制方法
    public static TubeInfo copy(TubeInfo source) {
        // Builds a new instance by assigning fields one by one; kSTubeDetailParam is not assigned,
        // so the copy keeps null there. A null source throws NullPointerException at the first
        // read.
        TubeInfo target = new TubeInfo();
        target.authorId = source.authorId;
        target.authorName = source.authorName;
        target.tubeId = source.tubeId;
        target.tubeName = source.tubeName;
        target.totalEpisodeCount = source.totalEpisodeCount;
        target.playCount = source.playCount;
        target.coverUrl = source.coverUrl;
        target.isFinished = source.isFinished;
        target.freeEpisodeCount = source.freeEpisodeCount;
        target.unlockEpisodeCount = source.unlockEpisodeCount;
        return target;
    }

    /**
     * Primitive counters stay at 0 when their key is absent from the JSON.
     */
    @JSONField(name = "freeEpisodeCount")
    public int freeEpisodeCount;

    @JSONField(name = "unlockEpisodeCount")
    public int unlockEpisodeCount;

    /**
     * Declared as Object, so fastjson stores whatever value type the JSON holds, such as a
     * JSONObject for a nested object.
     */
    @JSONField(name = "kSTubeDetailParam")
    public Object kSTubeDetailParam;

    @Override
    public String toString() {
        // Each field follows a decoded prefix string, string fields get a trailing single quote,
        // and the result ends with a brace. Null references print as null through string
        // concatenation.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + authorId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + authorName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + tubeName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + totalEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + playCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + coverUrl + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isFinished +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + freeEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + unlockEpisodeCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + kSTubeDetailParam +
                '}';
    }

}
