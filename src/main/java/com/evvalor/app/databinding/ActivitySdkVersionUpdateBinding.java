/*
 * Binds the SDK version update layout, which has a title, a content text and a quit text, to typed
 * fields. Its inflate and bind methods follow the same pattern as the launch-app binding. inflate
 * inflates detached, optionally adds the root to the parent, then calls bind. bind resolves the
 * three children in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.evvalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvalor.com.google.earth.R;

public final class ActivitySdkVersionUpdateBinding implements ViewBinding {
    public final TextView quitApp;
    private final ConstraintLayout rootView;
    public final TextView updateContent;
    public final TextView updateTitle;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    private ActivitySdkVersionUpdateBinding(ConstraintLayout rootView, TextView quitApp, TextView updateContent, TextView updateTitle) {
        this.rootView = rootView;
        this.quitApp = quitApp;
        this.updateContent = updateContent;
        this.updateTitle = updateTitle;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static ActivitySdkVersionUpdateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySdkVersionUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the layout root itself comes back. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_sdk_version_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySdkVersionUpdateBinding bind(View rootView) {
        String missingId;
        // id is advanced before each lookup, so after a failure it still holds the ID that was not
        // found. For example, if update_content is absent, the error names update_content and
        // update_title is never searched.
        int id = R.id.quit_app;
        TextView quitApp = (TextView) ViewBindings.findChildViewById(rootView, R.id.quit_app);
        if (quitApp != null) {
            id = R.id.update_content;
            TextView updateContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.update_content);
            if (updateContent != null) {
                id = R.id.update_title;
                TextView updateTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.update_title);
                if (updateTitle != null) {
                    // The root must be a ConstraintLayout or this cast fails.
                    return new ActivitySdkVersionUpdateBinding((ConstraintLayout) rootView, quitApp, updateContent, updateTitle);
                }
            }
        }
        // Only reached when one of the three lookups returned null.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
