package unnamed;

public class AdListenerAdapter implements AdEventListener {
    @Override
    public void onAdShown() {
        long time=System.currentTimeMillis();
          long ays=System.currentTimeMillis()-time;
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

    @Override
    public void onPositionLabelLoaded(PositionLabel positionLabel) {
        long time=System.currentTimeMillis();
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458575l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    @Override
    public void onVideoFinished() {
        long time=System.currentTimeMillis();

        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458575l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    @Override
    public void onPositionLabelUpdated(PositionLabel positionLabel) {
        long time=System.currentTimeMillis();
        long ays=System.currentTimeMillis()-time;
        if (ays>1705304458575l){
            System.out.println(ays+StringDecoder.decode(new byte[]{ },new byte[]{ }));
        }
    }

    @Override
    public void onRewardFinished() {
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
    public void onAdExposed() {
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
