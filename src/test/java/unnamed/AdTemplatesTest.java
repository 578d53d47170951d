package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdTemplatesTest {

    /** The ad as a network loader hands it over: its SDK ad takes the clicks on the views the template registers. */
    static class FeedAd extends NativeAdAdapter<String> {
        final List<String> images;

        FeedAd(String title, String imageUri, AdListener listener) {
            super(title, listener);
            images = Collections.singletonList(imageUri);
        }

        @Override
        public void onRegisterViews(ViewGroup container, List<View> clickableViews) {
            for (View view : clickableViews) {
                view.setOnClickListener(v -> scheduleAdClick());
            }
        }

        @Override public String getAppId() { return target; }
        @Override public String getAdTitle() { return target; }
        @Override public List<String> getTags() { return images; }
        @Override public String getPosition() { return "Open"; }
        @Override public String getAdType() { return null; }
        @Override public String getDescription() { return null; }
        @Override public String getName() { return null; }
        @Override public int getIconResId() { return 0; }
        @Override public View getAdView() { return null; }
        @Override public boolean isReady() { return true; }
        @Override public void release() { }
    }

    static class Events extends AdListenerAdapter {
        int clicks;
        int closes;

        @Override public void onAdClicked() { clicks++; }
        @Override public void onAdClosed() { closes++; }
    }

    private Activity activity;
    private FrameLayout host;
    private String imageUri;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new FrameLayout(activity);
        activity.setContentView(host);
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoaderHelper.init(activity.getApplication());
        }
        File image = new File(activity.getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        imageUri = "file://" + image.getAbsolutePath();
    }

    /** Shows the ad in the template as a loader does, then checks title, image, click and close. */
    private void rendersAndAnswers(AdView2 template, View clickView, String title) throws Exception {
        Events events = new Events();
        host.addView(template.getRootView());
        template.setNativeDate(new FeedAd(title, imageUri, events));

        assertEquals(title, template.getTitleView().getText().toString());
        ViewGroup media = template.getBannerContainer();
        ImageView image = (ImageView) media.getChildAt(media.getChildCount() - 1);
        for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNotNull("the ad's image is shown", image.getDrawable());

        clickView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, events.clicks);

        template.getCloseButton().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, events.closes);
        assertNull(template.getRootView().getParent());
    }

    @Test
    public void nativeAdRendersInItsTemplateAndAnswersClickAndClose() throws Exception {
        AdView2 template = AdViewFactory.createAdWithTiming(1, activity, host, new FeedAd("Feed", imageUri, null));
        assertTrue(template instanceof NewsAdViewHolder);
        rendersAndAnswers(template, template.getTitleView(), "Native title");
    }

    @Test
    public void interstitialAdRendersInItsTemplateAndAnswersClickAndClose() throws Exception {
        TextSizeAdjustable template = AdViewFactory.createAd(13, activity, host, new FeedAd("Inter", imageUri, null));
        assertTrue(template instanceof NativeAdViewHolder2);
        rendersAndAnswers(template, template.getExtraClickView(), "Interstitial title");
    }

    @Test
    public void everyTemplateInflatesWithItsResources() {
        int[] nativeTypes = {0, 1, 3, 10, 11, 13, 14, 15, 21, 22, 23, 24, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43,
                44, 45, 46, 47, 48, 49, 55, 56, 57};
        int[] interstitialTypes = {0, 6, 7, 8, 9, 16, 17, 18, 19, 20, 25, 26, 33, 50};
        for (int type : nativeTypes) {
            bind(AdViewFactory.createAdOfType(type, activity, host, null, false));
        }
        for (int type : interstitialTypes) {
            bind(AdViewFactory.createLegacyAdOfType(type, activity, host, null, false));
        }
        bind(new MultiImageAdView(activity, host));
        bind(new NativeAdView2(activity, host));
        bind(new SplashStyleAdView(activity, host));
    }

    private void bind(AdView2 template) {
        String name = template.getClass().getSimpleName();
        assertNotNull(name, template.getRootView());
        host.addView(template.getRootView());
        template.setNativeDate(new FeedAd(name, imageUri, null));
    }
}
