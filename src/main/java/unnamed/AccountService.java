package unnamed;

import android.content.Context;

/**
 * Alipay account binding.
 */
public interface AccountService {

    void bindAccount(Context context, AlipayAuthListener alipayAuthListener);

    void logout(Context context, AlipayAuthListener callback);
}
