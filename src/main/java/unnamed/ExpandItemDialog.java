/*
 * Dialog that takes a title and a list of ExpandItem entries and holds one listener for item
 * selection; the constructor passes only the context to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

public class ExpandItemDialog extends Dialog {
    private ExpandItemDialog.OnItemSelectedListener listener;

    public ExpandItemDialog(Context context, String title, List<ExpandItem> items) {
        super(context);
    }

    public void setListener(ExpandItemDialog.OnItemSelectedListener listener) {
        long t = System.currentTimeMillis();
        this.listener = listener;
        long l = System.currentTimeMillis() - t;
        if (l > 1705304459652L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Callback that receives the chosen ExpandItem.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(ExpandItem expandItem);
    }
}
