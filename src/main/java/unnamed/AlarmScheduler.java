/*
 * Wraps AlarmManager so that each alarm is keyed by an int id and reported to a Java callback
 * instead of a manifest receiver. schedule and scheduleRepeating put the id into a broadcast
 * Intent for the scheduler's action, wrap it in a PendingIntent whose request code is also the id,
 * arm AlarmManager and record an AlarmEntry in the shared SparseArray. The constructor registers
 * the inner AlarmReceiver for that action; on delivery it reads the id back, looks up the entry,
 * drops one-shot entries or re-arms repeating ones, then runs the callback. cancel and isScheduled
 * work on the same map, and every method wraps its work in an elapsed-time check that prints only
 * past a fixed constant.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Helper class to simplify usage of AlarmManager
 */
public class AlarmScheduler {

    /**
     * Default returned by the receiver when the id extra is missing, so such a broadcast only
     * matches an entry if one was stored under -1.
     */
    public static final int INVALID_ID = -1;

    /**
     * Alarm callback
     */
    public interface AlarmCallback {

        /**
         * Triggered when the alarm is launched
         *
         * @param id Alarm id
         */
        void onAlarm(int id);

    }

    /**
     * Container for alarm informations
     */
    public class AlarmEntry {

        /**
         * Pending intent
         */
        public PendingIntent pendingIntent;

        /**
         * Alarm callback
         */
        public AlarmCallback callback;

        /**
         * Repeating
         */
        public boolean repeating;

        /**
         * Type
         */
        public int type;

        /**
         * Interval
         */
        public long interval;

        /**
         * Constructor
         *
         * @param pendingIntent Pending intent
         * @param callback      Alarm callback
         */
        public AlarmEntry(PendingIntent pendingIntent, AlarmCallback callback, boolean repeating, int type, long interval) {
            // For one-shot alarms schedule passes repeating false and interval 0, so the receiver
            // never reads interval for them.
            this.pendingIntent = pendingIntent;
            this.callback = callback;
            this.repeating = repeating;
            this.type = type;
            this.interval = interval;
        }

    }

    /**
     * Alarm receiver
     */
    public class AlarmReceiver extends BroadcastReceiver {

        /**
         * Inner, non-static class, so it reaches the owning scheduler's map, action and alarm
         * manager through AlarmScheduler.this; broadcasts with any other action skip straight to
         * the timing check.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            long currentTimeMillis = System.currentTimeMillis();

            // Runs before the action filter, so every delivery to this receiver is reported to the
            // tracking helper.
            PushAutoTrackHelper.onBroadcastReceiver(this,context,intent);

            String action = intent.getAction();
            if (AlarmScheduler.getAction(AlarmScheduler.this).equals(action)) {
                // This extra key must equal EXTRA_ALARM_ID as written in schedule, otherwise every
                // lookup falls back to INVALID_ID.
                int id = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), INVALID_ID);

                //Get entry
                AlarmEntry entry = (AlarmEntry) AlarmScheduler.getAlarms(AlarmScheduler.this).get(id);
                // Null when the id was cancelled, already fired as a one-shot, or never scheduled;
                // the broadcast is then ignored.
                if (entry != null) {

                    //Delete entry if not repeating
                    if (!entry.repeating) {
                        // Removed before the callback runs, so isScheduled(id) already returns
                        // false inside onAlarm and the callback may schedule the same id again.
                        AlarmScheduler.getAlarms(AlarmScheduler.this).remove(id);
                    } else {
                        // setExactAndAllowWhileIdle fires only once, so each delivery arms the
                        // next one at now plus interval; with interval 60000 the next fire is
                        // about a minute after this delivery, and delivery delays add up over
                        // time. Below API 23 nothing is re-armed here, and any exception is
                        // swallowed so the callback still runs.
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                //API 23+ (Android 6+)
                                AlarmScheduler.getAlarmManager(AlarmScheduler.this).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + entry.interval, entry.pendingIntent);
                            }
                        } catch (Throwable e) {
                        }
                    }

                    //Execute callback
                    entry.callback.onAlarm(id);
                }
            }

            // Measures only this method's own work; the message is printed only when elapsed
            // exceeds the constant.
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458722L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Broadcast action of this receiver
     */
    private String action = null;

    /**
     * Intent extra for alarm id
     */
    private static final String EXTRA_ALARM_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Alarm manager
     */
    private AlarmManager alarmManager = null;

    /**
     * Alarm broadcast receiver
     */
    private AlarmReceiver receiver = null;

    /**
     * Alarms map
     */
    private SparseArray<AlarmEntry> alarms = new SparseArray<>();

    /**
     * Application context object
     */
    private Context context = null;

    /**
     * Constructor
     *
     * @param context Application context object
     * @param action  Broadcast action of this receiver
     */
    public AlarmScheduler(Context context, String action) {
        // The receiver is registered at once, so broadcasts are handled as soon as construction
        // ends.
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.receiver = new AlarmReceiver();
        this.action = action;
        // Must come after action and receiver are assigned, because registration reads both
        // fields.
        this.registerReceiver();
    }

    /**
     * Returns broadcast action
     *
     * @return Broadcast action
     */
    public static String getAction(AlarmScheduler scheduler) {
        // Static accessor used by the inner receiver; it returns the field unchanged after the
        // timing check.
        long currentTimeMillis = System.currentTimeMillis();
        String action = scheduler.action;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458722L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return action;
    }

