/*
 * Models an ad bid request as plain public fields that fastjson maps to JSON keys through
 * @JSONField, so a Java name can differ from its key on the wire (requestId is sent as id, imps as
 * imp). The top level holds the impressions, the app, the device and extension data, and nested
 * static classes describe each of these. Boxed types such as Boolean and Integer, marked
 * @Nullable, can stay null to mean unknown. Primitive fields such as Video.w and Device.height
 * always carry a number and are 0 when never set.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {

    @JSONField(name = "id")
    public String requestId;

    @JSONField(name = "imp")
    public List<Imp> imps;

    @JSONField(name = "app")
    public App app;

    @JSONField(name = "device")
    public Device device;

    /**
     * Null when no currency list is supplied; each Imp separately names its own floor currency in
     * bidFloorCurrency.
     */
    @Nullable
    @JSONField(name = "cur")
    public List<String> currencies;

    @JSONField(name = "ext")
    public BidExt ext;

    public static class BidExt {

        @JSONField(name = "buyer_id")
        public String buyerId;

        @JSONField(name = "wx_installed")
        @Nullable
        public Boolean wxInstalled;

        @JSONField(name = "support_splash_zoomout")
        @Nullable
        public Boolean supportSplashZoomout;

        @JSONField(name = "opensdk_ver")
        @Nullable
        public String openSdkVersion;

        @JSONField(name = "support_h265")
        @Nullable
        public Boolean supportH265;
    }

    public static class Imp {

        @JSONField(name = "id")
        public String impId;

        @JSONField(name = "tagid")
        public String tagId;

        @JSONField(name = "bidfloorcur")
        public String bidFloorCurrency;

        @Nullable
        @JSONField(name = "video")
        public Video video;

        public static class Video {
            /**
             * The duration bounds are boxed, so either can be left null on its own, while w and h
             * are primitive and fall back to 0 when unset.
             */
            @JSONField(name = "minduration")
            @Nullable
            public Integer minDuration;

            @JSONField(name = "maxduration")
            @Nullable
            public Integer maxDuration;

            @JSONField(name = "w")
            public int w;

            @JSONField(name = "h")
            public int h;
        }
    }

    public static class App {

        @JSONField(name = "id")
        public String appId;

        @JSONField(name = "name")
        @Nullable
        public String appName;

        @JSONField(name = "bundle")
        public String bundle;
    }

    public static class Device {

        @JSONField(name = "connectiontype")
        public int connectionType;

        @JSONField(name = "devicetype")
        @Nullable
        public String deviceType;

        @JSONField(name = "didmd5")
        public String didMd5;

        @JSONField(name = "ifa")
        public String advertisingId;

        @JSONField(name = "ip")
        public String ip;

        @JSONField(name = "ipv6")
        public String ipv6;

        @JSONField(name = "ua")
        public String userAgent;

        @Nullable
        @JSONField(name = "geo")
        public Geo geo;

        @JSONField(name = "h")
        public int height;

        @JSONField(name = "w")
        public int width;

        @JSONField(name = "ext")
        public DeviceIds ext;

        /**
         * Starts from the result of StringDecoder.decode instead of null, so a Device built
         * without setting os still carries that value unless a caller overwrites it.
         */
        @JSONField(name = "os")
        @Nullable
        public String os = StringDecoder.decode(new byte[]{}, new byte[]{});

        @JSONField(name = "osv")
        @Nullable
        public String osVersion;

        @JSONField(name = "make")
        @Nullable
        public String make;

        @JSONField(name = "model")
        @Nullable
        public String model;

        @JSONField(name = "language")
        @Nullable
        public String language;

        /**
         * 设备敏感信息
         */
        public static class DeviceIds {

            @JSONField(name = "android_id")
            public String androidId;

            @JSONField(name = "time_zone")
            @Nullable
            public String timeZone;

            @JSONField(name = "oaid")
            public String oaid;
        }

        /**
         * 地理位置信息
         */
        public static class Geo {

            @JSONField(name = "country")
            public String country;

            @JSONField(name = "lat")
            public String lat;

            /**
             * The JSON key long is a Java keyword, so the field is named lon; lat and lon are both
             * held as strings, not as numbers.
             */
            @JSONField(name = "long")
            public String lon;
        }
    }
}
