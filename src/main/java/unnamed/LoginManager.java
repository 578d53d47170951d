/*
 * A single app-wide entry point for account actions, handing off to the WeChat and Alipay helpers.
 * showPrivacy, loginQuick and bindAccount first resolve an Activity from the given Context,
 * falling back to the top of ActivityStack. If neither yields one, they return silently without
 * calling the listener. They then check a permission before delegating. loginWeixin builds on
 * loginQuick and wraps the caller's LoginCallback, so cancel and error both reach it as onError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class LoginManager implements LoginService, AccountService, LoginEntry {


    /**
     * Private, so the only instance is the one created inside InstanceHolder.
     */
    private LoginManager() {

    }

    public static LoginManager getInstance() {
        return LoginManager.InstanceHolder.getInstance();
    }

    /**
     * Holder idiom: INSTANCE is built on first access to this class, and JVM class initialization
     * guarantees that happens once, even across threads.
     */
    public static class InstanceHolder {

        private static final LoginManager INSTANCE = new LoginManager();

        private InstanceHolder() {
        }

        public static LoginManager getInstance() {
            return INSTANCE;
        }

    }

    @Override
    public void loginWeixin(String alipayNo, Context context, @Nullable LoginCallback loginCallback) {
        // On a failed permission check this returns before onStart, so the callback hears nothing
        // at all.
        if (!AppUtils4.hasContactsPermission(context)){
            return;
        }
        if (loginCallback != null) {
            loginCallback.onStart(LoginCallback.LOGIN_STYLE.WEIXIN);
        }
        // onSuccess only forwards to the adapter, so loginCallback gets no success call from here.
        loginQuick(context, new AuthCallbackAdapter() {


            @Override
            public void onSuccess(AuthResult authResult) {
                super.onSuccess(authResult);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (loginCallback != null) {
                    loginCallback.onError();
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                if (loginCallback != null) {
                    loginCallback.onError();
                }
            }
        });
    }


    @Override
    public void showPrivacy(Context context, LoadListener listener) {
        if (context == null) {
            return;
        }
        // Uses the top of the activity stack when getActivityByContext finds no Activity for this
        // context.
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }
        WeChatAuth.logout(activity, listener);
    }

    @Override
    public void loginQuick(Context context, LoadListener listener) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }
        // Unlike the null-context and no-activity exits, a failed check here is reported through
        // listener.onError, so listener must be non-null on this path.
        if (!AppUtils4.hasContactsPermission(activity)){
            listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        WeChatAuth.getUserInfo(activity, listener);
    }

    @Override
    public void logout(Context context, AlipayAuthListener callback) {

    }

    @Override
    public void bindAccount(Context context, AlipayAuthListener alipayAuthListener) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }
        // This check uses neither context nor activity, but still runs only after an Activity has
        // been found.
        if (!AppUtils4.hasInstallPermission()){
            alipayAuthListener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AlipayAuthHelper.startAuth(activity, alipayAuthListener);
    }
}
