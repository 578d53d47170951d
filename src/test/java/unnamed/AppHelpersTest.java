package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.webkit.WebSettings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.util.Collections;

import wendu.dsbridge.DWebView;

/** The app's helpers: image cache names, web view settings, alarms, JSON property filter, cached settings. */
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
}
