/*
 * Wraps a Kuaishou SDK splash screen ad behind the shared loader contract. loadAd hands
 * loadSplashAd to runIfSdkReady; loadSplashAd requests an ad from KsAdSDK's load manager and, on a
 * non-null result, stores it in splashAd, passes its media extra info to handleExtras and signals
 * onAdLoaded. showAd later asks the stored ad for its view and adds it to the container held by
 * viewState, forwarding show, click, skip and end events to adListener. splashAd is the state
 * shared by loading, showing and getMediaExtraJson, so showAd does nothing and getMediaExtraJson
 * throws until a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

/**
 * 快手开屏广告适配器
 */
public class KsSplashAdAdapter extends KuaishouBidLoader {

	/**
	 * Set only through setSplashAd from the load callback; stays null after a failed or empty
	 * load, which is what showAd checks before rendering.
	 */
	private KsSplashScreenAd splashAd;

	/**
	 * All arguments go unchanged to the superclass, which owns adListener, logTag and viewState
	 * used throughout this adapter.
	 */
	public KsSplashAdAdapter(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem mPositionConfigItem, AdListener mAdListener, ViewStateHolder stateHolder, String tag) {
		super(context, baseModule, mPositionConfigItem, mAdListener, stateHolder, tag);
	}

	/**
	 * Static accessors like this one let the anonymous SDK listeners read the adapter's fields
	 * through an explicit adapter argument; every listener accessor here returns the same
	 * adListener field, so the Ref and non-Ref variants are interchangeable.
	 */
	public static AdListener getShowListener(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		AdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static String getShowStartTag(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		String tag = adapter.logTag;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return tag;
	}

	public static AdListener getCloseListener(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		AdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static AdListener getSkipListener(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		AdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static AdListener getClickListener(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		AdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static AdListener getLoadListener(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		AdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	/**
	 * Forwards the combined code and message text to the superclass failure path; called by
	 * onError only after finishLoadOnError.
	 */
	public static void reportFailureOnError(KsSplashAdAdapter adapter, String message) {
		long startTime = System.currentTimeMillis();
		adapter.onLoadFailed(message);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Resets the superclass load state when the SDK reports success but hands back no ad.
	 */
	public static void finishLoadOnEmpty(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		adapter.resetLoadState();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Every tag accessor returns the same logTag, so all log lines from this adapter share one
	 * tag.
	 */
	public static String getErrorTag(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		String tag = adapter.logTag;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return tag;
	}

	public static void finishLoadOnError(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		adapter.resetLoadState();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	public static AdListener getSkipListenerRef(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		AdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static AdListener getCloseListenerRef(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		AdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static String getSkipTag(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		String tag = adapter.logTag;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return tag;
	}

	public static AdListener getShowListenerRef(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		AdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static KsSplashScreenAd getSplashAd(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		KsSplashScreenAd ad = adapter.splashAd;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ad;
	}

	public static String getShowEndTag(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		String tag = adapter.logTag;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return tag;
	}

	public static String getClickTag(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		String tag = adapter.logTag;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return tag;
	}

	public static String getLoadTag(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		String tag = adapter.logTag;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return tag;
	}

	public static String getShowErrorTag(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		String tag = adapter.logTag;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return tag;
	}

	public static AdListener getLoadListenerRef(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		AdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	public static AdListener getClickListenerRef(KsSplashAdAdapter adapter) {
		long startTime = System.currentTimeMillis();
		AdListener listener = adapter.adListener;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return listener;
	}

	/**
	 * Returns the ad it stored so a caller can assign and use it in one expression; passing null
	 * clears the stored ad.
	 */
	public static KsSplashScreenAd setSplashAd(KsSplashAdAdapter adapter, KsSplashScreenAd ad) {
		long startTime = System.currentTimeMillis();
		adapter.splashAd = ad;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ad;
	}

	public static void reportFailureOnEmpty(KsSplashAdAdapter adapter, String message) {
		long startTime = System.currentTimeMillis();
		adapter.onLoadFailed(message);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1705304459055L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * The actual request runs inside runIfSdkReady, so whether and when loadSplashAd executes is
	 * decided by the superclass.
	 */
	@Override
	public void loadAd() {
        long startTime = System.currentTimeMillis();
		runIfSdkReady(this::loadSplashAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
	}

	/**
	 * Returns true on every call regardless of whether splashAd has been loaded, so callers cannot
	 * use this to tell a loaded ad from a missing one; showAd guards on splashAd instead.
	 */
	@Override
	public boolean isAdReady() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
		return true;
	}

	/**
	 * Builds the request from the superclass scene builder and registers one listener that settles
	 * the load outcome through exactly one of onError or onSplashScreenAdLoad.
	 */
	private void loadSplashAd() {
        long startTime = System.currentTimeMillis();
		KsAdSDK.getLoadManager().loadSplashScreenAd(buildScene().build(), new KsLoadManager.SplashScreenAdListener() {
			@Override
			public void onError(int code, String msg) {
                long startTime = System.currentTimeMillis();
				// Logs the SDK error code and message before any state changes, so the log entry
				// exists even if the failure handling below throws.
				AppLogger.error(getErrorTag(KsSplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
				// Load state is reset before the failure is reported, so anything reacting to the
				// failure sees the adapter as no longer loading.
				finishLoadOnError(KsSplashAdAdapter.this);
				// The failure text is the numeric code, a separator and the SDK message, e.g. code
				// 40003 with message "no fill" yields 40003 followed by the separator and "no
				// fill".
				reportFailureOnError(KsSplashAdAdapter.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459054L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
			}

			@Override
			public void onRequestResult(int i) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459054L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
			}

			@Override
			public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                long startTime = System.currentTimeMillis();
				AppLogger.info(getLoadTag(KsSplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + ksSplashScreenAd);
				// A null ad is treated as a load failure: load state is reset and failure
				// reported, and the method returns without touching splashAd or notifying
				// onAdLoaded.
				if (ksSplashScreenAd == null) {
					finishLoadOnEmpty(KsSplashAdAdapter.this);
					reportFailureOnEmpty(KsSplashAdAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705304459054L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
					return;
				}
				// The ad must be stored before handleExtras, because getSplashAd below reads it
				// back from the field rather than from the callback argument.
				setSplashAd(KsSplashAdAdapter.this, ksSplashScreenAd);
				KsSplashAdAdapter adapter = KsSplashAdAdapter.this;
				adapter.handleExtras(getSplashAd(adapter).getMediaExtraInfo());
				// onAdLoaded fires only when a listener was supplied; with no listener the ad is
				// still stored and can be shown.
				if (getLoadListenerRef(KsSplashAdAdapter.this) != null) {
					getLoadListener(KsSplashAdAdapter.this).onAdLoaded();
				}
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459054L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
			}
		});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
	}

	/**
	 * Renders only when a load has stored an ad and viewState supplies a container; otherwise the
	 * call returns silently with no callback fired.
	 */
	@Override
	public void showAd(Activity container) {
        long startTime = System.currentTimeMillis();
		if (splashAd != null) {
			if (viewState != null && viewState.getContainer() != null) {
				// The passed Activity is used to create the ad view, while the view is attached to
				// the container from viewState, not to the Activity itself.
				addSplashView(container, viewState.getContainer());
			}
		}
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
	}

	/**
	 * Creates the SDK view with an interaction listener that maps SDK events onto adListener, then
	 * attaches it; splashAd must be non-null here, which showAd ensures.
	 */
	private void addSplashView(Activity activity, ViewGroup container) {
        long startTime = System.currentTimeMillis();
		View splashView = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
			@Override
			public void onAdShowError(int code, String extra) {
                long startTime = System.currentTimeMillis();
				AppLogger.info(getShowErrorTag(KsSplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459054L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
			}

			@Override
			public void onAdClicked() {
                long startTime = System.currentTimeMillis();
				AppLogger.info(getClickTag(KsSplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
				if (getClickListenerRef(KsSplashAdAdapter.this) != null) {
					getClickListener(KsSplashAdAdapter.this).onAdClicked();
				}
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459054L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
			}

			@Override
			public void onAdShowEnd() {
                long startTime = System.currentTimeMillis();
				AppLogger.info(getShowEndTag(KsSplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
				// The null check and the call read the same adListener field through two
				// accessors, so the check covers the call.
				if (getCloseListener(KsSplashAdAdapter.this) != null) {
					getCloseListenerRef(KsSplashAdAdapter.this).onAdClosed();
				}
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459054L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
			}

			@Override
			public void onAdShowStart() {
                long startTime = System.currentTimeMillis();
				AppLogger.info(getShowStartTag(KsSplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
				if (getShowListenerRef(KsSplashAdAdapter.this) != null) {
					getShowListener(KsSplashAdAdapter.this).onAdShowed();
				}
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459054L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
			}

			@Override
			public void onSkippedAd() {
                long startTime = System.currentTimeMillis();
				AppLogger.info(getSkipTag(KsSplashAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
				if (getSkipListenerRef(KsSplashAdAdapter.this) != null) {
					getSkipListener(KsSplashAdAdapter.this).onAdClosed();
				}
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459054L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
			}

			// Download-tip dialog events are accepted but produce no log or listener call.
			@Override
			public void onDownloadTipsDialogDismiss() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459054L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
			}

			@Override
			public void onDownloadTipsDialogCancel() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459054L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
			}

			@Override
			public void onDownloadTipsDialogShow() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304459054L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
			}
		});
		// The SDK may return no view; in that case nothing is added and no show callbacks are
		// expected from this adapter.
		if (splashView != null) {
			container.addView(splashView);
		}
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
	}

	/**
	 * Reads the ad's internal template by reflection and returns its first AdInfo, or null when
	 * the template is null or holds no AdInfo entries.
	 */
	@Override
	public Object getMediaExtraJson() throws Throwable {
        long startTime = System.currentTimeMillis();
		// splashAd is dereferenced without a check, so calling this before a successful load
		// throws a NullPointerException, which the throws Throwable clause lets propagate.
		Class<?> aClass = splashAd.getClass();
		// getDeclaredField looks only at the concrete runtime class, not its superclasses, so
		// NoSuchFieldException propagates if that class does not declare the named field.
		Field field = aClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// The field is not public, so access checks must be lifted before reading it.
		field.setAccessible(true);
		AdTemplate mAdTemplate = (AdTemplate) field.get(splashAd);
		// Only the first entry of adInfoList is used; an empty list gives null just like a missing
		// template.
		AdInfo adInfo = mAdTemplate != null && mAdTemplate.adInfoList.size() > 0 ? mAdTemplate.adInfoList.get(0) : null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304459055L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
		return adInfo;
	}

}
