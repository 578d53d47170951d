/*
 * Singleton that builds and posts system notifications, either in the platform layout or in a
 * custom RemoteViews layout with an optional image on the left or right. showNotification first
 * fills placeholder tokens in dynamic text, then routes styles 1 and 2 to the custom path and
 * everything else to the standard path. On Android O and later, each path creates a channel with
 * the chosen sound before building. Custom notifications with an image URL are finished on a
 * background executor, which loads the bitmap with Glide before notifying. Every posted
 * notification is also reported to PushAutoTrackHelper.onNotify.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

public class NotificationHelper3 {

    /**
     * Style codes compared with the mode and style arguments: 1 puts the image on the right, 2 on
     * the left, and 3 shows no image and no large icon.
     */
    private final int modeOne;
    private final int modeTwo;
    private final int modeThree;
    /**
     * Sound names that parseSoundUri matches against its argument; any other name means no custom
     * sound.
     */
    private final String soundIphoneKey;
    private final String soundGoldKey;
    /**
     * Tokens replaced in dynamic text: the title token is replaced by the nickname and the content
     * token by the decoded replacement text, in both the title and the content.
     */
    private final String titleTokenPlaceholder;
    private final String contentTokenPlaceholder;
    /**
     * Comes from the context of the first getInstance call and serves cancel, cancelAll and the
     * channel and builder methods, while the two show paths fetch their own manager from their
     * context.
     */
    private final NotificationManager notificationManager;
    
    // 单例模式
    private volatile static NotificationHelper3 instance;

    /**
     * The context is used only to look up the manager and is not kept.
     */
    private NotificationHelper3(Context context) {
        modeOne = 1;
        modeTwo = 2;
        modeThree = 3;
        soundIphoneKey = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        soundGoldKey = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        titleTokenPlaceholder = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        contentTokenPlaceholder = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        notificationManager = context.getSystemService(NotificationManager.class);

    }

    /**
     * 在通知栏的 view 中搜索非白色的文字颜色
     *
     * @param vg view
     * @return 颜色
     */
    private int findTextColor(ViewGroup vg) {
        // Breadth-first walk over nested ViewGroups, with the head of the list processed and then
        // removed. The result is the colour of the last non-white TextView reached in that order,
        // or 0 if there is none; isColorSimilar then treats 0 as black.
        LinkedList<ViewGroup> viewGroups = new LinkedList<>();
        viewGroups.add(vg);
        int color = 0;
        while (viewGroups.size() > 0) {
            vg = viewGroups.getFirst();
            for (int i = 0; i < vg.getChildCount(); i++) {
                if (vg.getChildAt(i) instanceof ViewGroup) {
                    viewGroups.add((ViewGroup) vg.getChildAt(i));
                } else if (vg.getChildAt(i) instanceof TextView) {
                    if (((TextView) vg.getChildAt(i)).getCurrentTextColor() != Color.WHITE) {
                        color = ((TextView) vg.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }
            // remove(Object) drops the first occurrence, which is the head that was just
            // processed.
            viewGroups.remove(vg);
        }
        return color;
    }

    // ----------------------- 创建通知 -----------------------

    public static NotificationHelper3 getInstance(Context context) {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads. Calls after the first ignore their context.
        if (instance == null) {
            synchronized (NotificationHelper3.class) {
                if (instance == null) {
                    instance = new NotificationHelper3(context);
                }
            }
        }
        return instance;
    }

    private Notification.Builder createBuilder(Context context, PendingIntent pendingIntent, Uri soundUri) {
        // Holds a drawable resource id for the small icon, chosen by
        // DeviceInfoUtils.isRiskyEnvironment().
        int STATUS_BAR_AND_NOTIFICATION_COLOR = DeviceInfoUtils.isRiskyEnvironment() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
        //初始化通知样式
        Notification.Builder builder = new Notification.Builder(context)
                //设置通知图标
                .setSmallIcon(STATUS_BAR_AND_NOTIFICATION_COLOR)
                .setSound(soundUri)
                //设定通知显示的优先级
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                //设定通知显示时间
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // Lock-screen visibility exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设定锁屏可见性
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }

        return builder;
    }

    @SuppressWarnings("deprecation")
    private int resolveTitleColor(Context context) {
        // This notification is never posted; it is built only to find the platform's default
        // content layout, which is inflated locally to read its title colour.
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        int layoutId;
        // From N onward the builder generates content views on demand, so the layout id is
        // requested from it rather than read from the built notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Get the layout id for Android N
            layoutId = builder.createContentView().getLayoutId();
        } else {
            layoutId = notification.contentView.getLayoutId();
        }

        ViewGroup contentView = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        // Prefers the standard title TextView and otherwise searches for any non-white text.
        if (contentView.findViewById(android.R.id.title) != null) {
            return ((TextView) contentView.findViewById(android.R.id.title)).getCurrentTextColor();
        }

        return findTextColor(contentView);
    }

    /**
     * Runs only on O and later, with high importance. createNotificationChannel does not change
     * the sound of an existing channel, so the sound set here takes effect only when the channel
     * is new.
     */
    private void configureChannel(ChannelConfig2 config, Uri soundUri, Notification.Builder builder, NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = config.channelId;
            CharSequence channelName = config.channelName;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            setChannelSound(soundUri, notificationChannel);
            manager.createNotificationChannel(notificationChannel);
            builder.setChannelId(config.channelId);
        }
    }

    /**
     * A default channel is silent, with no lights and no vibration. Any other channel gets the
     * system default sound and attributes and has lights and vibration enabled, with an empty
     * vibration pattern.
     */
    private void applyChannelSettings(boolean isDefaultChannel, NotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isDefaultChannel) {
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[]{});
            } else {
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.setVibrationPattern(new long[]{});
            }
            channel.enableLights(!isDefaultChannel);
            channel.enableVibration(!isDefaultChannel);
        }
    }

    /**
     * 设置 channel 中的通知音效
     *
     * @param sound   音效 Uri
     * @param channel {@link NotificationChannel}
     */
    private void setChannelSound(Uri sound, NotificationChannel channel) {
        // A null sound leaves the channel's default sound in place.
        if (sound == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= 26) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            channel.setSound(sound, audioAttributes);
        }
    }

    private boolean isLightTheme(Context context) {
        int color = resolveTitleColor(context);
        // Light means the title colour is at least 180 from black. For example, white
        // (255,255,255) is about 441.7 away and counts as light, while gray (100,100,100) is about
        // 173.2 away and does not.
        return !isColorSimilar(Color.BLACK, color);
    }

    private boolean isColorSimilar(int color1, int color2) {
        int simiThreshold = 180;
        // Alpha is forced opaque, and the distance below uses only the red, green and blue
        // channels.
        color1 = color1 | 0xff000000;
        color2 = color2 | 0xff000000;

        int diffR = Color.red(color1) - Color.red(color2);
        int diffG = Color.green(color1) - Color.green(color2);
        int diffB = Color.blue(color1) - Color.blue(color2);

        // Euclidean RGB distance, at most about 441.7; the squared sum is at most 195075, so the
        // int arithmetic cannot overflow.
        double distance = Math.sqrt(diffR * diffR + diffG * diffG + diffB * diffB);

        return distance < simiThreshold;
    }

    private Uri parseSoundUri(Context context, String soundName) {
        // soundName must be non-null because equals is called on it. Each URI joins decoded parts,
        // the package name and a raw resource id.
        if (soundName.equals(soundIphoneKey)) {
            return Uri.parse(StringDecoder.decode(new byte[]{}
                    , new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}
                    , new byte[]{}) + R.raw.notify_iphone);
        } else if (soundName.equals(soundGoldKey)) {
            return Uri.parse(StringDecoder.decode(new byte[]{}
                    , new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}
                    , new byte[]{}) + R.raw.notify_gold);
        }
        return null;
    }

    private void showCustomNotification(Context context,
                                        ChannelConfig2 config,
                                        int notifyId,
                                        PendingIntent pendingIntent,
                                        String title,
                                        String content,
                                        int mode,
                                        String iconUrl,
                                        Uri soundUri) {
        RemoteViews rvCustom = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        // Title and content go through Html.fromHtml, so they may carry HTML markup.
        rvCustom.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        rvCustom.setTextViewText(R.id.tv_content, Html.fromHtml(content));

        int imgTarget;

        // Mode 1 shows only the right image slot and mode 2 only the left. Any other value hides
        // both and leaves imgTarget at 0, which later skips the image load.
        if (mode == modeOne) {
            imgTarget = R.id.iv_right;
            rvCustom.setViewVisibility(R.id.iv_left, View.GONE);
            rvCustom.setViewVisibility(R.id.iv_right, View.VISIBLE);
        } else if (mode == modeTwo) {
            imgTarget = R.id.iv_left;
            rvCustom.setViewVisibility(R.id.iv_left, View.VISIBLE);
            rvCustom.setViewVisibility(R.id.iv_right, View.GONE);
        } else {
            imgTarget = 0;
            rvCustom.setViewVisibility(R.id.iv_left, View.GONE);
            rvCustom.setViewVisibility(R.id.iv_right, View.GONE);
        }

        // Theme detection inflates a layout and may throw; a failure only leaves the layout's own
        // text colours.
        try {
            boolean notLight = isLightTheme(context);

            if (notLight) {
                rvCustom.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                rvCustom.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Notification.Builder builder = createBuilder(context, pendingIntent, soundUri);

        // DelayedShow later puts the loaded bitmap into this same RemoteViews object before
        // notifying.
        builder.setContent(rvCustom);


        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);


        configureChannel(config, soundUri, builder, notificationManager);

        //向通知管理器通知事件
        Notification notification = builder.build();
        // Replaces any flags set by build: the notification is cancelled on tap but marked
        // ongoing.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;

        // The image is loaded only when a slot is visible and a URL is given; otherwise the
        // notification is posted at once without an image.
        if (imgTarget != 0 && !TextUtils.isEmpty(iconUrl)) {
            // Glide's blocking get() must not run on the main thread, so loading and notifying
            // move to BackgroundExecutor3.
            BackgroundExecutor3.post(new DelayedShow(context, iconUrl, notificationManager, notifyId, notification, rvCustom, imgTarget));
        } else {
            //对于其他通知则正常推送
            if (notificationManager != null) {
                notificationManager.notify(notifyId, notification);
                PushAutoTrackHelper.onNotify(notificationManager, notifyId,notification);
            }
        }
    }

    /**
     * Always replaces an existing channel with the non-silent settings.
     */
    public void createChannel(ChannelConfig2 config) {
        createOrReplaceChannel(config, true, false);
    }

    public void showNotification(Context context,
                                 ChannelConfig2 config,
                                 int notifyId,
                                 PendingIntent pendingIntent,
                                 String title,
                                 String content,
                                 String dynamicTitle,
                                 String dynamicContent,
                                 int style,
                                 String iconUrl,
                                 String sound) {
        // Yields null for an unknown sound name, which leaves the builder and channel without a
        // custom sound.
        Uri soundUri = parseSoundUri(context, sound);
        // Dynamic text is used only when both dynamic fields are non-empty; otherwise the plain
        // title and content are shown in the standard layout.
        if (!TextUtils.isEmpty(dynamicTitle) && !TextUtils.isEmpty(dynamicContent)) {
            String nickname = StringDecoder.decode(new byte[]{}
                    , new byte[]{});
            // The decoded default nickname is kept unless the cached string is non-empty.
            String inputtedName = AppSettings.getInstance().getCachedString();
            if (!TextUtils.isEmpty(inputtedName)) {
                nickname = inputtedName;
            }

            String repaceContent = StringDecoder.decode(new byte[]{}
                    , new byte[]{});

            // The title token is replaced before the content token, so content-token text inside
            // the nickname is replaced as well.
            if (dynamicTitle.contains(titleTokenPlaceholder)) {
                dynamicTitle = dynamicTitle.replace(titleTokenPlaceholder, nickname);
            }

            if (dynamicTitle.contains(contentTokenPlaceholder)) {
                dynamicTitle = dynamicTitle.replace(contentTokenPlaceholder, repaceContent);
            }

            if (dynamicContent.contains(titleTokenPlaceholder)) {
                dynamicContent = dynamicContent.replace(titleTokenPlaceholder, nickname);
            }

            if (dynamicContent.contains(contentTokenPlaceholder)) {
                dynamicContent = dynamicContent.replace(contentTokenPlaceholder, repaceContent);
            }

            // Styles 1 and 2 return through the custom layout. Any other style falls through, with
            // the dynamic text shown as the standard title and content.
            if (style == modeOne || style == modeTwo) {
                showCustomNotification(context, config, notifyId, pendingIntent,
                        dynamicTitle, dynamicContent, style, iconUrl, soundUri);
                return;
            }

            title = dynamicTitle;
            content = dynamicContent;
        }


        Notification.Builder builder = createBuilder(context, pendingIntent, soundUri);

        builder.setContentTitle(Html.fromHtml(title));
        builder.setContentText(Html.fromHtml(content));
        // The large app icon is added for every style except 3, including 1 and 2 when the dynamic
        // text was missing.
        if (style != modeThree) {
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon);
            builder.setLargeIcon(icon);
        }

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);


        configureChannel(config, soundUri, builder, notificationManager);

        //向通知管理器通知事件
        Notification notification = builder.build();

        // Device type 5 also gets the ongoing flag; all other devices get auto-cancel only.
        if (DeviceInfoUtils.getDeviceType() == 5) {
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }

        notificationManager.notify(notifyId, notification);
        PushAutoTrackHelper.onNotify(notificationManager,notifyId,notification);

    }


    /**
     * 清除所有已经展示的通知。
     */
    public void cancelAll() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * 取消之前发出的通知。
     *
     * @param tag Tag of the notification, the one that is used to show/update.
     * @param id  Id of the notification, the one that is used to show/update.
     */
    public void cancel(String tag, int id) {
        if (notificationManager != null) {
            notificationManager.cancel(tag, id);
        }
    }

    /**
     * 创建或者替换 notification channel
     * 如果 {@param isDefaultChannel} 为 true, 渠道静音且不亮灯、不振动
     *
     * @param config           配置
     */
    public void createOrReplaceChannel(ChannelConfig2 config, boolean invalidateOldKey, boolean isDefaultChannel) {
        // Channels exist only from O, and without a manager there is nothing to change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || notificationManager == null) {
            return;
        }

        String channelId = config.channelId;
        CharSequence channelName = config.channelName;
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);

        // An existing channel is deleted first because createNotificationChannel on an existing id
        // does not change its sound, lights or vibration.
        if (channel == null) {
            //当前渠道不存在，直接创建
            channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            applyChannelSettings(isDefaultChannel, channel);
            notificationManager.createNotificationChannel(channel);
        } else {
            //当前渠道存在，需要重置渠道
            notificationManager.deleteNotificationChannel(channelId);
            channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            applyChannelSettings(isDefaultChannel, channel);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * On O and later the channel is replaced on every call before posting. The tag may be null, as
     * notifyDefault passes.
     */
    public void notifyWithBuilder(String tag, int id, ChannelConfig2 config,
                                  Notification.Builder builder, boolean invalidateOldKey, boolean isDefaultChannel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createOrReplaceChannel(config, invalidateOldKey, isDefaultChannel);
            builder.setChannelId(config.channelId);
        }

        NotificationManager notificationManager = this.notificationManager;
        Notification notification = builder.build();
        notificationManager.notify(tag, id, notification);
        PushAutoTrackHelper.onNotify(notificationManager,tag,id,notification);
    }

    /**
     * @param notificationId notification ID
     * @param config         channel 的配置
     * @param builder        {@link Notification.Builder}
     * @param silence        true: 设置静音 false：设置跟随系统通知音效
     */
    public void notifyDefault(int notificationId, ChannelConfig2 config, Notification.Builder builder,
                              boolean invalidateOldKey, boolean silence) {
        // silence is passed as isDefaultChannel, so true posts on a silent channel without lights
        // or vibration.
        notifyWithBuilder(null, notificationId, config, builder, invalidateOldKey, silence);
    }

    /**
     * Holds everything needed to finish a custom notification off the main thread once its image
     * has loaded.
     */
    private class DelayedShow implements Runnable {

        private final Context context;
        private final String iconUrl;
        private final NotificationManager notificationManager;
        private final int notifyId;
        private final Notification notification;
        private final RemoteViews rvCustom;
        private final int imgTarget;

        public DelayedShow(Context context, String iconUrl, NotificationManager notificationManager, int notifyId, Notification notification, RemoteViews rvCustom, int imgTarget) {
            this.context = context;
            this.iconUrl = iconUrl;
            this.notificationManager = notificationManager;
            this.notifyId = notifyId;
            this.notification = notification;
            this.rvCustom = rvCustom;
            this.imgTarget = imgTarget;
        }

        @Override
        public void run() {
            try {
                // Blocks until Glide finishes. Any load failure is swallowed, leaving the image
                // slot empty.
                Bitmap image = Glide.with(context).asBitmap().load(iconUrl).submit().get();
                rvCustom.setImageViewBitmap(imgTarget, image);
            } catch (Exception ignored) {
            }
            // The notification is posted whether or not the image loaded.
            notificationManager.notify(notifyId, notification);

            PushAutoTrackHelper.onNotify(notificationManager,notifyId,notification);
        }
    }
}
