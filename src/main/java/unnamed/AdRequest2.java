package unnamed;

import android.app.Activity;

/**
 * What the app gives the ad service at start: the app's ad id, the activity to open after the
 * splash, the activity that closes the ad pages, whether the logo shows and the log flags.
 */
public class AdRequest2 {

    public String adId;

    public Class<? extends Activity> targetActivity;

    public Class<? extends Activity> closeClass;

    public boolean showLogo;

    public FlagSet logFlags;
}
