/*
 * A custom view stub that inflates the preview_megaphone_instance layout; all three constructors
 * only pass their arguments to CustomViewStub.
 */
package com.facebook.zero.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.R;
import com.facebook.widget.CustomViewStub;

public class PreviewMegaphoneViewStub extends CustomViewStub {
    public PreviewMegaphoneViewStub(Context context) {
        super(context);
    }

    public PreviewMegaphoneViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewMegaphoneViewStub(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View getInflatedLayout() {
        // With a null parent, the inflater ignores the XML root's layout parameters, so the
        // returned view carries none from that file.
        return LayoutInflater.from(getContext()).inflate(R.layout.preview_megaphone_instance, null);
    }
}
