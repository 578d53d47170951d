/*
 * Fans out login results and SDK responses to ResultListener objects through two dispatchers, and
 * getListener picks one by request type. TransactionMonitor notifies every listener in one list.
 * Builder notifies a primary listener first and then a list. In both, onResult either forwards the
 * profile at once or, for an unset-priority profile that is not enabled, runs a UserSession login
 * whose success or failure callback does the forwarding. Each result dispatch empties the listener
 * list afterwards, so list members hear one result, while onResp forwards without clearing.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.net.YGServerError;

import java.util.List;

/**
 * Both dispatchers are built once in the constructor and reused on every getListener call, so
 * their lists keep state across requests.
 */
public class ListenerRouter {
    private final ResultListener broadcastListener;
    private final ResultListener chainListener;

    public ListenerRouter(List<ResultListener> pendingListeners, List<ResultListener> listeners, ResultListener primaryListener) {
        // The lists are stored by reference, not copied, so clearing inside a dispatcher also
        // empties the caller's lists. Listeners the caller adds later are seen at the next
        // dispatch.
        this.broadcastListener = new TransactionMonitor(listeners);
        this.chainListener = new Builder(primaryListener, pendingListeners);
    }

    /**
     * Type 2 selects the chain dispatcher; 1 and every other value, including 0 or negatives,
     * select the broadcast dispatcher. For example getListener(7) returns the same object as
     * getListener(1).
     */
    public ResultListener getListener(int requestType) {
        long startTime = System.currentTimeMillis();
        if (requestType == 1) {
            ResultListener listener = this.broadcastListener;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304459030L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return listener;
        } else if (requestType == 2) {
            ResultListener listener = this.chainListener;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304459030L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return listener;
        } else {
            ResultListener listener = this.broadcastListener;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304459030L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return listener;
        }
    }

    /**
     * Broadcast dispatcher with no primary listener, so a result reaches only the list members.
     */
    public static final class TransactionMonitor implements ResultListener {
        private final List<ResultListener> listeners;

        public TransactionMonitor(List<ResultListener> listeners) {
            this.listeners = listeners;
        }

