package unnamed;

import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker2 {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String deviceId = null;
    private Map<String, Object> baseParams;
    private SimpleDateFormat dateFormat;
    private final JsonStore jsonStore;
    private final TimedStore sessionStore;
    private List<EventTracker2.EventRecord> pendingEvents;

    private boolean isSameDate(long nowTs) {
        long startMethodTime = System.currentTimeMillis();
        String saveDateStr = this.sessionStore.timedGet();
        if (TextUtils.isEmpty(saveDateStr)) {
            // 本地没缓存有时间
            long consumedTime = System.currentTimeMillis() - startMethodTime;
            if(consumedTime > 1705304458789L) {
                System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            if(null == dateFormat) {
                dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
            }
            String nowDateStr = dateFormat.format(nowTs);
            boolean result = saveDateStr.equals(nowDateStr);
            long consumedTime = System.currentTimeMillis() - startMethodTime;
            if(consumedTime > 1705304458789L) {
                System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    private void dispatch(String event,String category, JSONObject data) {
        long startMethodTime = System.currentTimeMillis();
        handleEvent(event, category,data, null, null);
        long consumedTime = System.currentTimeMillis() - startMethodTime;
        if(consumedTime > 1705304458789L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void enqueueEvent(String event, String category, JSONObject data) {
        long startMethodTime = System.currentTimeMillis();
        if (this.pendingEvents == null) {
            this.pendingEvents = new ArrayList();
        }

        synchronized(this.pendingEvents) {
            this.pendingEvents.add(new EventTracker2.EventRecord(event, category, data));
        }
        long consumedTime = System.currentTimeMillis() - startMethodTime;
        if(consumedTime > 1705304458789L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void initialize(boolean delay) {
        long startMethodTime = System.currentTimeMillis();
        if(!delay) {
            this.deviceId = DeviceInfo2.getAndroidId(SdkCore.getApplication());
            this.baseParams = this.buildCommonParams();
            if (this.pendingEvents != null) {
                synchronized (this.pendingEvents) {
                    // replay the events queued before initialization
                    Iterator iterator = this.pendingEvents.iterator();

                    while (iterator.hasNext()) {
                        EventTracker2.EventRecord record = (EventTracker2.EventRecord) iterator.next();
                        this.dispatch(record.eventName, record.eventCategory, record.payload);
                    }
                    this.pendingEvents.clear();
                }
            }
        }
        long consumedTime = System.currentTimeMillis() - startMethodTime;
        if(consumedTime > 1705304458789L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetch(JSONObject data, ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        long startMethodTime = System.currentTimeMillis();
        this.handleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),null, data, listener, errorListener);
        long consumedTime = System.currentTimeMillis() - startMethodTime;
        if(consumedTime > 1705304458789L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void report(JSONObject data) {
        long startMethodTime = System.currentTimeMillis();
        this.dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}),null, data);
        long consumedTime = System.currentTimeMillis() - startMethodTime;
        if(consumedTime > 1705304458789L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEvent(String category) {
        long startMethodTime = System.currentTimeMillis();
        this.dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}),category, new JSONObject());
        long consumedTime = System.currentTimeMillis() - startMethodTime;
        if(consumedTime > 1705304458789L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEventWithData(String category, JSONObject data) {
        long startMethodTime = System.currentTimeMillis();
        this.dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}),category, data);
        long consumedTime = System.currentTimeMillis() - startMethodTime;
        if(consumedTime > 1705304458789L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void mergeStore(JSONObject newStore) {
        long startMethodTime = System.currentTimeMillis();
        if (newStore != null) {
            synchronized(this.jsonStore) {
                JSONObject origin = this.jsonStore.loadJson();
                ReportUtil.mergeJsonIgnoreCase(newStore, origin);
                this.jsonStore.saveJson(origin);
            }
        }

        long consumedTime = System.currentTimeMillis() - startMethodTime;
        if(consumedTime > 1705304458789L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void clearStore() {
        long startMethodTime = System.currentTimeMillis();
        JSONObject newStore = new JSONObject();
        synchronized(this.jsonStore) {
            this.jsonStore.saveJson(newStore);
        }
        long consumedTime = System.currentTimeMillis() - startMethodTime;
        if(consumedTime > 1705304458789L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void removeKey(String key) {
        long startMethodTime = System.currentTimeMillis();

        synchronized(this.jsonStore) {
            JSONObject origin = this.jsonStore.loadJson();
            origin.remove(key);
            this.jsonStore.saveJson(origin);
        }
        long consumedTime = System.currentTimeMillis() - startMethodTime;
        if(consumedTime > 1705304458789L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public JSONObject getStoredData() {
        long startMethodTime = System.currentTimeMillis();
        JSONObject origin;
        synchronized(this.jsonStore) {
                origin = this.jsonStore.loadJson();
            }
        long consumedTime = System.currentTimeMillis() - startMethodTime;
        if(consumedTime > 1705304458789L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return origin;
    }

    private void handleEvent(String event, String category,JSONObject data, ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        long startMethodTime = System.currentTimeMillis();
        if (PrivacyPolicyHelper.getInstance().isAgreed()) {
            // kept until initialize(false) replays it
            this.enqueueEvent(event,category, data);
            long consumedTime = System.currentTimeMillis() - startMethodTime;
            if(consumedTime > 1705304458789L) {
                System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else {
            try {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
                    JSONObject params = new JSONObject(this.baseParams);
                    synchronized(this.jsonStore) {
                        ReportUtil.copyJson(this.jsonStore.loadJson(), params);
                    }

                    ReportUtil.copyJson(data, params);
                    String connected = NetworkUtils2.getNetworkType(SdkCore.getApplication());
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), connected.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), connected);
                    long nowTs = System.currentTimeMillis();
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSameDate(nowTs));
                    if (params.has(StringDecoder.decode(new byte[]{}, new byte[]{})) && this.baseParams.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.baseParams.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }

                    JsonRequestManager.getInstance().fetch(category,params);
                } else {
                    JSONObject payload = new JSONObject();
                    ReportUtil.copyJson(data, payload);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
                        JsonRequestManager.getInstance().submit(payload, listener,errorListener);
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event)) {
                        JsonRequestManager.getInstance().sendRequest(payload,listener,errorListener);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long consumedTime = System.currentTimeMillis() - startMethodTime;
        if(consumedTime > 1705304458789L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private Map<String, Object> buildCommonParams() {
        long startMethodTime = System.currentTimeMillis();
        Map<String, Object> params = new HashMap();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            ApplicationHolder appHolder = ComponentRegistry.getInstance(ApplicationHolder.class);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appHolder.getSDKVersionName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appHolder.getSDKVersionCode());
        } catch (Exception e) {
            // ignored
        }

        String releaseKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String release = Build.VERSION.RELEASE;
        if (release == null) {
            release = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        params.put(releaseKey, release);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportUtil.getBrand());
        String deviceModel = Build.MODEL;
        if (TextUtils.isEmpty(deviceModel)) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceModel.trim());
        }

        try {
            PackageInfo packageInfo = SdkCore.getApplication().getPackageManager().getPackageInfo(SdkCore.getApplication().getPackageName(), 0);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception e) {
            AppLogger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.logException(TAG, e);
        }

        Resources resources = SdkCore.getApplication().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        try {
            WindowManager windowManager = (WindowManager)SdkCore.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = windowManager.getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                Point size = new Point();
                display.getRealSize(size);
                width = size.x;
                height = size.y;
            }

            params.put(StringDecoder.decode(new byte[]{28, 68, 90, 75, 84, 87, 93, 108, 66, 81, 83, 77, 81}, new byte[]{}), ReportUtil.selectIfZeroOrTwo(rotation, width, height));
            params.put(StringDecoder.decode(new byte[]{28, 68, 90, 75, 84, 87, 93, 108, 93, 93, 94, 94, 81, 69}, new byte[]{}), ReportUtil.selectIfNotZeroOrTwo(rotation, width, height));
        } catch (Exception e) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
        }

        if (!TextUtils.isEmpty(this.deviceId)) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.deviceId);
        }

        Map<String, Object> immutableParams = Collections.unmodifiableMap(params);
        long consumedTime = System.currentTimeMillis() - startMethodTime;
        if(consumedTime > 1705304458789L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return immutableParams;
    }

    public static EventTracker2 getInstance() {
        long startMethodTime = System.currentTimeMillis();
        EventTracker2 eventTracker = EventTracker2.InstanceHolder.getInstance();
        long consumedTime = System.currentTimeMillis() - startMethodTime;
        if(consumedTime > 1705304458789L) {
            System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return eventTracker;
    }

    private EventTracker2() {
        if (!PrivacyPolicyHelper.getInstance().isAgreed()) {
            this.deviceId = DeviceInfo2.getAndroidId(SdkCore.getApplication());
            this.baseParams = this.buildCommonParams();
        }

        this.jsonStore = new JsonStore();
        this.sessionStore = new TimedStore();
    }

    public interface EventKeys {
        String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static class InstanceHolder {
        private static final EventTracker2 INSTANCE = new EventTracker2();

        private InstanceHolder() { }

        public static EventTracker2 getInstance() {
            long startMethodTime = System.currentTimeMillis();
            EventTracker2 eventTracker = INSTANCE;
            long consumedTime = System.currentTimeMillis() - startMethodTime;
            if(consumedTime > 1705304458789L) {
                System.out.println(consumedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return eventTracker;
        }
    }

    public class EventRecord {
        public String eventName;
        public String eventCategory;
        public JSONObject payload;

        public EventRecord(String event, String category, JSONObject payload) {
            this.eventName = event;
            this.eventCategory = category;
            this.payload = payload;
        }
    }
}
