/*
 * Loads ad sources through the inherited interaction loader. loadAd hands the load to the
 * superclass and then logs the token. reportLoadError writes an error log naming the class,
 * position id, source name and an identifier. Both methods read the inherited token, platform,
 * positionId, sourceName and logTag fields and never change them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class AdSourceLoader extends InteractionAdLoader2 {

    public AdSourceLoader(Context context, BaseModule baseModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ViewStateHolder viewStateHolder, String str) {
        super(context, baseModule, positionConfigItem, adListener, viewStateHolder, str);
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The superclass load runs first, so the logging below happens only after it returns, and
        // an exception there skips the logging.
        super.loadAd();
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.token);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.token);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(this.platform);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Milliseconds elapsed since entry; only above the fixed threshold is a line printed to
        // standard output.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458617L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportLoadError(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        String str2 = this.token;
        // Falls back to the platform when no usable token is set
        if (TextUtils.isEmpty(str2) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str2)) {
            str2 = this.platform;
        }
        // Locale.CHINA fixes the message formatting rules whatever the device locale is.
        AppLogger.error(this.logTag, String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), AdSourceLoader.class.getSimpleName(), this.positionId, this.sourceName, str2));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1705304458617L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
