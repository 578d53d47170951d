/*
 * Supplies the layout and view ids for a load-more footer built on the adapter library's
 * LoadMoreView, and on each bind fills its loading, failure and no-more text views before passing
 * the holder to the base class. The text fields stay null until their setters are called.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.syvetor.basis.R;

public class SimpleLoadMoreView extends LoadMoreView {
    private String noMoreText;
    private String failText;

    public void setFailText(String failText) {
        this.failText = failText;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more;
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

    @Override
    public void convert(BaseViewHolder helper) {
        helper.setText(R.id.loading_text, StringDecoder.decode(new byte[]{}, new byte[]{}));
        helper.setText(R.id.tv_fail_prompt, StringDecoder.decode(new byte[]{}, new byte[]{}));
        helper.setText(R.id.tv_no_more_data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // TextUtils.isEmpty treats null as empty, so an unset or empty noMoreText keeps the
        // decoded default text.
        if (!TextUtils.isEmpty(noMoreText)) {
            helper.setText(R.id.tv_no_more_data, noMoreText);
        }
        if (!TextUtils.isEmpty(failText)) {
            // The custom failure text replaces the default but still gets the decoded suffix
            // appended.
            helper.setText(R.id.tv_fail_prompt, failText + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        super.convert(helper);
    }

    public void setNoMoreText(String noMoreText) {
        this.noMoreText = noMoreText;
    }

}
