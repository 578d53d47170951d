/*
 * Acts as a list footer for the load-more states: it maps the loading, failed and end views to ids
 * in its own layout and fills their labels. Texts given through the two setters are only stored,
 * and they take effect on the next convert call, where each one replaces a default label unless it
 * is null or empty.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.basis.R;

public class LoadMoreFooter extends SimpleLoadMoreView {

    private String noMoreText;
    private String failText;

    @Override
    public void setNoMoreText(String noMoreText) {
        this.noMoreText = noMoreText;
    }

    @Override
    public void setFailText(String failText) {
        this.failText = failText;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        // The default label is written first, so a null or empty custom text falls back to it
        // instead of leaving the view's earlier text in place.
        holder.setText(R.id.tv_no_more_data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(noMoreText)) {
            holder.setText(R.id.tv_no_more_data, noMoreText);
        }

        holder.setText(R.id.tv_fail_prompt, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(failText)) {
            // The custom failure text is shown with a fixed suffix added, while the no-more text
            // is used as given.
            holder.setText(R.id.tv_fail_prompt, (failText + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        holder.setText(R.id.loading_text, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more2;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
