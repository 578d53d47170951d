/*
 * Static helpers that fetch the InputMethodManager system service from the given Context and use
 * it to hide, show or query the soft keyboard; hideKeyboardIfActive chains the query and the hide.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    /**
     * Hides the keyboard by passing the view's window token, so the view must be attached to a
     * window, with no extra flags.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).
                hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isKeyboardActive(Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null service lookup counts as inactive instead of throwing.
        return inputManager != null && inputManager.isActive();
    }

    public static void showKeyboard(Context context, View view){
        ((InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{})))
                .showSoftInput(view,0);
    }
    public static void hideKeyboardIfActive(Context context,View view){
        // Skips the hide call unless the input method reports itself active.
        if(isKeyboardActive(context)) hideKeyboard(context,view);
    }
}
