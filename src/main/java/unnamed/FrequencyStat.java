package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class FrequencyStat {
    @JSONField(name = "recentTimes")
    public int recentTimes;
    @JSONField(name = "beyondPercent")
    public String beyondPercent;

    @Override
    public String toString() {
        return StringCipher.deCStr(new byte[]{}, new byte[]{}) + recentTimes +
                StringCipher.deCStr(new byte[]{},
                        new byte[]{}) +
                beyondPercent + '\'' +
                '}';
    }
}
