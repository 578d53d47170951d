package com.syvetor.basis.base.fragment;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

/**
 * A fragment that shows a layout (the main page and the web page fragments).
 */
public class LayoutBaseFragment extends Fragment {

    public LayoutBaseFragment() {
    }

    public LayoutBaseFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }
}
