/*
 * Static helpers for display text, with no shared state. formatPrice and formatPositivePrice round
 * to two places and pass the result to formatNumber. abbreviateCount and shortenNumber divide
 * large counts before formatting them. Several helpers attach color, size or strikethrough spans
 * to text. setWrappedText calls wrapTextToWidth, which cleans the text with cleanText and
 * hard-wraps it by measuring each character with the TextView's Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatUtils {

    /**
     * A width of 0 makes wrapTextToWidth measure the view to find the available width.
     */
    public static void setWrappedText(TextView textView, String rawText) {
        wrapTextToWidth(textView, rawText, 0);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so HALF_UP works on that. For example,
     * 2.675 is stored slightly below 2.675 and becomes 2.67.
     */
    public static CharSequence formatPrice(double price) {
        BigDecimal bigDecimal = new BigDecimal(price);
        double result = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return formatNumber(result);
    }


    /**
     * Applies four regex replacements in order and then removes every match of a fifth pattern
     * before trimming. All patterns are compiled on each call, and a null text throws.
     */
    public static String cleanText(String text) {
        text = text.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        text = text.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        text = text.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        text = text.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(text);
        return matcher.replaceAll("").trim();
    }

    /**
     * Any price that is not greater than 0 becomes 0, including NaN, because the comparison is
     * false for NaN.
     */
    public static CharSequence formatPositivePrice(double price) {
        price = price > 0 ? price : 0;
        BigDecimal bigDecimal = new BigDecimal(price);
        double result = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return formatNumber(result);
    }

    /**
     * When the decoded suffix matches, the int cast drops the fractional part, and values beyond
     * the int range are clamped to its limits.
     */
    public static String formatNumber(double num) {
        String str = String.valueOf(num);
        if (str.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            str = String.valueOf((int) num);
        }
        return str;
    }

    /**
     * Counts of 1,000,000 or more are divided by 1,000,000, and counts from 10,000 up are divided
     * by 10,000, e.g. "25000" passes 2.5 to the format. Smaller or negative numbers return the
     * input unchanged. Non-numeric, null or overflowing input prints a stack trace and returns "".
     */
    public static String abbreviateCount(String count) { // 计数简化显示
        try {
            final int tip = 10000;
            final int million = tip * 100;
            final int main = Integer.parseInt(count);
            if (main >= million) {
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ((double) main / million));
            } else if (main >= 10000) {
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (double) main / tip);
            } else {
                return count;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Colors [0, i) with color and [i, length) with color2. Text of length 0 or 1 is returned
     * without spans. An i outside 0..length makes setSpan throw.
     */
    public static SpannableStringBuilder colorizeTwoParts(CharSequence and, int i, int color, int color2) {
        SpannableStringBuilder stringBuilder = SpannableStringBuilder.valueOf(and);
        if (and.length() > 1) {
            ForegroundColorSpan foreColor22 = new ForegroundColorSpan(color);
            ForegroundColorSpan foreColor = new ForegroundColorSpan(color2);
            stringBuilder.setSpan(foreColor22, 0, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(foreColor, i, and.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return stringBuilder;
    }

    /**
     * Like abbreviateCount but with only the 10,000 divisor, e.g. "123456" passes 12.3456 to the
     * format. Unparseable input yields "".
     */
    public static String shortenNumber(final String input) {
        try {
            final int tip = 10000;
            final int main = Integer.parseInt(input);
            if (main >= tip) {
                return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (double) main / tip);
            } else
                return input;
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Measures with the raw text but wraps the cleaned text, so the two can differ in width. A
     * width of 0 means the width is measured from the view. A non-positive width after that shows
     * the raw text unwrapped.
     */
    public static void wrapTextToWidth(final TextView textView, final String rawText, final int width) {
        String text = cleanText(rawText);

        Paint paint = textView.getPaint();
        int limitedWidth = width;
        if (limitedWidth == 0) {
            textView.setText(rawText);
            // 测量控件以获取可用宽度
            int heightSpace = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(heightSpace, heightSpace);
            limitedWidth = textView.getMeasuredWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        }

        if (limitedWidth <= 0) {
            textView.setText(rawText);
            return;
        }

        // split drops trailing empty strings. Empty text yields one empty paragraph, and the
        // trailing-newline removal below then leaves "".
        String[] paragraphs = text.replaceAll("\r", "").split("\n");
        StringBuilder stringBuilder = new StringBuilder();
        for (final String paragraph : paragraphs) {
            if (paint.measureText(paragraph) <= limitedWidth) {
                stringBuilder.append(paragraph);
            } else {
                float word = 0;
                for (int k = 0; k != paragraph.length();) {
                    char temp = paragraph.charAt(k);
                    String tempWord = String.valueOf(temp);
                    float charWidth = paint.measureText(tempWord);
                    word += charWidth;

                    // word == charWidth lets one character that is wider than the limit be placed
                    // alone on a line. Without it the loop would keep inserting newlines for that
                    // character and never finish.
                    if (word <= limitedWidth || word == charWidth) {
                        stringBuilder.append(temp);
                    } else {
                        stringBuilder.append("\n");
                        // The decrement cancels the k++ below, so the character that overflowed is
                        // processed again at the start of the new line.
                        k--;
                        word = 0;
                    }
                    k++;
                }
            }
            stringBuilder.append("\n");
        }

        // Each paragraph adds a newline; the last one is removed unless the cleaned text itself
        // ended with one.
        if (!text.endsWith("\n")) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        textView.setText(stringBuilder.toString());
    }

    /**
     * Sizes origin with originSize and replacement with replacementSize; AbsoluteSizeSpan(int)
     * takes pixels. Combined text of length 0 or 1 gets no spans.
     */
    public static SpannableStringBuilder concatWithSizes(CharSequence origin, int originSize, CharSequence replacement, int replacementSize) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(SpannableString.valueOf(origin)).append(SpannableString.valueOf(replacement));
        if (stringBuilder.length() > 1) {
            AbsoluteSizeSpan originSizeSpan = new AbsoluteSizeSpan(originSize);
            AbsoluteSizeSpan targetSizeSpan = new AbsoluteSizeSpan(replacementSize);
            stringBuilder.setSpan(originSizeSpan, 0, origin.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(targetSizeSpan, origin.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return stringBuilder;
    }

    /**
     * Strikes through only the replacement part, starting at origin.length(). Combined text of
     * length 0 or 1 is returned as a plain String.
     */
    public static CharSequence strikethroughConcat(CharSequence origin, CharSequence replacement) {
        CharSequence result = "" + origin + replacement;
        if (result.length() > 1) {
            SpannableString spannableString = new SpannableString(result);
            StrikethroughSpan strikeThroughSpan = new StrikethroughSpan();
            spannableString.setSpan(strikeThroughSpan, origin.length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return result;
    }

    /**
     * Sizes the whole text; a single character gets no span because of the length check.
     */
    public static SpannableStringBuilder applySize(CharSequence origin, int size) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(SpannableString.valueOf(origin));
        if (stringBuilder.length() > 1) {
            AbsoluteSizeSpan targetSizeSpan = new AbsoluteSizeSpan(size);
            stringBuilder.setSpan(targetSizeSpan, 0, origin.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return stringBuilder;
    }

    /**
     * matches requires the whole text to match the pattern, not just a part of it.
     */
    public static boolean matchesPattern(final String text) {
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }
}
