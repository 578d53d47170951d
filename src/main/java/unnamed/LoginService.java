package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/**
 * WeChat sign-in.
 */
public interface LoginService {

    void loginWeixin(String alipayNo, Context context, LoginCallback loginCallback);

    void loginQuick(Context context, LoadListener listener);
}
