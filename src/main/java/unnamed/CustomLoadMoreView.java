/*
 * Customizes a load-more footer for a list adapter: it supplies its own layout and the ids of its
 * loading, failure and end views. It also keeps two optional texts, and convert writes them into
 * the footer after the superclass has bound it, so they replace whatever the superclass set.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.syhsdk.R;

public class CustomLoadMoreView extends SimpleLoadMoreView {

    private String noMoreDataText;
    private String failPrompt;

    @Override
    public void setFailText(String failPrompt) {
        this.failPrompt = failPrompt;
    }

    @Override
    public int getLayoutId() {
        return R.layout.syh_content_cpu_view_simple_load_more2;
    }

    @Override
    public void setNoMoreText(String noMoreText) {
        this.noMoreDataText = noMoreText;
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
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        // Each text is written only when it is set and non-empty, so an unset text leaves that
        // view as the layout or superclass left it.
        if (!TextUtils.isEmpty(noMoreDataText)) {
            holder.setText(R.id.tv_no_more_data, noMoreDataText);
        }
        if (!TextUtils.isEmpty(failPrompt)) {
            holder.setText(R.id.tv_fail_prompt, failPrompt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
