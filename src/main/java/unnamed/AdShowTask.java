/*
 * Fans out each ad lifecycle callback it receives to one replaceable primary listener and then to
 * every non-null entry of a fixed list, in list order. Callbacks specific to AdListener2 (ad
 * events, reward failures, labelled show failures) reach only targets that are AdListener2
 * instances. The plain show-failure path is turned into a labelled one with a default label. Each
 * method times its own dispatch and prints the elapsed milliseconds only past a fixed threshold.
 * The primary listener is the only state that changes after construction, through setListener.
 */
package unnamed;

import java.util.List;

public class AdShowTask implements AdListener2 {
    /**
     * Primary target, notified before the list. It may be null, in which case it is skipped, and
     * it can be swapped at any time via setListener.
     */
    private AdListener listener;
    /**
     * Holds the caller's list itself, stored without copying, so entries the caller adds or
     * removes later are seen by the next callback. A null list and null entries are both skipped.
     */
    private final List<AdListener> listeners;

    /**
     * Builds a task with no primary listener, so only the list receives callbacks until
     * setListener is called.
     */
    public AdShowTask(List<AdListener> listeners) {
        this(null, listeners);
    }

    /**
     * The primary listener, when set, is called before any list entry, so it observes the show
     * first.
     */
    @Override
    public void onAdShowed() {
        // Every dispatch method brackets its work with wall-clock readings. If a listener throws,
        // the exception propagates, later targets are not notified and the timing check is
        // skipped.
        long tstart = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdShowed();
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }
        }
        long tend = System.currentTimeMillis();
        // Prints the elapsed milliseconds followed by a decoded suffix only when the difference
        // exceeds this fixed threshold; otherwise the timing has no effect.
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Plain AdListener targets are passed over here without notice, because the event is delivered
     * only through the AdListener2 cast.
     */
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

    /**
     * Each non-null target that is an AdListener2 first receives the labelled failure and then the
     * plain onAdShowFailed, so such targets see two failure calls for one event. Plain AdListener
     * targets get only the second call.
     */
    @Override
    public void onAdShowFailedWithError(PositionLabel positionLabel) {
        long tstart = System.currentTimeMillis();
        if (listener != null) {
            if (listener instanceof AdListener2) {
                ((AdListener2) listener).onAdShowFailedWithError(positionLabel);
            }
            listener.onAdShowFailed();
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null) {
                    if (adListener instanceof AdListener2) {
                        ((AdListener2) adListener).onAdShowFailedWithError(positionLabel);
                    }
                    adListener.onAdShowFailed();
                }
            }
        }
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoFinish() {
        long tstart = System.currentTimeMillis();
        if (listener != null) {
            listener.onVideoFinish();
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }
        }
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like onAdEvent, this reaches only AdListener2 targets; a plain listener gets no
     * reward-failure notice at all.
     */
    @Override
    public void onRewardFailed(PositionLabel positionLabel) {
        long tstart = System.currentTimeMillis();
        if (listener != null && listener instanceof AdListener2) {
            ((AdListener2) listener).onRewardFailed(positionLabel);
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null && adListener instanceof AdListener2) {
                    ((AdListener2) adListener).onRewardFailed(positionLabel);
                }
            }
        }
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRewardFinish() {
        long tstart = System.currentTimeMillis();
        if (listener != null) {
            listener.onRewardFinish();
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null) {
                    adListener.onRewardFinish();
                }
            }
        }
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Converts an unlabelled failure into the labelled path with position -500 and an empty label.
     * An AdListener2 target therefore receives onAdShowFailedWithError carrying -500, followed by
     * onAdShowFailed, while plain targets receive only onAdShowFailed. This does not recurse,
     * because the delegate calls onAdShowFailed on the targets, not on this task.
     */
    @Override
    public void onAdShowFailed() {
        long tstart = System.currentTimeMillis();
        PositionLabel positionLabel = new PositionLabel();
        positionLabel.setPosition(-500);
        positionLabel.setLabel("");
        onAdShowFailedWithError(positionLabel);
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the primary listener. Passing null stops primary notification, while the list keeps
     * receiving callbacks.
     */
    public void setListener(AdListener listener) {
        long tstart = System.currentTimeMillis();
        this.listener = listener;
        long tend = System.currentTimeMillis();
        if (tend - tstart > 1705304458575L) {
            System.out.println(tend - tstart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRewardVerify() {
        long tstart = System.currentTimeMillis();
        if (listener != null) {
            listener.onRewardVerify();
        }
        if (listeners != null) {
            for (AdListener adListener : listeners) {
                if (adListener != null) {
                    adListener.onRewardVerify();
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

    /**
     * The message is forwarded unchanged, null included, to the primary listener and then to each
     * list entry.
     */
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

    /**
     * Either argument may be null. Both are stored as given, and every dispatch checks them for
     * null before use.
     */
    public AdShowTask(AdListener listener, List<AdListener> listeners) {
        this.listener = listener;
        this.listeners = listeners;
    }
}
