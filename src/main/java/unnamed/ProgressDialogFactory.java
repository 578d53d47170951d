/*
 * Creates a ProgressDialog for the given context and makes it non-cancelable, so the back key
 * cannot dismiss it. The caller must show the dialog and later dismiss it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.pack.view.ProgressDialog;

public class ProgressDialogFactory {

    public static AlertDialog createProgressDialog(Context context) {
        long __start = System.currentTimeMillis();
        AlertDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        long __dt = System.currentTimeMillis() - __start;
        if (__dt > 1705304459087L) System.out.println(__dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return dialog;
    }
}
