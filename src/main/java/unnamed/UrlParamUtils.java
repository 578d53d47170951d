/*
 * Merges a map of query parameters into a URL string. Keys that already have a non-empty value in
 * the URL are rewritten in place by replaceQueryParam. The remaining keys are appended through
 * Uri.Builder after all rewrites are done. The timing checks print only past a fixed constant and
 * never change the returned string.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlParamUtils {

    /**
     * 合并多个参数
     */
    public static String mergeQueryParams(String originalUrl, Map<String, String> newParams) {
        long auditStartTime0 = System.currentTimeMillis();
        Uri originalUri = Uri.parse(originalUrl);
        Map<String, String> waitToReplace = new HashMap<>();
        for (Map.Entry<String, String> entry : newParams.entrySet()) {
            String key = entry.getKey();
            // Lookups use the Uri parsed from the input, not the rewritten string. A key present
            // as a= has an empty value, so its new value is appended instead of substituted.
            String oldValue = originalUri.getQueryParameter(key);
            if (TextUtils.isEmpty(oldValue)) {
                waitToReplace.put(key, entry.getValue());
                continue;
            }
            originalUrl = replaceQueryParam(originalUrl, key, entry.getValue());
        }

        if (waitToReplace.size() > 0) {
            // Re-parsed so the appended pairs go onto the URL with every rewrite already applied;
            // because waitToReplace is a HashMap, the appended pairs come in no fixed order.
            originalUri = Uri.parse(originalUrl);
            Uri.Builder builder = originalUri.buildUpon();
            for (Map.Entry<String, String> entry : waitToReplace.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            originalUrl = builder.toString();
        }
        long auditEndTime0 = System.currentTimeMillis();
        long auditdTime0 = auditEndTime0 - auditStartTime0;
        if (auditdTime0 > 1705304458697L) {
            System.out.println(auditdTime0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return originalUrl;
    }

    private static String replaceQueryParam(String url, String paramName, String newValue) {
        long auditStartTime1 = System.currentTimeMillis();
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(paramName)) {
            long auditEndTime1 = System.currentTimeMillis();
            long auditdTime1 = auditEndTime1 - auditStartTime1;
            if (auditdTime1 > 1705304458697L) {
                System.out.println(auditdTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return url;
        }
        // 构建正则表达式，参数名按字面量匹配
        String regex = StringDecoder.decode(new byte[]{}, new byte[]{}) + Pattern.quote(paramName) + StringDecoder.decode(new byte[]{}, new byte[]{});
        // 构建替换后的参数字符串，值按URL编码，参数名和值中的 $ 与 \ 按字面量处理
        String replacement = Matcher.quoteReplacement(paramName) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + Matcher.quoteReplacement(Uri.encode(String.valueOf(newValue)));
        long auditEndTime1 = System.currentTimeMillis();
        long auditdTime1 = auditEndTime1 - auditStartTime1;
        if (auditdTime1 > 1705304458697L) {
            System.out.println(auditdTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // replaceAll rewrites every match in the string, not just the first. A null newValue
        // becomes the text null through String.valueOf before it is encoded.
        return url.replaceAll(regex, replacement);
    }
}
