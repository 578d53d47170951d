/*
 * Builds a native ad view object from an integer style code, parent container and optional ad
 * controller. There are two separate code tables: createAdOfType returns AdView2 instances and
 * createLegacyAdOfType returns TextSizeAdjustable instances. The wrappers createAdWithTiming and
 * createAd always call them with the empty-data check enabled. A non-null controller with no tags
 * and no ad view overrides the code. Otherwise the first matching equality test picks the class,
 * and any unmatched code falls back to a default. Each exit path times itself and prints only when
 * the elapsed milliseconds exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/** 自定义样式显示广告 **/
public class AdViewFactory {

    /**
     * Delegates to createLegacyAdOfType with checkEmpty set to true. A non-null controller whose
     * tags are null or empty and whose ad view is null therefore yields NativeAdInteractionView
     * whatever adType is. A null controller skips that check and goes straight to the code table.
     */
    public static TextSizeAdjustable createAd(int adType, Context context, ViewGroup parent, NativeAdController<?> controller) {
        // The start time is read before delegating, so this measurement also covers the inner
        // method's own timing and branch selection.
        long startTime = System.currentTimeMillis();
        TextSizeAdjustable adRequest = createLegacyAdOfType(adType, context, parent, controller, true);
        long elapsed = System.currentTimeMillis() - startTime;
        // The print happens only when the elapsed milliseconds are strictly greater than this
        // fixed constant. Otherwise the method just returns the built view.
        if (elapsed > 1705304458770L) {
           System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adRequest;
    }

    /**
     * Same shape as createAd, but it goes through createAdOfType with checkTitle true. The result
     * is an AdView2 rather than a TextSizeAdjustable, and the empty-controller fallback is
     * NativeAdBannerView.
     */
    public static AdView2 createAdWithTiming(int n, Context context, ViewGroup parent, NativeAdController<?> nativeAdController) {
        long startTime = System.currentTimeMillis();
        AdView2 adView = createAdOfType(n, context, parent, nativeAdController, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }

    /**
     * Tests type against each listed code in turn and returns on the first match, so every code
     * reaches exactly one constructor. The controller is read only by the empty-data check and by
     * type 4. Any other code ignores it and only passes context and parent to the view's
     * constructor. Codes not listed here, such as 2, 5, 12 or negatives, fall through to the
     * default at the end.
     */
    public static AdView2 createAdOfType(int type, final Context context, final ViewGroup parent, NativeAdController<?> controller, boolean checkTitle) {
        long startTime = System.currentTimeMillis();
        // 开启检查且没有广告数据时使用默认样式
        if (checkTitle && controller != null && isAdEmpty(controller)) {
            // This is the same class that type 15 builds, so an empty controller renders exactly
            // like a type 15 request.
            NativeAdBannerView view = new NativeAdBannerView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        // The type checks are independent equality tests. Their order matters only for
        // readability, because no value can match two of them.
        if (type == 1) {
            NewsAdViewHolder view = new NewsAdViewHolder(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 3) {
            // Type 3 and the single-tag branch of type 4 both build NativeAdViewBinder, so they
            // share a layout unless there are multiple tags.
            NativeAdViewBinder view = new NativeAdViewBinder(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 4) {
            // 标签多于一个时使用多图样式
            if (controller != null && controller.getTags() != null && controller.getTags().size() > 1) {
                MultiImageAdView view = new MultiImageAdView(context, parent);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705304458770L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
            // Reached for type 4 when there is no controller, no tag list, or at most one tag.
            NativeAdViewBinder view = new NativeAdViewBinder(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 10) {
            NativeAdViewBinder2 view = new NativeAdViewBinder2(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 11) {
            NativeStyle6AdView view = new NativeStyle6AdView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 13) {
            NewsAdHolder view = new NewsAdHolder(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 14) {
            NativeAdNewsHolder view = new NativeAdNewsHolder(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 15) {
            NativeAdBannerView view = new NativeAdBannerView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 21) {
            // Types 21 and 22 build the same class and differ only in the third constructor
            // argument: 3 here and 2 below.
            AdMarqueeBannerHolder view = new AdMarqueeBannerHolder(context, parent, 3);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 22) {
            AdMarqueeBannerHolder view = new AdMarqueeBannerHolder(context, parent, 2);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 23) {
            // For this class the pairing is reversed: type 23 passes 2 and type 24 passes 3.
            NativeAdMarqueeHolder view = new NativeAdMarqueeHolder(context, parent, 2);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 24) {
            NativeAdMarqueeHolder view = new NativeAdMarqueeHolder(context, parent, 3);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 34) {
            NewsSingleAdView view = new NewsSingleAdView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 35) {
            NativeNewsAdView view = new NativeNewsAdView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 36) {
            Type36AdView view = new Type36AdView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 37) {
            NativeAdStyle18Holder view = new NativeAdStyle18Holder(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 38) {
            // NativeAdView is also what createLegacyAdOfType returns for code 50. That means the
            // class is assignable to both AdView2 and TextSizeAdjustable.
            NativeAdView view = new NativeAdView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 39) {
            VideoHomeListAdBanner view = new VideoHomeListAdBanner(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 40) {
            NativeAdLayoutHolder view = new NativeAdLayoutHolder(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 41) {
            NativeAdStyle19View view = new NativeAdStyle19View(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 42) {
            NativeAd20Holder view = new NativeAd20Holder(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 43) {
            // BannerAdViewHolder for type 43 is a different class from the default
            // BannerAdViewHolder2 built at the end of this method.
            BannerAdViewHolder view = new BannerAdViewHolder(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 44) {
            AdTileView view = new AdTileView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 45) {
            NativeBannerAdLayout view = new NativeBannerAdLayout(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 46) {
            NativeAdStyle24Banner view = new NativeAdStyle24Banner(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 47) {
            AdDrawerView view = new AdDrawerView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 48) {
            AdCornerView view = new AdCornerView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 49) {
            NewsBannerAdHolder view = new NewsBannerAdHolder(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 55) {
            LockerNativeAdView view = new LockerNativeAdView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 56) {
            // Type 56 builds NativeAdViewHolder, which is distinct from NativeAdViewHolder2, the
            // default of createLegacyAdOfType.
            NativeAdViewHolder view = new NativeAdViewHolder(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (type == 57) {
            // The only style class in this table that is imported from another package rather than
            // resolved in this package.
            NativeAdStyle29 view = new NativeAdStyle29(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        // 其他样式
        BannerAdViewHolder2 view = new BannerAdViewHolder2(context, parent);
        // Default path for every code not matched above. It times and prints the same way as the
        // explicit branches.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Works like createAdOfType but with its own code table and return type. Codes 25, 26, 33 and
     * 50 are tested before 6 through 20, which is harmless because each test is an exact match.
     * The controller is used only by the checkEmpty test. Codes belonging to the other table, such
     * as 1 or 38, are not recognised here and get the default.
     */
    public static TextSizeAdjustable createLegacyAdOfType(int adType, final Context context, final ViewGroup parent, NativeAdController<?> controller, boolean checkEmpty) {
        long startTime = System.currentTimeMillis();
        // 开启检查且没有广告数据时使用默认样式
        if (checkEmpty && controller != null && isAdEmpty(controller)) {
            // The empty-data view is the same class as code 16 builds, so an empty controller
            // looks like a code 16 request.
            NativeAdInteractionView view = new NativeAdInteractionView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (adType == 25) {
            InteractionAdHolder view = new InteractionAdHolder(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (adType == 26) {
            NativeCountdownView view = new NativeCountdownView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (adType == 33) {
            NativeAdTemplateView2 view = new NativeAdTemplateView2(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (adType == 50) {
            // Same class as createAdOfType's type 38, so both tables can produce this view.
            NativeAdView view = new NativeAdView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (adType == 6) {
            InteractionAdViewHolder view = new InteractionAdViewHolder(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (adType == 7) {
            NativeInteractionAdView view = new NativeInteractionAdView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (adType == 8) {
            InteractionAdViews view = new InteractionAdViews(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (adType == 9) {
            InteractionStyle4AdView view = new InteractionStyle4AdView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (adType == 16) {
            // Same class as the empty-controller fallback at the top of this method.
            NativeAdInteractionView view = new NativeAdInteractionView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (adType == 17) {
            InteractionAdView view = new InteractionAdView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (adType == 18) {
            InteractionStyle8View view = new InteractionStyle8View(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (adType == 19) {
            NativeAdTemplateView view = new NativeAdTemplateView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        if (adType == 20) {
            // Code 20 is the last explicit code. Every other value, including 0 and negative
            // numbers, continues to the default below.
            BaiduInteractionView view = new BaiduInteractionView(context, parent);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705304458770L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }

        // Default for unrecognised codes. Unlike the AdView2 table, there is no
        // controller-dependent choice here.
        NativeAdViewHolder2 view = new NativeAdViewHolder2(context, parent);  // 其他样式
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }


    // 判断数据是否既没有标签列表也没有广告视图
    private static boolean isAdEmpty(@NonNull NativeAdController<?> controller) {
        // Callers reach this only after confirming the controller is non-null, matching the
        // NonNull annotation. Passing null would throw on getTags.
        long startTime = System.currentTimeMillis();
        // Short-circuit evaluation means getAdView is read only when the tag list is null or
        // empty. Example: tags empty and ad view null gives true. Tags empty with any ad view set
        // gives false, and one or more tags gives false without looking at the ad view. getTags is
        // called twice, so it is expected to return the same list both times.
        boolean result = (controller.getTags() == null || controller.getTags().isEmpty()) && controller.getAdView() == null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705304458770L) {
           System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // True only when both sources of ad content are absent. That is what makes either factory
        // ignore the style code.
        return result;
    }
}
