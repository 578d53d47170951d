/*
 * Gates behaviour on the running environment by comparing a few inputs against fixed strings
 * produced by StringDecoder.decode: the channel returned by ChannelReader2.getChannel, the device
 * manufacturer, the shared value SettingsConstants.settingText33, an app cache flag and a
 * component provider's enabled state. Every member is static and reads only these sources and the
 * class's own constants, so results can change between calls only if those sources change.
 * isMatchedChannel and matchesAllChecks build on the smaller checks, and getKeys builds on
 * resolveSettingValue.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless holder of static checks; all constants are computed once during class initialization,
 * in textual order, before the static block runs.
 */
public class EnvironmentChecker {
    /**
     * The three key constants are compared against the channel by the matches*Key methods, and
     * PRIMARY_KEY is also the second element returned by getKeys.
     */
    public static final String SECONDARY_KEY
        = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String PRIMARY_KEY
        = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TERTIARY_KEY
        = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Filled only by the static block and never changed afterwards, so lookups see a fixed list of
     * twelve entries.
     */
    private static final List<String> knownChannels;

    static {
        // ArrayList.contains scans linearly with equals, so entry order and duplicates do not
        // change a lookup's result.
        knownChannels = new ArrayList<>();
        knownChannels.add(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownChannels.add(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds a new two-element list on each call, so a caller may modify it without affecting
     * later calls.
     */
    public static List<String> getKeys() {
        List<String> keys = new ArrayList<>();
        // Index 0 is the mapped setting value, with the application from SdkCore as the context;
        // index 1 is PRIMARY_KEY.
        keys.add(resolveSettingValue(SdkCore.getApplication()));
        keys.add(PRIMARY_KEY);
        return keys;
    }

    /**
     * Short-circuits in the order written and stops at the first passing check, so the channel is
     * read again by each set check that runs, up to six reads in all.
     */
    public static boolean isMatchedChannel(Context context) {
        // A null channel is not found in the list, since no entry added here is null, and control
        // then reaches isChannelInFirstSet, which calls equals on that null.
        if (knownChannels.contains(ChannelReader2.getChannel(context)))
            return true;
        if (isChannelInFirstSet(context))
            return true;
        if (isChannelInSecondSet(context))
            return true;
        if (isChannelInThirdSet(context))
            return true;
        if (isChannelInFourthSet(context))
            return true;
        if (isChannelInFifthSet(context))
            return true;
        return false;
    }

    /**
     * The decoded constant is the receiver, so a null Build.MANUFACTURER yields false rather than
     * an exception.
     */
    public static boolean isVendorMatched() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(Build.MANUFACTURER);
    }

    /**
     * Returns true when settingText33 equals any one of four constants; a null setting value gives
     * false, because each constant is the receiver of equals.
     */
    public static boolean isKnownSettingValue() {
        String settingValue = SettingsConstants.settingText33;
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return true;
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return true;
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return true;
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return true;
        return false;
    }

    /**
     * The cache flag is read once and reused, while the other three checks are each evaluated
     * twice, once for the summary string and once for the result.
     */
    public static boolean matchesAllChecks(Context context) {
        boolean cacheEnabled = AppSettings.getInstance().isCachedEnabled();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Concatenation calls every check regardless of earlier outcomes, so each of them runs
        // here even when the return expression later stops early.
        String summary = StringDecoder.decode(new byte[]{}, new byte[]{})
            + isKnownSettingValue() + StringDecoder.decode(new byte[]{}, new byte[]{})
            + cacheEnabled
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + isChannelInSecondSet(context)
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + isVendorMatched();
        // Evaluated left to right with short-circuiting, so for example a false
        // isKnownSettingValue skips the channel and vendor checks in this expression.
        return isKnownSettingValue() && cacheEnabled
            && isChannelInSecondSet(context) && isVendorMatched();
    }

    /**
     * A lookup table written as a chain: the first of seven constants equal to settingText33 picks
     * its paired result, and the final return covers every other value, null included.
     */
    public static String mapSettingValue() {
        String settingValue = SettingsConstants.settingText33;
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns false only when the channel equals none of eight constants, and true as soon as one
     * matches; equals is called on the channel, so a null channel throws NullPointerException.
     */
    public static boolean isChannelInSecondSet(Context context) {
        String channel = ChannelReader2.getChannel(context);
        if (!channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
            return false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message =
            StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
        return true;
    }

    /**
     * Same eight-way comparison as the other set checks, against this set's own constants; callers
     * such as isMatchedChannel rely only on its boolean result.
     */
    public static boolean isChannelInFifthSet(Context context) {
        String channel = ChannelReader2.getChannel(context);
        if (!channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
            return false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message =
            StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
        return true;
    }

    /**
     * The constant is the receiver of equals, so a null channel gives false instead of throwing.
     */
    public static boolean matchesSecondaryKey(Context context) {
        return SECONDARY_KEY.equals(ChannelReader2.getChannel(context));
    }

    /**
     * Follows the same seven-way first-match chain as mapSettingValue, keyed on settingText33, and
     * its result is the first element of the list built by getKeys.
     */
    public static String resolveSettingValue(Context context) {
        String settingValue = SettingsConstants.settingText33;
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{})
            .equals(settingValue))
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        // Reached when settingText33 matches none of the seven constants, including when it is
        // null.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Eight-way channel comparison; any one match returns true, and isMatchedChannel calls it
     * fourth, after the first and second sets and the third set.
     */
    public static boolean isChannelInFourthSet(Context context) {
        String channel = ChannelReader2.getChannel(context);
        if (!channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
            return false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message =
            StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
        return true;
    }

    /**
     * Unlike matchesSecondaryKey and matchesTertiaryKey, equals is called on the channel here, so
     * a null channel throws NullPointerException rather than returning false.
     */
    public static boolean matchesPrimaryKey(Context context) {
        return ChannelReader2.getChannel(context).equals(PRIMARY_KEY);
    }

    /**
     * Goes through the Kotlin companion singleton of ComponentManager and reports its current
     * provider's enabled state at the moment of the call.
     */
    public static boolean isComponentEnabled() {
        return ComponentManager.Companion.getInstance().getProvider()
            .isEnabled();
    }

    /**
     * Null-tolerant channel comparison against TERTIARY_KEY, the same shape as
     * matchesSecondaryKey.
     */
    public static boolean matchesTertiaryKey(Context context) {
        return TERTIARY_KEY.equals(ChannelReader2.getChannel(context));
    }

    /**
     * First of the five set checks that isMatchedChannel consults after the knownChannels lookup;
     * it passes when the channel equals any of eight constants.
     */
    public static boolean isChannelInFirstSet(Context context) {
        String channel = ChannelReader2.getChannel(context);
        if (!channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
            return false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message =
            StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
        return true;
    }

    /**
     * Third set check in isMatchedChannel's order; like the others, it reads the channel afresh
     * rather than sharing one read with its caller.
     */
    public static boolean isChannelInThirdSet(Context context) {
        String channel = ChannelReader2.getChannel(context);
        if (!channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
            return false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message =
            StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
        return true;
    }
}
