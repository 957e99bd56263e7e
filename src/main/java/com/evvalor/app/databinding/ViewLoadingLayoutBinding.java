/*
 * Binds the loading layout, which pairs a LoadingViewKit indicator with a text label. inflate adds
 * the layout's views to a parent that must be supplied, then binds against that parent. bind finds
 * the indicator first and the label second. If either is missing, it throws a NullPointerException
 * naming the first one not found.
 */
package com.evvalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.app.view.LoadingViewKit;
import com.evvalor.com.google.earth.R;

import java.util.Objects;

public final class ViewLoadingLayoutBinding implements ViewBinding {
    public final LoadingViewKit loadingView;
    private final View rootView;
    public final TextView tvLoadingText;

    private ViewLoadingLayoutBinding(View rootView, LoadingViewKit loadingView, TextView tvLoadingText) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.tvLoadingText = tvLoadingText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Unlike the activity bindings, there is no detached or optional-attach variant: the content
     * always lands inside parent.
     */
    public static ViewLoadingLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_loading_layout, parent);
        // The binding's root is the parent itself, not a view created by this call.
        return bind(parent);
    }

    public static ViewLoadingLayoutBinding bind(View rootView) {
        String missingId;
        // Starts with the indicator's ID so that a failure on the first lookup is reported against
        // loading_view.
        int id = R.id.loading_view;
        LoadingViewKit loadingView = (LoadingViewKit) ViewBindings.findChildViewById(rootView, R.id.loading_view);
        if (loadingView != null) {
            id = R.id.tv_loading_text;
            TextView tvLoadingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_loading_text);
            if (tvLoadingText != null) {
                return new ViewLoadingLayoutBinding(rootView, loadingView, tvLoadingText);
            }
        }
        // If loading_view is found but tv_loading_text is not, id has already moved on, so the
        // message names tv_loading_text.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
