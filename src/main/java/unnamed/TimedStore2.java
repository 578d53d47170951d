package unnamed;

import android.content.Context;

/**
 * 统计事件的上报端: 事件经 AbstractEventReporter 入库后批量上传到 getUrl()
 */
public class TimedStore2 extends AbstractEventReporter {

    public TimedStore2(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return buildUrlWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
