/*
 * Gives AdListener2 a do-nothing implementation: each ad callback shown here (load, show, click,
 * close, video and reward events, and their failure variants) does no ad handling and only times
 * its own empty body. A caller can pass this object wherever an AdListener2 is expected. A
 * subclass can override just the callbacks it reacts to and inherit the rest. No fields are kept,
 * so instances share no state and the callbacks may arrive in any order.
 */
package unnamed;

public class AdListenerAdapter implements AdListener2 {
    @Override
    public void onAdShowed() {
        // Takes a start timestamp; the next line subtracts it from a second reading, so ays is the
        // wall-clock milliseconds between the two calls, normally 0 or a few ms since nothing runs
        // in between.
        long time=System.currentTimeMillis();
          long ays=System.currentTimeMillis()-time;
        // The message is printed only when that elapsed time is greater than the fixed threshold
        // literal; both sides are long, so a negative ays from the clock stepping backward simply
        // fails the test.
        if (ays>1705304458575l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        long time=System.currentTimeMillis();

        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458575l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    /**
     * The positionLabel argument is never read; a subclass must override this method to act on
     * which position failed to show.
     */
    @Override
    public void onAdShowFailedWithError(PositionLabel positionLabel) {
        long time=System.currentTimeMillis();
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458575l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    @Override
    public void onVideoFinish() {
        long time=System.currentTimeMillis();

        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458575l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    @Override
    public void onRewardFailed(PositionLabel positionLabel) {
        // positionLabel is ignored here as well, so a reward failure gets no handling unless a
        // subclass adds it.
        long time=System.currentTimeMillis();
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458575l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    @Override
    public void onRewardFinish() {
        long time=System.currentTimeMillis();
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458575l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    @Override
    public void onAdShowFailed() {
        long time=System.currentTimeMillis();
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458575l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    @Override
    public void onRewardVerify() {
        long time=System.currentTimeMillis();
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458575l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    @Override
    public void onAdClicked() {
        long time=System.currentTimeMillis();
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458575l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    @Override
    public void onAdClosed() {
        long time=System.currentTimeMillis();
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458575l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    /**
     * The failure text s is dropped without being logged or stored.
     */
    @Override
    public void onAdFailed(String s) {
        long time=System.currentTimeMillis();
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458575l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    @Override
    public void onAdLoaded() {
        long time=System.currentTimeMillis();
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458575l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    @Override
    public void onSkippedVideo() {
        long time=System.currentTimeMillis();
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458575l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }
}
