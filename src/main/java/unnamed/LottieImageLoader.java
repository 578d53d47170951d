/*
 * Loads remote media into views, playing Lottie animations through LottieAnimationView and plain
 * images through Glide. The path is chosen either by which URL is non-empty or by the URL's
 * lower-cased suffix. loadLottie, loadAnimation and loadImage fill in null listeners or zero sizes
 * and hand off to loadLottieOrImage, loadLottieWithListeners and loadImageSized. Three decoded
 * suffix constants drive the choice: one for animations, one for a second animation type, and one
 * for images Glide caches as original data. The preload methods warm Lottie's or Glide's caches
 * without a view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

/**
 * LottieImageLoader 用于统一处理 Lottie 动画和图片的加载逻辑，
 * 并负责预加载。
 */
public class LottieImageLoader {
    /**
     * Compared with the lower-cased URL, so it can only match if the constant is itself lower
     * case; the same holds for the other two suffixes.
     */
    private static final String lottieSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 加载 Lottie 动画，动画地址为空时加载图片。
     */
    public static void loadLottie(LottieAnimationView lottieView, String lottieUrl, String imageUrl) {
        // No callback is passed, so neither path reports success or failure.
        loadLottieOrImage(lottieView, lottieUrl, imageUrl, null);
    }
    private static final String extraLottieSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String rawCacheSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 加载 Lottie 动画。
     */
    public static void loadAnimation(LottieAnimationView lottieView, String resourceUrl) {
        loadLottieWithListeners(lottieView, resourceUrl, null, null);
    }

    /**
     * 加载普通图片到 ImageView。
     */
    public static void loadImage(Context context, ImageView targetView, String imageUrl) {
        loadImageSized(context, targetView, imageUrl, 0, 0);
    }

    /**
     * 为 Lottie View 设置动画内容，并挂载加载成功/失败监听器。
     */
    public static void loadLottieWithListeners(LottieAnimationView lottieAnimationView, String animationUrl,
                                               LottieOnCompositionLoadedListener onSuccess, LottieListener<Throwable> onError) {
        // An empty URL or a missing view makes this a silent no-op, and no listener fires.
        if (TextUtils.isEmpty(animationUrl) || lottieAnimationView == null) {
            return;
        }
        lottieAnimationView.setAnimationFromUrl(animationUrl);
        // setFailureListener replaces any earlier failure listener on the view, while the success
        // listener is added to those already registered, so repeated calls on one view build up
        // success listeners.
        if (onError != null) {
            lottieAnimationView.setFailureListener(onError);
        }
        if (onSuccess != null) {
            lottieAnimationView.addLottieOnCompositionLoadedListener(onSuccess);
        }
        // Once loaded, the animation loops without end.
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimationView.playAnimation();
    }

    /**
     * 预加载 Lottie 动画资源。
     */
    public static void preloadLottie(String path) {
        // The result is discarded; the call only starts the fetch so Lottie's cache can serve
        // later loads of the same URL.
        LottieCompositionFactory.fromUrl(SdkCore.getApplication(), path);
    }

