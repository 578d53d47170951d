package unnamed;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

public interface AlipayAuthListener {

    void onSuccess(AlipayAuthBean alipayAuthBean);

    void onCancel();

    void onError(String message);
}