        /**
         * Turns a failed login into an error profile. A YGServerError supplies its own error code
         * as priority, any other VolleyError gets -1, and the error message becomes the author.
         * The profile goes straight to sendResponse without re-entering onResult.
         */
        private void onError(VolleyError deathLevel) {
            long startTime = System.currentTimeMillis();
            Profile3 profile = new Profile3();
            if (deathLevel instanceof YGServerError) {
                profile.setPriority(((YGServerError) deathLevel).getErrorCode());
            } else {
                profile.setPriority(-1);
            }
            profile.setAuthor(deathLevel.getMessage());
            sendResponse(profile);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304459029L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        private void sendResponse(Profile3 profile) {
            long startTime = System.currentTimeMillis();
            // Null entries are skipped rather than stopping the loop.
            for (ResultListener listener : this.listeners) {
                if (listener != null) {
                    listener.onResult(profile);
                }
            }
            // Clearing after the loop makes each listener one-shot: a second result finds an empty
            // list and notifies nobody until new listeners are added.
            this.listeners.clear();
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304459029L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * Success callback of login: the user info is only logged, and the profile dispatched is
         * the one captured before login, not one built from userInfo.
         */
        private void onUserInfoLoaded(Profile3 profile, UserInfo userInfo) {
            long startTime = System.currentTimeMillis();
            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo);
            sendResponse(profile);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304459029L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304459029L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onResult(Profile3 profile) {
            long startTime = System.currentTimeMillis();
            // Three cases. An unset priority with isEnabled true is forwarded immediately. An
            // unset priority otherwise triggers login, and the dispatch waits for its callbacks. A
            // null profile, or one whose priority is already set, is forwarded now.
            if (profile != null && profile.isPriorityUnset()) {
                if (profile.isEnabled()) {
                    sendResponse(profile);
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1705304459029L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // This copy is needed because profile is reassigned in the null branch below, so
                // it is not effectively final and the lambdas could not capture it.
                Profile3 requestProfile = profile;
                // Nothing is dispatched here; the listeners stay registered until login invokes
                // one of the two callbacks.
                ComponentRegistry.getInstance(UserSession.class).login(profile, (userInfo) -> {
                    onUserInfoLoaded(requestProfile, userInfo);
                }, (volleyError) -> {
                    onError(volleyError);
                });
            } else {
                // A null profile is replaced by an error profile with priority -1, so listeners
                // never receive null.
                if (profile == null) {
                    profile = new Profile3();
                    profile.setPriority(-1);
                    profile.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                sendResponse(profile);
            }
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304459029L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onResp(BaseResp baseResp) {
            long startTime = System.currentTimeMillis();
            // Unlike sendResponse, forwarding an SDK response leaves the list intact, so the same
            // listeners can still receive a later result.
            for (ResultListener listener : this.listeners) {
                if (listener != null) {
                    listener.onResp(baseResp);
                }
            }
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304459029L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chain dispatcher with the same decision logic as TransactionMonitor, except that a single
     * primary listener is notified before the list.
     */
    public static final class Builder implements ResultListener {
        private final List<ResultListener> listeners;
        private ResultListener primaryListener;

        public Builder(ResultListener primaryListener, List<ResultListener> listeners) {
            this.listeners = listeners;
            this.primaryListener = primaryListener;
        }

        /**
         * Same mapping as the broadcast version: a YGServerError code or -1 becomes the priority,
         * and the message becomes the author.
         */
        private void onError(VolleyError volleyError) {
            long startTime = System.currentTimeMillis();
            Profile3 profile = new Profile3();
            if (volleyError instanceof YGServerError) {
                profile.setPriority(((YGServerError) volleyError).getErrorCode());
            } else {
                profile.setPriority(-1);
            }
            profile.setAuthor(volleyError.getMessage());
            sendResponse(profile);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304459029L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        private void sendResponse(Profile3 profile) {
            long startTime = System.currentTimeMillis();
            // The primary listener is notified first and is never cleared, so it receives every
            // result. List members receive only the first result after they are added.
            ResultListener resultListener = this.primaryListener;
            if (resultListener != null) {
                resultListener.onResult(profile);
            }
            for (ResultListener listener : this.listeners) {
                if (listener != null) {
                    listener.onResult(profile);
                }
            }
            this.listeners.clear();
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304459029L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        private void onUserInfoLoaded(Profile3 profile, UserInfo userInfo) {
            long startTime = System.currentTimeMillis();
            AppLogger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo);
            sendResponse(profile);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304459029L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304459029L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onResult(Profile3 profile) {
            long startTime = System.currentTimeMillis();
            // Same three-way split as TransactionMonitor.onResult; only sendResponse differs, by
            // also notifying the primary listener.
            if (profile != null && profile.isPriorityUnset()) {
                if (profile.isEnabled()) {
                    sendResponse(profile);
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1705304459029L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Copied for the same reason as in TransactionMonitor: profile is reassigned
                // below, so the lambdas need an effectively final reference.
                Profile3 requestProfile = profile;
                ComponentRegistry.getInstance(UserSession.class).login(profile, (userInfo) -> {
                    onUserInfoLoaded(requestProfile, userInfo);
                }, (volleyError) -> {
                    onError(volleyError);
                });
            } else {
                if (profile == null) {
                    profile = new Profile3();
                    profile.setPriority(-1);
                    profile.setAuthor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                sendResponse(profile);
            }
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304459029L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onResp(BaseResp baseResp) {
            long startTime = System.currentTimeMillis();
            // The primary listener gets the response before list members, and nothing is cleared,
            // so later results still reach everyone.
            ResultListener resultListener = this.primaryListener;
            if (resultListener != null) {
                resultListener.onResp(baseResp);
            }
            for (ResultListener listener : this.listeners) {
                if (listener != null) {
                    listener.onResp(baseResp);
                }
            }
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1705304459029L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
