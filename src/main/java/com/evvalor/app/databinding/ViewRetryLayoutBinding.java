/*
 * Binds the retry layout: a ButtonKit refresh button, an image view and a text label. inflate
 * requires a parent, adds the layout's views to it and binds against that parent, so the parent
 * becomes the root. bind resolves the three children in a fixed order and throws a
 * NullPointerException naming the first missing ID.
 */
package com.evvalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.app.view.ButtonKit;
import com.evvalor.com.google.earth.R;

import java.util.Objects;

public final class ViewRetryLayoutBinding implements ViewBinding {
    public final ButtonKit btnRetryRefresh;
    public final ImageView loadingView;
    private final View rootView;
    public final TextView tvLoadingText;

    private ViewRetryLayoutBinding(View rootView, ButtonKit btnRetryRefresh, ImageView loadingView, TextView tvLoadingText) {
        this.rootView = rootView;
        this.btnRetryRefresh = btnRetryRefresh;
        this.loadingView = loadingView;
        this.tvLoadingText = tvLoadingText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * parent is mandatory because the content is attached to it and then used as the search root.
     */
    public static ViewRetryLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_retry_layout, parent);
        return bind(parent);
    }

    public static ViewRetryLayoutBinding bind(View rootView) {
        String missingId;
        // Lookup order is button, image, text. A layout missing both the button and the text
        // reports only btn_retry_refresh.
        int id = R.id.btn_retry_refresh;
        ButtonKit btnRetryRefresh = (ButtonKit) ViewBindings.findChildViewById(rootView, R.id.btn_retry_refresh);
        if (btnRetryRefresh != null) {
            // The same loading_view ID is cast to ImageView here, while the loading layout casts
            // it to LoadingViewKit, so the cast depends on which layout the lookup runs in.
            id = R.id.loading_view;
            ImageView loadingView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.loading_view);
            if (loadingView != null) {
                id = R.id.tv_loading_text;
                TextView tvLoadingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_loading_text);
                if (tvLoadingText != null) {
                    return new ViewRetryLayoutBinding(rootView, btnRetryRefresh, loadingView, tvLoadingText);
                }
            }
        }
        // Builds the message from whichever ID the chain stopped at.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