    /**
     * Returns alarm manager
     *
     * @return Alarm manager
     */
    public static AlarmManager getAlarmManager(AlarmScheduler scheduler) {
        long currentTimeMillis = System.currentTimeMillis();
        AlarmManager alarmManager = scheduler.alarmManager;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458722L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return alarmManager;
    }

    /**
     * Register alarm broadcast receiver
     */
    private void registerReceiver() {
        long currentTimeMillis = System.currentTimeMillis();
        IntentFilter filter = new IntentFilter();
        filter.addAction(this.action);
        // API 33 and later take an export flag for runtime receivers; marking this one not
        // exported leaves it reachable by the app's own PendingIntents, while older releases use
        // the two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.receiver, filter);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458722L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns alarms map
     *
     * @return Alarms map
     */
    public static SparseArray getAlarms(AlarmScheduler scheduler) {
        // Returns the live map rather than a copy, so the receiver's remove changes the
        // scheduler's state directly.
        long currentTimeMillis = System.currentTimeMillis();
        SparseArray<AlarmEntry> alarms = scheduler.alarms;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458722L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return alarms;
    }

    /**
     * Cancels alarm with specified id
     *
     * @param id Alarm id
     */
    public void cancel(int id) {
        long currentTimeMillis = System.currentTimeMillis();
        // An unknown id is a no-op; otherwise the stored PendingIntent is used to cancel the
        // system alarm and then the entry is dropped.
        AlarmEntry entry = this.alarms.get(id);
        if (entry != null) {
            this.alarmManager.cancel(entry.pendingIntent);
            this.alarms.remove(id);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458722L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cancels all alarms
     */
    public void cancelAll() {
        long currentTimeMillis = System.currentTimeMillis();
        // Walks the entries by index, with the size read once, and cancels each PendingIntent with
        // AlarmManager; the map itself is not changed here.
        for (int i = 0, count = this.alarms.size(); i < count; i++) {
            AlarmEntry entry = this.alarms.valueAt(i);
            this.alarmManager.cancel(entry.pendingIntent);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458722L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks if is alarm schduled using id
     *
     * @param id Alarm id
     * @return Alarm is-scheduled
     */
    public boolean isScheduled(int id) {
        long currentTimeMillis = System.currentTimeMillis();
        // True from a successful schedule call until a one-shot alarm fires or cancel(id) runs.
        boolean scheduled = this.alarms.get(id) != null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458722L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return scheduled;
    }

    /**
     * Schedules alarm with specified id, interval and callback object
     *
     * @param id       Alarm id
     * @param interval Interval
     * @param callback Alarm callback
     */
    public void schedule(int id, long interval, boolean wakeUp, AlarmCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Rejected before any system alarm is armed; the timing check still runs before the throw.
        if (callback == null) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458722L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }

        // Any failure while building or arming the alarm is printed and swallowed, and then no
        // entry is stored for the id.
        try {
            Intent alarmIntent = new Intent(this.action);
            // The id travels both as the extra and as the request code below, so scheduling an id
            // again yields a matching PendingIntent that replaces the earlier system alarm and the
            // earlier map entry.
            alarmIntent.putExtra(EXTRA_ALARM_ID, id);

            PushAutoTrackHelper.hookIntentGetBroadcast(this.context, id, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // FLAG_IMMUTABLE is required for PendingIntents on newer platform targets;
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing match.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, id, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, this.context, id, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Wall-clock trigger for the RTC types; an interval of 5000 fires about five seconds
            // from now.
            long triggerTime = System.currentTimeMillis() + interval;
            int type = wakeUp ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            // With set, the platform may deliver the alarm later than triggerTime on API 19 and
            // later.
            this.alarmManager.set(type, triggerTime, pendingIntent);

            this.alarms.put(id, new AlarmEntry(pendingIntent, callback, false, AlarmManager.RTC_WAKEUP, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458722L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Schedules repeating alarm
     *
     * @param id            Alarm id
     * @param initialDelay  Alarm initialDelay
     * @param repeatingTime Alarm repeatingTime
     * @param callback      Alarm callback
     */
    public void scheduleRepeating(int id, long initialDelay, long repeatingTime, boolean wakeUp, AlarmCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Same null-callback rule as schedule, checked before anything is armed.
        if (callback == null) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1705304458722L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }

        try {
            Intent alarmIntent = new Intent(this.action);
            alarmIntent.putExtra(EXTRA_ALARM_ID, id);

            PushAutoTrackHelper.hookIntentGetBroadcast(this.context, id, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, id, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, this.context, id, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Only the first fire uses initialDelay; later fires are spaced by repeatingTime,
            // either by the receiver on API 23+ or by the platform below API 19.
            long triggerTime = System.currentTimeMillis() + initialDelay;
            int type = wakeUp ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            // On API 23+ a single exact alarm is armed and the receiver re-arms it. On API 19 to
            // 22 setWindow takes repeatingTime as the window length, so one alarm fires somewhere
            // between triggerTime and triggerTime plus repeatingTime.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //API 23+ (Android 6+)
                this.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //API 19+ (Android 4.4 KitKat)
                this.alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerTime, repeatingTime, pendingIntent);
            } else {
                // Below API 19 the platform repeats the alarm on its own every repeatingTime.
                this.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, repeatingTime, pendingIntent);
            }

            // repeatingTime is stored as the entry's interval, which the receiver adds to the
            // current time on each re-arm.
            this.alarms.put(id, new AlarmEntry(pendingIntent, callback, true, type, repeatingTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458722L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
