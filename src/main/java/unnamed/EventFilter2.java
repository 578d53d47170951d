/*
 * Decides whether a tracking event is dropped, as one link in a chain of EventFilter instances. It
 * reads a blocked-event list from ComponentRegistry and two integer fields from the event JSON.
 * Three specific event names get their own rules, and any other listed name is blocked outright.
 * An event that is not intercepted here is handed to the next filter.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.util.List;

import org.json.JSONObject;

/**
 * 埋点事件拦截器
 */
public class EventFilter2 implements EventFilter {

    /**
     * Next filter in the chain. When it is null, an event not intercepted here ends the chain with
     * false.
     */
    private final EventFilter next;

    public EventFilter2(EventFilter next) {
        this.next = next;
    }

    @Override
    public boolean shouldIntercept(String eventName, JSONObject event) {
        long start = System.currentTimeMillis();

        List<String> blockedEvents = ComponentRegistry.getInstance(ApplicationHolder.class).getBlockedEvents();
        // optInt yields 0 when the key is missing or not numeric, so an event without this field
        // counts as notHttpError.
        int statusCode = event.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean notHttpError = statusCode == 0;
        boolean blackEvent;
        // A null or empty blocked list means no event counts as blacklisted.
        if (blockedEvents != null && blockedEvents.size() > 0) {
            blackEvent = blockedEvents.contains(eventName);
        } else {
            blackEvent = false;
        }
        // True only for a blacklisted event whose field differs from 200. A missing field reads as
        // 0, so it also counts.
        boolean blackHttpError = blackEvent && event.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) != HttpURLConnection.HTTP_OK;
        boolean adEvent = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName);
        boolean networkEvent = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName);
        boolean autoScanEvent = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventName);

        boolean shouldIntercept = false;
        // Example: a network event with field value 0 is intercepted even when not blacklisted,
        // while an ad event is intercepted only when blacklisted. A special event that fails its
        // own rule skips the general blacklist branch and goes to the next filter.
        if (networkEvent || autoScanEvent || adEvent) {
            // 特殊事件：各自满足对应条件时拦截
            if (networkEvent && notHttpError
                    || autoScanEvent && blackHttpError || adEvent && blackEvent) {
                shouldIntercept = true;
            }
        } else if (blackEvent) {
            // 其余黑名单事件，直接拦截
            shouldIntercept = true;
        }

        if (shouldIntercept) {
            long spend = System.currentTimeMillis() - start;
            if (spend > 1705304459121L) {
                System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        if (next != null) {
            shouldIntercept = next.shouldIntercept(eventName, event);
        }
        long spend = System.currentTimeMillis() - start;
        if (spend > 1705304459121L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shouldIntercept;
    }
}
