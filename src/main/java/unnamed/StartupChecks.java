/*
 * Startup gate checks: a fixed list of four decoded names, a test of one settings constant against
 * a scanned list, and a feature switch. The switch lets a config-service override decide first and
 * otherwise falls back to the distribution channel.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class StartupChecks {

    /**
     * Builds a new mutable list on each call, so callers may change it without affecting later
     * calls.
     */
    public static List<String> buildNameList() {
        List<String> result = new ArrayList<>();
        result.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        result.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        result.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        result.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns false as soon as SettingsConstants.settingText33 equals an entry of the scanned
     * list, otherwise true; the built strings are computed but not returned.
     */
    public static boolean isUnlisted() {
        String mSettingName = SettingsConstants.settingText33;
        for (Iterator iterator = Arrays.asList(new String[]{}).iterator(); iterator.hasNext();) {
            String blacklisted = (String) iterator.next();
            if (mSettingName.equals(blacklisted)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String printKeyValue = StringDecoder.decode(new byte[]{}, new byte[]{}) + mSettingName + StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String printKeyValue = StringDecoder.decode(new byte[]{}, new byte[]{}) + mSettingName + StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    public static boolean isFeatureEnabled() {
        // A non-null override wins outright, whether true or false.
        Boolean enabled = ComponentManager.Companion.getInstance().getConfigService().getEnabledOverride();
        if (enabled != null) {
            return enabled.booleanValue();
        }
        String channel = ChannelReader2.getChannel(SdkCore.getApplication());
        // True only when the channel equals one of four decoded names; a null channel matches none
        // of them, because String.equals(null) is false, and so gives false.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return true;
        } else {
            return false;
        }
    }
}
