/*
 * Builds analytics events as JSON and routes them through one gate, dispatch, which checks
 * ApplicationHolder's hasConsent() and either queues each event in memory or hands it to
 * StatsStore at once. Most report methods build a JSONObject with keys produced by
 * StringDecoder.decode and call dispatch. The ad-related methods skip that gate and forward their
 * arguments to AnalyticsReporter2. A caller gets the single instance through getInstance(Context),
 * and flush(false) later drains the queue through dispatch again. The static channel is shared
 * state: setChannel stores it and the next reportWithChannel call attaches it once and then clears
 * it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter6 {
    /**
     * Static and volatile, so a value stored by setChannel on one thread is seen by
     * reportWithChannel on another. It stays set until reportWithChannel consumes it, and it is
     * null until setChannel is first called.
     */
    private static volatile String channel;
    private static EventReporter6 instance;
    /**
     * Created lazily by enqueue, so it stays null until the first event is held back. flush tests
     * it for null before draining it.
     */
    private List<PendingEvent> pendingEvents;
    private Context context;
    /**
     * StatsStore is built once from the application context and receives every event that dispatch
     * does not queue, plus each URL that trackUrlEvent accepts.
     */
    private StatsStore store;

    private EventReporter6(Context context) {
        // Keeps only the application context, so the process-wide singleton never holds a
        // reference to an Activity or other short-lived context that was passed in.
        this.context = context.getApplicationContext();
        this.store = new StatsStore(this.context);
    }

    /**
     * Stores the value for the next reportWithChannel call. A null or empty value is stored as
     * given, and reportWithChannel then leaves the channel key out.
     */
    public static void setChannel(String channel) {
        long startTime = System.currentTimeMillis();
        EventReporter6.channel = channel;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns rawData with key and value written into a nested object under a fixed field. Any
     * failure, for example rawData that is not valid JSON, prints the stack trace and returns
     * rawData unchanged.
     */
    public static String attachParams(String rawData, String key, String value) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject rootJson = new JSONObject(rawData);
            // optJSONObject returns null both when the field is absent and when it holds something
            // other than an object, so both cases fall through to creating a fresh nested object.
            JSONObject paramsJson = rootJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A new nested object is attached to the root before it is filled. Because JSONObject
            // holds the reference, the two puts that follow still show up in the root.
            if (paramsJson == null) {
                paramsJson = new JSONObject();
                rootJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), paramsJson);
            }
            // JSONObject.put replaces an existing entry, so calling this twice on the same string
            // keeps only the latest key and value.
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            String result = rootJson.toString();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459113L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459113L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Falling back to the input means a caller cannot tell from the return value whether
            // the parameters were attached.
            return rawData;
        }
    }

    /**
     * Converts the timestamp to a Calendar in the default time zone and compares only its
     * DAY_OF_YEAR field with the current one. trackUrlEvent uses it to reject timestamps from
     * another day.
     */
    private boolean isSameDay(long time) {
        long startTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        // Only DAY_OF_YEAR is compared. For example, a timestamp from the 40th day of the year
        // matches whenever today is also day 40, and the YEAR field plays no part.
        boolean result = calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Lazily creates the singleton using double-checked locking. The context is used only on the
     * first call, and later calls return the existing instance whatever context they pass.
     */
    public static EventReporter6 getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            try {
                // The second null check inside the lock stops two threads that both passed the
                // outer check from each building an instance.
                synchronized (EventReporter6.class) {
                    if (instance == null) {
                        instance = new EventReporter6(context);
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459113L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Rethrows whatever the constructor threw, so a failed creation leaves instance
                // null and the next call tries again.
                throw e;
            }
        }
        EventReporter6 result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Adds the event to the in-memory list in call order. The params reference is stored as given,
     * so later changes to that JSONObject also change the queued event.
     */
    private void enqueue(String eventName, JSONObject params) {
        long startTime = System.currentTimeMillis();
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new PendingEvent(eventName, params));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps an ad network name to a UROIAdEnum.ADN constant by comparing it against three fixed
     * strings in order. The first match wins, and anything else, including null, gives ADN.other.
     */
    private UROIAdEnum.ADN parseAdnType(String type) {
        long startTime = System.currentTimeMillis();
        // Calling equals on the fixed string rather than on type keeps a null type from throwing
        // and sends it to the final branch.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            UROIAdEnum.ADN result = UROIAdEnum.ADN.bytedance_pangle;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459113L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            UROIAdEnum.ADN result = UROIAdEnum.ADN.gdt;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459113L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            UROIAdEnum.ADN result = UROIAdEnum.ADN.baidu;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459113L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            UROIAdEnum.ADN result = UROIAdEnum.ADN.other;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459113L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Hands all five arguments to AnalyticsReporter2.upload unchanged. This bypasses dispatch, so
     * it is never queued by the consent check.
     */
    public void recordEvent(int type, String slotType, String name, String slotId, String adnType) {
        long startTime = System.currentTimeMillis();
        AnalyticsReporter2.getInstance(context).upload(type, slotType, name, slotId, adnType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds one event holding the type, the adInfo value, the name, the action and the current
     * user's city, then sends it through dispatch. adInfo must be non-null: a NullPointerException
     * from getValue() is not a JSONException, so it escapes this method.
     */
    public void logDetailedEvent(int eventType, NamedValue adInfo, String eventName, String eventAction, long duration, Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getValue());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventAction);
            UserInfo userInfo = ComponentRegistry.getInstance(UserSession.class).getUserInfo();
            // With no logged-in UserInfo the value is null, and org.json's put with a null value
            // removes the key rather than storing a null, so the city field is simply absent.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo != null ? userInfo.getCurrentCity() : null);
            // Only a positive duration is recorded. For example, 0 or -1 leaves the field out,
            // while 1500 is stored as 1500.
            if (duration > 0) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
            }
            if (extraParams != null) {
                // Extra entries are written after the built-in fields, so an extra key that equals
                // one of them overwrites that field.
                for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            // Runs only if every put succeeded. A JSONException thrown earlier skips dispatch, and
            // the event is lost after the stack trace is printed.
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does not touch pendingEvents. It installs a newly created session from SessionFactory as the
     * filter on EventTracker3.
     */
    public void flushEvents() {
        long startTime = System.currentTimeMillis();
        EventTracker3.getInstance(context).setFilter(new SessionFactory().createSession());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds an event from the numeric type, its tag and the event name, and adds the sub-event
     * name only when it is non-empty, then sends it through dispatch.
     */
    public void recordTypedEvent(int type, String typeTag, String eventName, String subEventName) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeTag);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            // TextUtils.isEmpty treats both null and "" as empty, so either one leaves the
            // sub-event field out of the JSON.
            if (!TextUtils.isEmpty(subEventName)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), subEventName);
            }
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports nothing when eventName is null or empty. Otherwise it always sends the name and adds
     * optionalValue and description only when each is non-empty.
     */
    public void recordOptionalEvent(String description, String eventName, String optionalValue) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(eventName)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459113L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            // Each optional field is tested on its own, so any mix of present and absent values
            // works, for example a description with no optionalValue.
            if (!TextUtils.isEmpty(optionalValue)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optionalValue);
            }
            if (!TextUtils.isEmpty(description)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
            }
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the pair under two fixed keys through dispatch.
     */
    public void reportKeyValue(String key, String value) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sits outside the try, so the event is dispatched even when a put failed, carrying
        // whatever fields were written before the exception.
        dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only a false flag does anything. It replays the held events through dispatch and then calls
     * EventTracker3.flush(). A true flag leaves the queue untouched.
     */
    public void flush(boolean flag) {
        long startTime = System.currentTimeMillis();
        if (!flag) {
            if (pendingEvents != null) {
                // The list is copied and cleared before the loop because dispatch can call
                // enqueue, which appends to pendingEvents. Iterating the live list while it grows
                // would throw ConcurrentModificationException.
                List<PendingEvent> held = new ArrayList<>(pendingEvents);
                pendingEvents.clear();
                for (PendingEvent event : held) {
                    // Each event goes back through dispatch, so the consent check runs again. If
                    // hasConsent() still returns true, every event is queued again: three held
                    // events leave pendingEvents with the same three events.
                    dispatch(event.eventName, event.params);
                }
            }
            // Runs even when pendingEvents is null, so the tracker is flushed whether or not
            // anything was queued.
            EventTracker3.getInstance(context).flush();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void noop() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the single name in a JSONObject under a fixed key and sends it through dispatch.
     */
    public void reportEventName(String eventName) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards all arguments to AnalyticsReporter2.reportSilent. Like the other ad methods, it
     * does not pass through dispatch or the consent queue.
     */
    public void reportAdImpression(NamedValue adInfo, String name, String data, int value, @Nullable Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        AnalyticsReporter2.getInstance(context).reportSilent(adInfo, name, data, value, extraParams);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike the other report methods, this one uses the caller's eventName directly as the
     * dispatch name. The map entries become the payload.
     */
    public void reportMap(String eventName, Map<?, ?> data) {
        long startTime = System.currentTimeMillis();
        try {
            // A null map dispatches the event with a null payload instead of an empty object. Any
            // exception while converting the map is caught broadly, and the event is then not
            // dispatched.
            JSONObject json = data == null ? null : new JSONObject(data);
            dispatch(eventName, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the name and the long value under two fixed keys through dispatch.
     */
    public void reportLong(String eventName, long data) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the single action string under a fixed key through dispatch.
     */
    public void reportName(String action) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards all arguments to AnalyticsReporter2.reportEvent, bypassing dispatch.
     */
    public void reportAdClick(NamedValue adInfo, String name, String data, int value, @Nullable Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        AnalyticsReporter2.getInstance(context).reportEvent(adInfo, name, data, value, extraParams);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds one JSONObject and delivers it twice, first through dispatch and then to
     * ServiceLocator.sendReport. The action field is added only when it is non-empty.
     */
    public void reportAndDispatch(String eventName, String action) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            if (!TextUtils.isEmpty(action)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            }
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            // This second delivery runs without the consent check in dispatch. Because dispatch
            // may have queued the same JSONObject instance, both deliveries share one object.
            ServiceLocator.getInstance().sendReport(context, StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes eventName into the caller's own JSONObject and dispatches that object, so the caller
     * sees the added key afterwards. A null payload is replaced by a fresh object.
     */
    public void reportPayload(String eventName, JSONObject payload) {
        long startTime = System.currentTimeMillis();
        try {
            // The non-null branch reuses the caller's object rather than copying it, which is why
            // the put below changes the argument.
            JSONObject json = payload == null ? new JSONObject() : payload;
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accepts a URL with a positive timestamp from the current day of the year, appends two query
     * parameters and records the result in StatsStore. Each rejected case logs a warning and
     * returns without storing anything.
     */
    public void trackUrlEvent(String url, long timestamp) {
        long startTime = System.currentTimeMillis();
        // The cheap checks come first, so isSameDay never sees a non-positive time. For example,
        // timestamp 0 or an empty url ends here.
        if (TextUtils.isEmpty(url) || timestamp <= 0) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459113L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!isSameDay(timestamp)) {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304459113L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Uri.parse followed by buildUpon keeps the URL's existing query parameters, and
        // appendQueryParameter adds new ones after them without removing duplicates.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This value is the time the URL was built, not the timestamp argument, which is used only
        // for the same-day check.
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
        String finalUrl = builder.build().toString();
        AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + finalUrl);
        // The URL is persisted only after it has been logged.
        store.recordUrl(finalUrl);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Behaves like reportPayload: it adds eventName to the caller's JSONObject, or to a new one
     * when null, and dispatches it.
     */
    public void reportJson(String eventName, JSONObject jsonData) {
        long startTime = System.currentTimeMillis();
        try {
            // Reuses the caller's object when it is non-null, so the put below changes the
            // argument itself.
            JSONObject json = jsonData == null ? new JSONObject() : jsonData;
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the event name through dispatch and ServiceLocator.sendReport, and attaches the stored
     * channel when one is set.
     */
    public void reportWithChannel(String eventName) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            // The channel is consumed on first use. After setChannel("x"), the first call here
            // carries "x" and clears it, and a second call sends no channel field.
            if (!TextUtils.isEmpty(channel)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
                // Cleared only after the put succeeds, so a put that throws leaves the channel for
                // the next call.
                channel = null;
            }
            dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            // Delivered to ServiceLocator regardless of consent, using the same JSONObject that
            // dispatch received.
            ServiceLocator.getInstance().sendReport(context, StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards all arguments to AnalyticsReporter2.reportFailure, bypassing dispatch.
     */
    public void reportAdDetail(String adInfo, String reason, String strategyName, int positionIndex, @Nullable Map<String, Object> extraParams) {
        long startTime = System.currentTimeMillis();
        AnalyticsReporter2.getInstance(context).reportFailure(adInfo, reason, strategyName, positionIndex, extraParams);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The single routing point for every event built in this class. It decides, per call, between
     * holding the event in memory and handing it to StatsStore, and the queued path is drained
     * later by flush(false).
     */
    public void dispatch(String eventName, JSONObject data) {
        long startTime = System.currentTimeMillis();
        // Events are held back while the holder is enabled and sent later by flush(false)
        if (ComponentRegistry.getInstance(ApplicationHolder.class).hasConsent()) {
            // Queued events stay in memory only. If they are not flushed, they are lost when the
            // process ends.
            enqueue(eventName, data);
        } else {
            // Passes the payload through as given, which can be null for reportEmptyEvent or for a
            // null map in reportMap.
            store.saveJson(eventName, data);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Dispatches a fixed event name with no payload.
     */
    public void reportEmptyEvent() {
        long startTime = System.currentTimeMillis();
        // A null payload is passed on unchanged, so a queued PendingEvent may hold null params.
        dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards both parameter maps to AnalyticsReporter2.reportBasic, bypassing dispatch.
     */
    public void reportDetailedEvent(NamedValue adInfo, String name, String data, int value, @Nullable Map<String, Object> extraParams, Map<String, Object> customParams) {
        long startTime = System.currentTimeMillis();
        AnalyticsReporter2.getInstance(context).reportBasic(adInfo, name, data, value, extraParams, customParams);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards both parameter maps to AnalyticsReporter2.reportWithExtras, bypassing dispatch.
     */
    public void reportAdWithExtras(NamedValue adInfo, String name, String data, int value, @Nullable Map<String, Object> extraParams, Map<String, Object> customParams) {
        long startTime = System.currentTimeMillis();
        AnalyticsReporter2.getInstance(context).reportWithExtras(adInfo, name, data, value, extraParams, customParams);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a two-field object from fixed strings and sends it directly to
     * ApplicationHolder.reportEvent.
     */
    public void reportDefaultEvent() {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Skips dispatch, so this event is neither queued nor stored in StatsStore. It also runs
        // when the puts above failed, carrying any fields written before the exception.
        ComponentRegistry.getInstance(ApplicationHolder.class).reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459113L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * As a non-static inner class, each instance keeps a reference to the enclosing reporter.
     */
    public class PendingEvent {
        public String eventName;
        /**
         * Holds the same reference that dispatch received, and it may be null.
         */
        public JSONObject params;

        public PendingEvent(String eventName, JSONObject params) {
            this.eventName = eventName;
            this.params = params;
        }
    }
}
