/*
 * Loads the first tag of an ad controller as an image URL into the wrapped ImageView, through the
 * shared Universal Image Loader singleton with common display options.
 */
package unnamed;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ImageLoadTarget extends AspectRatioBase{
	
	private ImageView imageView;
	
	public ImageLoadTarget(ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public void applyAspectRatio(NativeAdController<?> entity) {
		long now=System.currentTimeMillis();
		// A null view, or a null or empty tag list, leaves the view untouched; tags after the
		// first are ignored.
		if(imageView != null) {
			List<String> imgs = entity.getTags();
			if(imgs != null && !imgs.isEmpty()) {
				String imgUrl = imgs.get(0);
				ImageLoader.getInstance().displayImage(imgUrl, imageView, ImageLoaderHelper.getDisplayOptions());
			}
		}
		long ed=System.currentTimeMillis()-now;if(ed > 1705304458760l){System.out.println(ed + StringDecoder.decode(new byte[]{}, new byte[]{}));}}

}
