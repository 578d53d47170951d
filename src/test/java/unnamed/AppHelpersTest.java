package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import wendu.dsbridge.DWebView;

/**
 * The app's helpers: image cache names, web view settings, alarms, JSON property filter, cached settings, strategy
 * downloads, the channel, dates, ecpm order, screen scale, the countdown, JSON arrays, the keyboard height and view captures.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {

    @Test
    public void imageCacheFileStaysInTheCacheFolderWhateverTheAddressHolds() throws Exception {
        ImageLoaderHelper.init(RuntimeEnvironment.getApplication());
        File dir = new File(LogConfig.StoragePaths.imageCacheDir).getCanonicalFile();
        File file = ImageLoader.getInstance().getDiskCache().get("https://img.example/a%2F..%2F..%2F..%2Fpic.png");
        assertEquals(dir, file.getCanonicalFile().getParentFile());
    }

    @Test
    public void webViewsBlockScriptsFromPlainAddressesInSecurePages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DWebView page = new DWebView(activity);
        WebViewHelper.initWebView(activity, page, false);
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, page.getSettings().getMixedContentMode());
        DWebView view = new DWebView(activity);
        WebViewHelper.initWebViewWithCallback(view, false, null);
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, view.getSettings().getMixedContentMode());
    }

    @Test
    public void alarmReceiverTakesNoBroadcastFromOtherApps() {
        Application app = RuntimeEnvironment.getApplication();
        String action = app.getPackageName() + ".test.alarm";
        new AlarmScheduler(app, action);
        int found = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(action)) {
                found++;
                assertEquals(Context.RECEIVER_NOT_EXPORTED, wrapper.flags & Context.RECEIVER_NOT_EXPORTED);
            }
        }
        assertEquals(1, found);
    }

    static class Marked implements AnnotatedBean {
        @JSONField(format = "yyyy-MM-dd")
        public java.util.Date day = new java.util.Date(0);
        @JSONField(name = "n")
        public int count = 3;
        public String left = "out";
    }

    @Test
    public void annotatedPropertiesAreWrittenUnderTheirNamesAndTheRestLeftOut() {
        String json = JSON.toJSONString(new Marked(), new AnnotatedPropertyFilter(Marked.class));
        assertTrue(json, json.contains("\"day\"") && json.contains("\"n\":3"));
        assertTrue(json, !json.contains("left"));
    }

    @Test
    public void savedCachedStringIsReadBack() {
        AppSettings.getInstance().saveCachedString("12.5");
        assertEquals("12.5", AppSettings.getInstance().getCachedString());
    }

    @Test
    public void authResultWithoutExtrasIsParsedWithoutThem() {
        // the keys of an auth result are hidden strings; a result that holds only other keys has no extras
        AdConfig3 result = new AdConfig3(Collections.singletonMap("resultStatus", "9000"), true);
        assertNull(result.getExtras());
        assertNull(result.getClickUrl());
    }

    @Test
    public void strategyDownloadAnsweredWithAnErrorFailsAndLeavesNoCache() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "not found".getBytes();
            exchange.sendResponseHeaders(404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            CompletableFuture<String> answer = new CompletableFuture<>();
            new CachedDownloader(AdStrategyManager2.getInstance()).fetch("missing-strategy",
                    "http://localhost:" + server.getAddress().getPort() + "/strategy", new ResultCallback4<String>() {
                        @Override
                        public void onSuccess(String path) {
                            answer.complete("success");
                        }

                        @Override
                        public void onFailure(String message) {
                            answer.complete("failure");
                        }
                    });
            assertEquals("failure", answer.get(10, TimeUnit.SECONDS));
            assertNull(AdStrategyManager2.getInstance().getReadableFile("missing-strategy"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void storedChannelIsTheOneUsedWhenTheAppCarriesNone() {
        Application app = RuntimeEnvironment.getApplication();
        ChannelReader2.setChannel(app, 7);
        ChannelReader2.channel = null;
        assertEquals("7", ChannelReader2.getChannel(app));
    }

    @Test
    public void datesAreWrittenInTheLocaleAskedFor() {
        Date day = new Date(0);
        assertEquals("Thursday", DateFormats.formatWithPatternAndLocale(day, "EEEE", Locale.US));
        assertEquals("Donnerstag", DateFormats.formatWithPatternAndLocale(day, "EEEE", Locale.GERMAN));
    }

    @Test
    public void ecpmItemsOfOtherPlatformsOrSlotsOrderBothWays() {
        EcpmResponse.AdEcpmItem csj = new EcpmResponse.AdEcpmItem();
        csj.adPlatform = "csj";
        csj.codeId = "1";
        EcpmResponse.AdEcpmItem gdt = new EcpmResponse.AdEcpmItem();
        gdt.adPlatform = "gdt";
        gdt.codeId = "1";
        assertEquals(-Integer.signum(gdt.compareTo(csj)), Integer.signum(csj.compareTo(gdt)));
        EcpmResponse.SeriesEcpmItem splash = new EcpmResponse.SeriesEcpmItem();
        splash.adType = 7;
        EcpmResponse.SeriesEcpmItem banner = new EcpmResponse.SeriesEcpmItem();
        banner.adType = 20;
        assertEquals(-Integer.signum(banner.compareTo(splash)), Integer.signum(splash.compareTo(banner)));
    }

    @Test
    public void sizesScaleByTheScreensShareOfTheBaseSize() {
        ImageUtils.init(RuntimeEnvironment.getApplication());
        assertEquals(ImageUtils.screenWidth, ImageUtils.scaleByWidth(480), 1.0);
    }

    @Test
    public void countdownPausedBetweenTicksKeepsTheTimeBeforeThePause() {
        List<Long> finished = new ArrayList<>();
        IntervalTimer timer = new IntervalTimer(1000, 100) {
            @Override
            public void onTick(long elapsed) {
            }

            @Override
            public void onFinish(long elapsed) {
                finished.add(elapsed);
            }
        }.start();
        ShadowLooper.idleMainLooper(450, TimeUnit.MILLISECONDS);
        timer.pause();
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals("the paused time does not count", 450, timer.getTotalElapsed());
        timer.resume();
        ShadowLooper.idleMainLooper(570, TimeUnit.MILLISECONDS);
        assertEquals(1, finished.size());
    }

    @Test
    public void jsonArrayIsReadFromItsText() throws Exception {
        JsonArray array = new JsonArray("[1, \"a\", [2]]");
        assertEquals(3, array.length());
        assertEquals("a", array.getString(1));
    }

    @Test
    public void keyboardHeightIsMeasuredWhereTheSystemNamesNoNavigationBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(0, KeyboardUtils2.getKeyboardHeight(activity.getWindow()));
        // turned to landscape, without a keyboard: the window is measured anew
        RuntimeEnvironment.setQualifiers("+land");
        Activity turned = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(0, KeyboardUtils2.getKeyboardHeight(turned.getWindow()));
    }

    @Test
    public void partOfAnImageViewIsCapturedWithoutSpoilingItsPicture() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Bitmap picture = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        view.setImageBitmap(picture);
        view.layout(0, 0, 100, 80);
        Bitmap part = BitmapUtils.captureViewPart(view, 10, 10, 10, 10);
        assertEquals(80, part.getWidth());
        assertEquals(60, part.getHeight());
        assertFalse(picture.isRecycled());
    }

    @Test
    public void longToastAfterAShortOneStaysLong() {
        Application app = RuntimeEnvironment.getApplication();
        ToastUtils2.showToast(app, "short");
        ToastUtils2.showLongToast(app, "long");
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
