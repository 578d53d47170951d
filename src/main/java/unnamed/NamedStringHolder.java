/*
 * A module that only carries a name: getName returns the constructor's string, both legacy checks
 * return false, and prepare does nothing.
 */
package unnamed;

import android.content.Context;

public class NamedStringHolder extends BaseModule {

    private String tagValue;

    public NamedStringHolder(String str) {
        tagValue = str;
    }

    @Override
    public boolean isLegacyEnabled(int i) {
        return false;
    }

    @Override
    public void prepare(Context context, AdConfig5 adConfig) {
    }

    @Override
    public boolean isLegacyBlocked(int i) {
        return false;
    }

    @Override
    public String getName() {
        return tagValue;
    }
}
