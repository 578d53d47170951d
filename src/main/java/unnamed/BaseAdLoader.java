/*
 * Extends AdLoader with helpers shared by concrete ad loaders. A percent string from the server
 * becomes a stored ratio through parsePercent, and getStateText later reads that ratio together
 * with isReady, which checks the inherited status. createRequestParameters turns the bid record
 * map for this position into custom extras on a Baidu request builder. reportTrackingData asks the
 * subclass hook fetchSourceObject for the ad source object, reads its string fields by reflection
 * and forwards them to adInfoReporter. reportError and buildStatsMap turn failures and another
 * loader's ecpm and source name into listener callbacks and a stats map.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class BaseAdLoader extends AdLoader {

    // 标记比例值无效
    private static final double NO_VALUE = -1D;
    // 标记比例字符串格式错误
    private static final double PARSE_ERROR = -2D;
    // 标记比例值尚未初始化的占位符
    private static final double MIN_VALUE_MARK = Double.MIN_VALUE;

    /**
     * 服务端下发的比例值（已除以 100）
     * 为空时为 -1，解析出错时为 -2
     */
    private double ratio = MIN_VALUE_MARK;

    public BaseAdLoader(Context context, BaseModule eventItem, PositionConfigBean.PositionConfigItem configItem, AdListener listener, ViewStateHolder callback, String requestId) {
        // All arguments go to AdLoader unchanged.
        super(context, eventItem, configItem, listener, callback, requestId);
    }

    /**
     * 根据比例值和就绪状态返回描述文本
     */
    public final String getStateText() {
        long startTime = System.currentTimeMillis();
        String result;
        // Exact == comparison works here because the markers are assigned directly, never
        // computed. Ratio -1 picks one text, the unset marker picks a text by readiness, and every
        // other value, including the parse error -2 and real ratios, falls to the last branch.
        if (ratio == NO_VALUE) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (ratio == MIN_VALUE_MARK) {
            result = isReady() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long executeTime = System.currentTimeMillis() - startTime;
        if (executeTime > 1705304459425L) {
            System.out.println(executeTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void reportError(int code, String message) {
        long startTime = System.currentTimeMillis();
        // With no listener nothing is reported. An AdListener2 gets the code and message wrapped
        // in a PositionLabel, while a plain AdListener gets only the message, so the code is lost
        // there.
        if (adListener != null) {
            if (adListener instanceof AdListener2) {
                PositionLabel errorInfo = new PositionLabel(code, message);
                ((AdListener2) adListener).onAdError(errorInfo);
            } else {
                adListener.onAdFailed(message);
            }
        }
        long executeTime = System.currentTimeMillis() - startTime;
        if (executeTime > 1705304459425L) {
            System.out.println(executeTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取 debug 用字符串，主要内容是各字段及其值
     *
     * @param obj 待查询的对象
     * @return debug 用字符串
     */
    public String toDebugString(Object obj) {
        long startTime = System.currentTimeMillis();
        // obj must be non-null, since getClass is called on it directly.
        Class<?> clazz = obj.getClass();
        StringBuilder sb = new StringBuilder();
        String lineSeparator = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(clazz.getName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(lineSeparator);
        // getDeclaredFields returns only fields declared by obj's own class, private and static
        // ones included, but none inherited from superclasses; setAccessible makes the private
        // ones readable.
        for (Field field : clazz.getDeclaredFields()) {
            field.setAccessible(true);
            sb.append("  ")
                    .append(field.getName())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object filedValue;
            try {
                filedValue = field.get(obj);
            } catch (IllegalAccessException ex) {
                // A field that still cannot be read is printed as "null", because
                // StringBuilder.append of a null Object appends that text.
                filedValue = null;
            }
            sb.append(filedValue)
                    .append(lineSeparator);
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String result = sb.toString();
        long executeTime = System.currentTimeMillis() - startTime;
        if (executeTime > 1705304459425L) {
            System.out.println(executeTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 状态值是否为 5
     */
    public final boolean isReady() {
        long startTime = System.currentTimeMillis();
        // getStateText and createRequestParameters both call this, so both follow the same
        // inherited status value.
        boolean result = status == 5;
        long executeTime = System.currentTimeMillis() - startTime;
        if (executeTime > 1705304459425L) {
            System.out.println(executeTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void reportTrackingData() {
        long startTime = System.currentTimeMillis();
        Object ret = null;
        // Any failure from the subclass hook is logged and swallowed, leaving ret null so the
        // method still finishes.
        try {
            ret = fetchSourceObject();
        } catch (Throwable e) {
            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String sourceTitle = null, sourceId = null, sourceName = null, sourceUrl = null, sourceType = null;
        if (ret != null) {
            // Six fields are read by name from the source object. Each of the first five is kept
            // only when it is a String, so a non-String value leaves its variable null; the sixth
            // is only written to the log.
            ReflectUtils reflectUtils = ReflectUtils.reflect(ret);
            Object field1 = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object field2 = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object field3 = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object field4 = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object field5 = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object field6 = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

            if (field1 instanceof String) {
                sourceTitle = (String) field1;
            }
            if (field2 instanceof String) {
                sourceId = (String) field2;
            }
            if (field3 instanceof String) {
                sourceName = (String) field3;
            }
            if (field4 instanceof String) {
                sourceType = (String) field4;
            }
            if (field5 instanceof String) {
                sourceUrl = (String) field5;
            }

            AppLogger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceTitle +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceUrl +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + field6);
        }
        // These five reports run even when ret is null, so a loader with no source object, or
        // whose hook threw, reports null for all of them.
        adInfoReporter.reportSourceName(sourceName);
        adInfoReporter.reportSourceUrl(sourceUrl);
        adInfoReporter.reportSourceType(sourceType);
        adInfoReporter.reportSourceId(sourceId);
        adInfoReporter.reportSourceTitle(sourceTitle);
        long executeTime = System.currentTimeMillis() - startTime;
        if (executeTime > 1705304459425L) {
            System.out.println(executeTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public RequestParameters.Builder createRequestParameters() {
        long startTime = System.currentTimeMillis();
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // The record map is looked up by this loader's position type and current readiness, then
        // logged in chunks with adId, readiness and ad type so long maps are not cut off.
        ArrayMap<String, String> arrayMap = BidRecordCache.getInstance()
                .getRecordMap(getAdPositionType(), isReady());
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isReady()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (arrayMap != null ? arrayMap.toString() : "");
        AppLogger.verboseChunked(logTag, text);
        // With no record map the builder goes back without custom extras and no extras are
        // reported.
        if (arrayMap != null) {
            // Four map keys are copied into the builder's custom extras; a key absent from the map
            // yields a null value, which is still passed to addCustExt.
            String firstExt = arrayMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), firstExt);

            String secondExt = arrayMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), secondExt);

            String thirdExt = arrayMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdExt);

            String fourthExt = arrayMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), fourthExt);

            // The whole map is reported as its toString form, not only the four copied keys.
            adInfoReporter.reportExtras(arrayMap.toString());
        }
        long executeTime = System.currentTimeMillis() - startTime;
        if (executeTime > 1705304459425L) {
            System.out.println(executeTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * 将服务端下发的百分比字符串解析为浮点数
     * @param value 百分比字符串
     * @return 比例值
     */
    public final double parsePercent(@Nullable String value) {
        long startTime = System.currentTimeMillis();
        double result;
        // Null or empty input stores and returns -1 without parsing.
        if (value == null || value.isEmpty()) {
            ratio = NO_VALUE;
            result = NO_VALUE;
        } else {
            try {
                // parseDouble tolerates surrounding whitespace and exponent forms, so " 50 " and
                // "5e1" both give 0.5 after the division, while a whitespace-only string throws
                // and ends in -2.
                ratio = Double.parseDouble(value);
                ratio = ratio / 100;
            } catch (Exception e) {
                // ratio is assigned only after parseDouble succeeds, so on failure it moves
                // straight from its previous value to -2.
                ratio = PARSE_ERROR;
            }
            // The return value always equals the stored ratio, so callers and getStateText see the
            // same value.
            result = ratio;
        }
        long executeTime = System.currentTimeMillis() - startTime;
        if (executeTime > 1705304459425L) {
            System.out.println(executeTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 构造上报用的 map：比例值乘以 100 及广告源类型编号
     *
     * @return 上报map
     */
    public HashMap<String, Object> buildStatsMap(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        HashMap<String, Object> eventParams = new HashMap<>();
        // A null loader yields an empty map.
        if (adLoader != null) {
            // The cast truncates toward zero, so an ecpm of 1.239 gives 123; values past the int
            // range clamp to Integer.MAX_VALUE or MIN_VALUE.
            int ratioValue = (int) (adLoader.getEcpm() * 100);
            eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ratioValue);
            String sourceName = adLoader.getSourceName();
            // The source name is checked against six names in order and mapped to codes 1, 2, 3,
            // 4, 5 and 9. Any other name, including null, gets code 10, since equals with a null
            // argument returns false.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceName)) {
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceName)) {
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceName)) {
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceName)) {
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceName)) {
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceName)) {
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
            } else {
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
            }
        }
        long executeTime = System.currentTimeMillis() - startTime;
        if (executeTime > 1705304459425L) {
            System.out.println(executeTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return eventParams;
    }

    /**
     * 当前是否有可用广告
     *
     * @return 默认返回 true，子类可自行覆盖
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long executeTime = System.currentTimeMillis() - startTime;
        if (executeTime > 1705304459425L) {
            System.out.println(executeTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 获取广告源对象，默认返回 null，由各个子类自行实现
     *
     * @return 此广告对应的广告源对象
     * @throws Throwable 取数据源过程中有可能产生各种异常
     */
    public Object fetchSourceObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        long executeTime = System.currentTimeMillis() - startTime;
        if (executeTime > 1705304459425L) {
            System.out.println(executeTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returning null here makes reportTrackingData skip reflection and report nulls.
        return null;
    }

}
