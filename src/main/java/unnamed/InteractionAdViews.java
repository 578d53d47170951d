/*
 * Maps a fixed layout onto the BannerAdView hooks. Each getter looks up a view by id in the
 * inherited rootView, and getLayoutId names the layout those ids belong to. findViewById returns
 * null for an id that the layout lacks.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdViews extends BannerAdView {
    public InteractionAdViews(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public ImageView getMediaImageView() {
        // This style has no media image view, so callers must handle null here.
        return null;
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public TextView getTextView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_3;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        // The NonNull contract holds only if the layout contains this id. The same view is also
        // returned by getPositionTextView.
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public int getImageStyle() {
        return 1;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public ImageView getImageView() {
        return rootView.findViewById(R.id.little_icon);
    }

    @Override
    public TextView getPositionTextView() {
        // Returns the same view as getExtraClickView, so position text and the extra click target
        // share one view.
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public TextView getDetailTextView() {
        return rootView.findViewById(R.id.des);
    }
}
