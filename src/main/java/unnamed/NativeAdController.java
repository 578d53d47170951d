/*
 * Wraps an ad object of type T and relays its lifecycle to an optional AdListener. attachAndShow
 * binds the view, then 200 ms later on the main looper registers it as the only clickable view. It
 * does this through registerViews, which runs onRegisterViews at most once per instance. The
 * schedule methods pass show, show-failure, click and close callbacks to
 * MainHandler.postToMainOrRun. Each callback checks for a null listener only when it runs.
 * Subclasses supply the ad metadata that toJson collects.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 广告的基类
 */
public abstract class NativeAdController<T> {
    /**
     * 被包裹的广告对象
     */
    public T target;
    /**
     * 广告监听接口
     */
    @Nullable
    public AdListener adListener;
    /**
     * 主线程handler
     */
    public Handler handler;
    /**
     * Set by the first registerViews call and never reset, so every later call only logs a
     * warning.
     */
    private boolean started;
    public AdView2 listener;
    public List<String> keys;
    public static final String decodedTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 构造方法
     * @param adListener 广告监听
     */
    public NativeAdController(T target, @Nullable AdListener adListener) {
        this.target = target;
        setAdListener(adListener);
        // Bound to the main looper, so the delayed registration from attachAndShow runs on the UI
        // thread whichever thread built the controller.
        handler = new Handler(Looper.getMainLooper());
        started = false;
    }

    /**
     * 只注册一次，重复调用只会记录日志
     * @param container 最外层的Layout
     */
    public void registerViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        // Removes every pending callback on this handler before the once-only check, including any
        // delayed registration still waiting from attachAndShow.
        handler.removeCallbacksAndMessages(null);
        if (!started) {
            started = true;
            onRegisterViews(container, clickableViews);
        } else {
            AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {

    }

    public void onBindView(@NonNull ViewGroup container, @NonNull View view) {

    }
    /**
     * 获取广告位置
     * @return 广告位置
     */
    public abstract String getPosition();

    public abstract String getAppId();

    public String getCreativeType() {
        return null;
    }

    public abstract List<String> getTags();

    public abstract String getAdType();

    public abstract String getAdTitle();
    /**
     * 返回url资源
     * @return null
     */
    public String getUrl() {
        return null;
    }

    public String getPlacementId() {
        return null;
    }

    public abstract String getDescription();

    /**
     * 资源内部会有区分，此处仅仅作为tag使用
     *
     * @return R.id.tag_native_render
     */
    public int getNativeRenderTag() {
        return R.id.tag_native_render;
    }

    public abstract String getName();

    @DrawableRes
    public abstract int getIconResId();

    public abstract View getAdView();

    public String getLabel() {
        return null;
    }

    public abstract boolean isReady();

    public abstract void release();


    /**
     * Returns null unless overridden, so callers must cope with having no container.
     */
    public ViewGroup getContainer(ViewGroup parentView) {
        return null;
    }

    public void scheduleAdClose() {
        MainHandler.postToMainOrRun(this::handleAdClose, false);
    }

    public void setListener(AdView2 adBase) {
        this.listener = adBase;
    }

    /**
     * Puts the single shown view into a fresh list. Because registerViews is once-only, only the
     * first view to arrive here ever reaches onRegisterViews.
     */
    private void dispatchViewShown(View view, ViewGroup root) {
        List<View> views = new ArrayList<>();
        views.add(view);
        registerViews(root, views);
        AppLogger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void attachAndShow(@NonNull ViewGroup container, @NonNull View view) {
        onBindView(container, view);
        // Delay in milliseconds before registration. If attachAndShow is called twice within 200
        // ms, the first registration to run clears the other pending one through
        // removeCallbacksAndMessages.
        int gap = 200;
        handler.postDelayed(() -> {
            dispatchViewShown(view, container);
        }, gap);
    }

    /**
     * Collects the type, title, description, tags and name under decoded keys. If any put throws a
     * JSONException, it is swallowed and the object keeps only the entries added before it. A null
     * getter result leaves that key out, because org.json drops a mapping put with a null value.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAdType());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAdTitle());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDescription());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTags());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getName());
        } catch (JSONException e) {
        }
        return json;
    }

    @Nullable
    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * 添加广告监听event
     * @param adListener 广告监听
     */
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    private void invokeListenerAction() {
        if (adListener != null) {
            adListener.onAdShowed();
        }
    }

    public void scheduleListenerAction() {
        MainHandler.postToMainOrRun(this::invokeListenerAction, false);
    }

    /**
     * Listeners that implement AdListener2 receive the PositionLabel with the failure. Plain
     * AdListeners get onAdShowFailed without it. With no listener, nothing happens.
     */
    private void dispatchAdEvent(PositionLabel label) {
        if (adListener != null) {
            if (adListener instanceof AdListener2) {
                ((AdListener2) adListener).onAdShowFailedWithError(label);
            } else {
                adListener.onAdShowFailed();
            }
        }
    }

    private void handleAdClick() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    private void handleAdClose() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    /**
     * The label is captured by the lambda, so the value passed in is the one delivered even when
     * the call is posted to the main thread.
     */
    public void scheduleAdEvent(PositionLabel label) {
        MainHandler.postToMainOrRun(() -> dispatchAdEvent(label), false);
    }

    public void scheduleAdClick() {
        MainHandler.postToMainOrRun(this::handleAdClick, false);
    }
}
