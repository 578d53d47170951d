/*
 * Links in a chain of handlers. canHandle tries this subclass's handleInternal first and, if that
 * returns false, passes the same arguments to the next handler, giving false at the end of the
 * chain.
 */
package unnamed;

import android.content.Context;

public abstract class ChainHandler2 implements ChainHandler {

    public  ChainHandler nextHandler;

    public abstract boolean handleInternal(Context context, String s);

    @Override
    public boolean canHandle(Context context, String type) {

        // Earlier links win, so later handlers are never asked once one returns true.
        if (handleInternal(context, type)) {
            return true;
        }

        if (null != nextHandler) {
            return nextHandler.canHandle(context, type);
        }

        return false;
    }

    @Override
    public ChainHandler getNext() {
        return nextHandler;
    }

    @Override
    public void setNext(ChainHandler nextHandler) {
        this.nextHandler = nextHandler;
    }
}
