/*
 * Builds one shared validation chain when the class loads, and asks it whether a URL can be
 * handled. The handlers are linked through setNext in this order: ResponseValidator,
 * CookieCheckHandler, WebJumpAction, JsonIntentHandler.
 */
package unnamed;

import android.content.Context;

/**
 * 校验责任链入口。
 */
public class ChainHelper {
    private static ChainHandler2 checkerChain = new ResponseValidator();

    static {
        // Each new handler is attached to the previous one, and checkerChain stays the head, so
        // isAllowed always enters the chain at ResponseValidator.
        ChainHandler2 cookieCheckHandler = new CookieCheckHandler();
        checkerChain.setNext(cookieCheckHandler);

        ChainHandler2 webJumpAction = new WebJumpAction();
        cookieCheckHandler.setNext(webJumpAction);
        webJumpAction.setNext(new JsonIntentHandler());
    }

    /**
     * 交由责任链判断 url 是否可被处理
     */
    public static boolean isAllowed(Context context, String url) {
        long currentTimeMillis = System.currentTimeMillis();
        // The whole decision is delegated to the chain head; whether later handlers are consulted
        // depends on their canHandle logic.
        boolean allowed = checkerChain.canHandle(context, url);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1705304458683L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allowed;
    }

}
