/*
 * Extends AdLoaderPool, storing the channel name given at construction, and times each of its five
 * overrides with System.currentTimeMillis. Four overrides wrap a call to super, while
 * getChannelName wraps only a field read. When the elapsed milliseconds exceed the fixed long
 * constant, the time joined with a decoded suffix is printed to standard output. The parent's
 * result is returned unchanged either way.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class TimedAdLoader extends AdLoaderPool {

    private final String channelName;

    public TimedAdLoader(String channelName) {
        // The name is fixed for the object's lifetime and stored exactly as given, null included.
        this.channelName = channelName;
    }

    @Override
    public boolean addLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        boolean flag = super.addLoader(loader);
        long time = System.currentTimeMillis() - start;
        if (time > 1705304458645L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    @Override
    public int getLoaderCount() {
        long start = System.currentTimeMillis();
        int count1 = super.getLoaderCount();
        long time = System.currentTimeMillis() - start;
        if (time > 1705304458645L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count1;
    }

    @Override
    public String getChannelName() {
        long start = System.currentTimeMillis();
        // The stored field is returned instead of calling super, so this timing covers only a
        // field read.
        String str = channelName;
        long time = System.currentTimeMillis() - start;
        if (time > 1705304458645L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public void setMaxLoaderCount(int loaderCount) {
        long start = System.currentTimeMillis();
        super.setMaxLoaderCount(loaderCount);
        long time = System.currentTimeMillis() - start;
        if (time > 1705304458645L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeLoader(AdLoader adLoader, boolean bool) {
        long start = System.currentTimeMillis();
        // Both arguments pass to the parent unchanged; only the duration is measured here.
        super.removeLoader(adLoader, bool);
        long time = System.currentTimeMillis() - start;
        if (time > 1705304458645L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
