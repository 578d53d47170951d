/*
 * Creates an ad loader for one ad position, but only after the module name passes a
 * case-insensitive match against a decoded constant. Every decision is logged under one tag. A
 * null module or null item is tolerated and becomes an empty name and ad type -1 for logging and
 * matching. Creation itself is delegated to AdLoaderFactory2, and its result, which may be null,
 * is returned unchanged.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.io.PrintStream;

public class AdLoaderCreator implements AdLoaderFactory{
    @Override
    public AdLoader createAdLoader(Context context, BaseModule module, PositionConfigBean.PositionConfigItem item, AdListener listener, ViewStateHolder holder, String adPositionId) {
        // The start time feeds the elapsed-time check before each return, and the elapsed
        // milliseconds are printed to standard output only when they exceed the fixed threshold
        // constant.
        long startTime = System.currentTimeMillis();
        String moduleName = "";
        if (module != null) {
            moduleName = module.getName();
        }
        // With no item the ad type stays -1, and that is the value the info and warning messages
        // then show.
        int adType = -1;
        if (item != null) {
            adType = item.getAdType();
        }
        byte[] tagPrefixBytes = new byte[]{};
        byte[] tagPrefixKey = new byte[]{};
        String tagPrefix = StringDecoder.decode(tagPrefixBytes, tagPrefixKey);
        // The tag is the decoded prefix followed by adPositionId, so all log lines from one call
        // share it; a null adPositionId is concatenated as the text "null".
        String tagHead = tagPrefix + adPositionId;
        String infoPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String infoHead = infoPrefix + moduleName;
        String infoSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
        String tag = tagHead + StringDecoder.decode(new byte[]{}, new byte[]{});
        String infoMessage = infoHead + infoSeparator + adType;
        AppLogger.info(tag, infoMessage);
        // The comparison ignores letter case. With a null module, the empty name is what gets
        // compared.
        boolean matches = moduleName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!matches) {
            String errorPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            String errorHead = errorPrefix + moduleName;
            String errorSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            String errorMessage = errorHead + errorSuffix;
            AppLogger.error(tag, errorMessage);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            long threshold = 1705304459353L;
            long overThreshold = elapsed - threshold;
            if (overThreshold > 0) {
                StringBuilder builder = new StringBuilder();
                StringBuilder withElapsed = builder.append(elapsed);
                String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder withSuffix = withElapsed.append(suffix);
                String line = withSuffix.toString();
                PrintStream out = System.out;
                out.println(line);
            }
            // The mismatch path returns null, the same value the delegate may yield, so callers
            // cannot tell the two cases apart from the return value alone.
            return null;
        }
        AdLoader loader = AdLoaderFactory2.createAdLoader(context, module, item, listener, holder, adPositionId);
        if (loader != null) {
            String loadedPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            String loadedMessage = loadedPrefix + loader.getClass().getSimpleName();
            AppLogger.info(tag, loadedMessage);
        } else {
            String missingPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            String missingHead = missingPrefix + adType;
            String missingSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            String missingMessage = missingHead + missingSuffix;
            AppLogger.warn(tag, missingMessage);
        }
        long finishTime = System.currentTimeMillis();
        long totalElapsed = finishTime - startTime;
        long totalThreshold = 1705304459353L;
        long totalOver = totalElapsed - totalThreshold;
        if (totalOver > 0) {
            String timingLine = totalElapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            PrintStream stdout = System.out;
            stdout.println(timingLine);
        }
        return loader;
    }
}
