/*
 * Holds typed references to the views of the launch-app screen layout: an icon, a Lottie
 * animation, a content container and two text views. Callers either inflate the layout through one
 * of the inflate methods, which delegate to bind, or call bind on a view they already have. bind
 * looks up each required child by ID, casts it to its expected type and passes all of them to the
 * private constructor. If any lookup fails, it throws a NullPointerException naming that view's
 * resource.
 */
package com.evvalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evvalor.com.google.earth.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityLaunchAppBinding implements ViewBinding {
    public final ShapeableImageView ivAppIcon;
    public final LottieAnimationView ivVmStartLogo;
    public final ConstraintLayout layoutContent;
    /**
     * Private and exposed two ways: getRoot returns it as a plain View for the ViewBinding
     * interface, and getRootLayout returns the same object typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView tvAppMessage;
    public final TextView tvAppName;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    private ActivityLaunchAppBinding(ConstraintLayout rootView, ShapeableImageView ivAppIcon, LottieAnimationView ivVmStartLogo, ConstraintLayout layoutContent, TextView tvAppMessage, TextView tvAppName) {
        this.rootView = rootView;
        this.ivAppIcon = ivAppIcon;
        this.ivVmStartLogo = ivVmStartLogo;
        this.layoutContent = layoutContent;
        this.tvAppMessage = tvAppMessage;
        this.tvAppName = tvAppName;
    }

    /**
     * Returns the same object as getRoot, but lets callers use ConstraintLayout methods without
     * casting.
     */
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is detached and is inflated without any
     * parent layout params.
     */
    public static ActivityLaunchAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLaunchAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the layout root comes back rather than the parent.
        // parent still supplies layout params. When attachToParent is true, parent must be
        // non-null.
        View view = inflater.inflate(R.layout.activity_launch_app, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The five children are looked up in a fixed order: icon, logo, content, message, name. Each
     * lookup runs only if the previous one succeeded.
     */
    public static ActivityLaunchAppBinding bind(View view) {
        String missingId;
        // id always holds the ID being looked up. Lookups stop at the first null, so the exception
        // names the first missing view.
        int id = R.id.iv_app_icon;
        ShapeableImageView ivAppIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_app_icon);
        if (ivAppIcon != null) {
            id = R.id.iv_vm_start_logo;
            LottieAnimationView ivVmStartLogo = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.iv_vm_start_logo);
            if (ivVmStartLogo != null) {
                id = R.id.layout_content;
                ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_content);
                if (layoutContent != null) {
                    id = R.id.tv_app_message;
                    TextView tvAppMessage = (TextView) ViewBindings.findChildViewById(view, R.id.tv_app_message);
                    if (tvAppMessage != null) {
                        id = R.id.tv_app_name;
                        TextView tvAppName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_app_name);
                        if (tvAppName != null) {
                            // Reached only when all five lookups succeeded; the cast of the root
                            // throws ClassCastException if the view passed to bind is not a
                            // ConstraintLayout.
                            return new ActivityLaunchAppBinding((ConstraintLayout) view, ivAppIcon, ivVmStartLogo, layoutContent, tvAppMessage, tvAppName);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name, so the message
        // identifies the missing view readably.
        missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
