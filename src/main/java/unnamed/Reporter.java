package unnamed;

import org.json.JSONObject;

/**
 * 把一批格式化好的统计数据发往服务器
 */
public interface Reporter {
    void upload(JSONObject json);
}
