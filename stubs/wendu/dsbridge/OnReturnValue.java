// Stand-in for dsbridge's OnReturnValue: receives what a page-side handler called through DWebView.callHandler answered.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