    /**
     * 根据给定尺寸加载图片，特定后缀的图片使用原始数据缓存策略。
     */
    public static void loadImageSized(Context context, ImageView imageView, String imageUrl, int width, int height) {
        if (TextUtils.isEmpty(imageUrl) || imageView == null) {
            return;
        }
        // Example: a URL ending in the suffix in upper case still matches, because the URL is
        // lower-cased first.
        if (imageUrl.toLowerCase().endsWith(rawCacheSuffix)) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            // A size applies only when both sides are positive; width 200 with height 0 loads at
            // the view's own size.
            if (width > 0 && height > 0) {
                options = options.override(width, height);
            }
            Glide.with(context).load(imageUrl).apply(options).into(imageView);
        } else {
            RequestOptions options = new RequestOptions();
            if (width > 0 && height > 0) {
                options = options.override(width, height);
            }
            Glide.with(context).load(imageUrl).apply(options).into(imageView);
        }
    }

    /**
     * 在根据 Lottie 与图片链接加载时，区分「加载成功」与「失败」的回调。
     */
    public static void loadLottieOrImage(LottieAnimationView lottieView, String lottieUrl, String imageUrl, LoadCallback2 loadCallback) {
        // A non-empty Lottie URL wins, and the image URL is ignored even if the animation later
        // fails.
        if (!TextUtils.isEmpty(lottieUrl)) {
            loadLottieWithListeners(lottieView, lottieUrl, lottieComposition -> {
                if (loadCallback != null) {
                    loadCallback.success();
                }
            }, throwable -> {
                if (loadCallback != null) {
                    loadCallback.error();
                }
            });
            return;
        }
        // Without a Lottie URL the image goes into the LottieAnimationView itself, which is an
        // ImageView; lottieView must be non-null here because its context is read.
        RequestBuilder imageRequest = Glide.with(lottieView.getContext()).load(imageUrl);
        imageRequest.priority(Priority.IMMEDIATE);
        imageRequest.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException glideException, Object o, Target<Drawable> target, boolean z) {
                if (loadCallback != null) {
                    loadCallback.error();
                }
                // Returning false lets Glide still set the result or error on the view, so the
                // callback only observes.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean z) {
                if (loadCallback != null) {
                    loadCallback.success();
                }
                return false;
            }
        }).into(lottieView);
    }

    /**
     * 加载图片，非特定后缀时在失败时回退到指定资源。
     *
     * @param context 上下文
     * @param view 目标 ImageView
     * @param url 图片或动画地址
     * @param fallbackResId 失败兜底资源 Id
     */
    public static void loadImageWithPlaceholder(Context context, ImageView view, String url, int fallbackResId) {
        if (TextUtils.isEmpty(url) || view == null) {
            return;
        }
        // Suffix-matched URLs get neither an error drawable nor a fallback drawable, so a failed
        // load leaves the view without fallbackResId.
        if (url.toLowerCase().endsWith(rawCacheSuffix)) {
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(context).load(url).apply(options).into(view);
        } else {
            // error covers a failed load and fallback covers a null model; empty URLs never get
            // here because of the early return.
            RequestOptions options = new RequestOptions().error(fallbackResId).fallback(fallbackResId);
            Glide.with(context).load(url).apply(options).into(view);
        }
    }

    /**
     * 根据 URL 后缀类型，预加载 Lottie 动画或图片资源。
     *
     * @param context 上下文
     * @param lottieView Lottie View
     * @param mediaUrl 资源地址
     */
    public static void preloadMedia(Context context, LottieAnimationView lottieView, String mediaUrl) {
        if (TextUtils.isEmpty(mediaUrl) || lottieView == null) {
            return;
        }
        // URLs without the animation suffix, including the second animation suffix that loadMedia
        // accepts, are preloaded as images.
        if (mediaUrl.toLowerCase().endsWith(lottieSuffix)) {
            preloadLottie(mediaUrl);
        } else {
            // preload() fetches into Glide's caches with no target; lottieView is only checked for
            // null and is otherwise unused.
            Glide.with(context).load(mediaUrl).preload();
        }
    }

    /**
     * 根据 URL 类型，直接将动画或图片加载到 Lottie View 中。
     *
     * @param context 上下文
     * @param lottieView Lottie View
     * @param mediaUrl 资源地址
     */
    public static void loadMedia(Context context, LottieAnimationView lottieView, String mediaUrl) {
        if (TextUtils.isEmpty(mediaUrl) || lottieView == null) {
            return;
        }
        // Both animation suffixes take the same path; unlike loadLottieWithListeners, no repeat
        // count is set, so the view keeps its current repeat setting.
        if (mediaUrl.toLowerCase().endsWith(lottieSuffix)) {
            lottieView.setAnimationFromUrl(mediaUrl);
            lottieView.playAnimation();
        } else if (mediaUrl.toLowerCase().endsWith(extraLottieSuffix)) {
            lottieView.setAnimationFromUrl(mediaUrl);
            lottieView.playAnimation();
        } else {
            // Any other URL goes to Glide at the view's own size, through loadImageSized with zero
            // dimensions.
            loadImage(context, lottieView, mediaUrl);
        }
    }

    /**
     * 从缓存中取得动画并直接播放。
     *
     * @param lottieView Lottie View
     * @param url 动画地址
     */
    public static void loadCachedLottie(LottieAnimationView lottieView, String url) {
        try {
            // fromUrlSync blocks the calling thread for the download; a failed fetch gives a null
            // value rather than throwing at this point.
            LottieComposition composition = LottieCompositionFactory.fromUrlSync(SdkCore.getApplication(), url).getValue();
            lottieView.setComposition(composition);
            lottieView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据响应的内容类型在后台线程下载并播放 Lottie 动画。
     *
     * @param lottieView Lottie View
     * @param url 资源地址
     */
    private static void downloadLottie(LottieAnimationView lottieView, String url) {
        // Runs on BackgroundExecutor3 and handles only a 200 reply with no error stream; other
        // replies are dropped without a callback. The content type decides between reading the
        // body as a zip and letting Lottie fetch the URL again.
        Runnable completionTask = () -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                connection.connect();
                if (connection.getErrorStream() == null && connection.getResponseCode() == 200) {
                    String contentType = connection.getContentType();
                    if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        InputStream inputStream = connection.getInputStream();
                        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                        // The zip stream, input stream and connection stay open until the
                        // composition callback runs, because Lottie reads from the zip stream
                        // until then.
                        LottieCompositionFactory.fromZipStream(zipInputStream, null).addListener(new LottieListener<LottieComposition>() {
                            @Override
                            public void onResult(LottieComposition composition) {
                                lottieView.setComposition(composition);
                                lottieView.setRepeatCount(LottieDrawable.INFINITE);
                                lottieView.playAnimation();
                                try {
                                    zipInputStream.close();
                                    inputStream.close();
                                    connection.disconnect();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else if (contentType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // The body is not read in this branch: Lottie downloads the URL again
                        // itself, and the connection is closed right away.
                        lottieView.setAnimationFromUrl(url);
                        lottieView.setRepeatCount(LottieDrawable.INFINITE);
                        lottieView.playAnimation();
                        connection.disconnect();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        };
        BackgroundExecutor3.post(completionTask);
    }
}
