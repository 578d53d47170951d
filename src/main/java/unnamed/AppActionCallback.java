package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

/**
 * Told what the GDT open-or-install dialog ({@link AppDialogHandler}) led to.
 */
public interface AppActionCallback {

    void onOpenAction(GdtApkType.Type type);

    void onInstallAction(GdtApkType.Type type);
}
