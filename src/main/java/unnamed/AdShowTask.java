package unnamed;

import java.util.List;

public class AdShowTask implements AdListener2 {
    private AdListener listener;
    private final List<AdListener> listeners;

    public AdShowTask(List<AdListener> listeners) {
        this(null, listeners);
    }

    @Override
    public void onAdStart() {
        long tstart = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdStart();
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null) {
                    adListener.onAdStart();
                }
            }
        }
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdEvent(AdEvent event) {
        long tstart = System.currentTimeMillis();
        if (listener != null && listener instanceof AdListener2) {
            ((AdListener2) listener).onAdEvent(event);
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null && adListener instanceof AdListener2) {
                    ((AdListener2) adListener).onAdEvent(event);
                }
            }
        }
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPosition(PositionLabel positionLabel) {
        long tstart = System.currentTimeMillis();
        if (listener != null) {
            if (listener instanceof AdListener2) {
                ((AdListener2) listener).onPosition(positionLabel);
            }
            listener.onAdStopped();
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null) {
                    if (adListener instanceof AdListener2) {
                        ((AdListener2) adListener).onPosition(positionLabel);
                    }
                    adListener.onAdStopped();
                }
            }
        }
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdResume() {
        long tstart = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdResume();
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null) {
                    adListener.onAdResume();
                }
            }
        }
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdProgress(PositionLabel positionLabel) {
        long tstart = System.currentTimeMillis();
        if (listener != null && listener instanceof AdListener2) {
            ((AdListener2) listener).onAdProgress(positionLabel);
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null && adListener instanceof AdListener2) {
                    ((AdListener2) adListener).onAdProgress(positionLabel);
                }
            }
        }
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdReset() {
        long tstart = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdReset();
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null) {
                    adListener.onAdReset();
                }
            }
        }
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdStopped() {
        long tstart = System.currentTimeMillis();
        PositionLabel positionLabel = new PositionLabel();
        positionLabel.setPosition(-500);
        positionLabel.setLabel("");
        onPosition(positionLabel);
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setListener(AdListener listener) {
        long tstart = System.currentTimeMillis();
        this.listener = listener;
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFinished() {
        long tstart = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdFinished();
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null) {
                    adListener.onAdFinished();
                }
            }
        }
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long tstart = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdClicked();
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
        }
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long tstart = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdClosed();
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        }
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(String msg) {
        long tstart = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdFailed(msg);
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null) {
                    adListener.onAdFailed(msg);
                }
            }
        }
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long tstart = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdLoaded();
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        }
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long tstart = System.currentTimeMillis();
        if (listener != null) {
            listener.onSkippedVideo();
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }
        }
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdShowTask(AdListener listener, List<AdListener> listeners) {
        this.listener = listener;
        this.listeners = listeners;
    }
}
