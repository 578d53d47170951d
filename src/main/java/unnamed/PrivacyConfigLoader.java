/*
 * Finds, on a background executor, the privacy-policy entry for a package name in a JSON array
 * read from an asset file and saves a URL formatted from it into an MMKV store. The method returns
 * right after posting the task, so the stored value appears only later. Nothing is posted when
 * PrivacyPolicyHelper reports review done or the package name is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.pack.bean.PrivacyConfigBean;

import java.util.List;

/**
 *
 * 隐私政策次要页面配置数据加载
 *
 */

public class PrivacyConfigLoader {

    public static void loadPrivacyConfig(String packageName) {
        long startTime = System.currentTimeMillis();
        if (PrivacyPolicyHelper.getInstance().isReviewDone() || TextUtils.isEmpty(packageName)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458782l) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        BackgroundExecutor3.post(
                () -> {
                    long taskStartTime = System.currentTimeMillis();
                    // A null asset string skips parsing entirely; malformed JSON throws and is
                    // caught below.
                    String json = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (json != null) {
                        try {
                            List<PrivacyConfigBean> configList = JSON.parseArray(json, PrivacyConfigBean.class);
                            for (PrivacyConfigBean configBean : configList) {
                                // Null entries are skipped, and the first entry whose categoryIn
                                // equals the package name wins; the break keeps later duplicates
                                // from overwriting it.
                                if (configBean != null && packageName.equals(configBean.categoryIn)) {
                                    // The format string is filled with categoryOut first and
                                    // content second.
                                    String url = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), configBean.categoryOut, configBean.content);
                                    MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).
                                            encode(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                                    break;
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    long taskElapsed = System.currentTimeMillis() - taskStartTime;
                    if (taskElapsed > 1705304458782l) {
                        System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458782l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
