package com.syvetor.main.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.web.view.BaseWebView;

/**
 * The default main page: a web view showing the page at its url (none: an empty page).
 */
public class MainPageFragment extends LayoutBaseFragment {

    private static final String ARG_URL = "url";

    public static MainPageFragment newInstance(String url) {
        MainPageFragment fragment = new MainPageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BaseWebView webView = new BaseWebView(requireContext());
        String url = requireArguments().getString(ARG_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
