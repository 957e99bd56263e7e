/*
 * Binds a layout holding a single text view. The layout is inflated straight into a required
 * parent, and the binding's root is that parent rather than a new view.
 */
package com.evvalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.com.google.earth.R;

import java.util.Objects;

public final class ViewButtonBinding implements ViewBinding {
    private final View rootView;
    public final TextView textView;

    private ViewButtonBinding(View rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static ViewButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent", before anything is
        // inflated.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this two-argument inflate adds the inflated views to parent, and
        // its return value is ignored.
        inflater.inflate(R.layout.view_button, parent);
        // bind searches from parent, so getRoot later returns the parent passed to inflate.
        return bind(parent);
    }

    public static ViewButtonBinding bind(View rootView) {
        String missingId;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
        if (textView == null) {
            missingId = rootView.getResources().getResourceName(R.id.textView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ViewButtonBinding(rootView, textView);
    }
}
