/*
 * Pass-through generic subclass of NativeAdController. It forwards its constructor arguments and
 * onBindView unchanged and leaves every abstract member to its own subclasses.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NativeAdAdapter<T> extends NativeAdController<T> {


    public NativeAdAdapter(T view, @Nullable AdListener adListener) {
        super(view, adListener);
    }

    @Override
    public void onBindView(@NonNull ViewGroup container, @NonNull View view) {
        super.onBindView(container, view);
    }
}
