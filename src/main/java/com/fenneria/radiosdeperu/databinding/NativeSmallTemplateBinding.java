/*
 * Inflates the small Huawei native ad layout and keeps its root, which must itself be a
 * NativeView. inflate casts the inflated view, so a layout with a different root type throws
 * ClassCastException.
 */
package com.fenneria.radiosdeperu.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.fenneria.radiosdeperu.R;
import com.huawei.hms.ads.nativead.NativeView;

/**
 * Written by hand as the data binding compiler would generate it from
 * res/layout/native_small_template.xml (the compiler is not served here).
 */
public class NativeSmallTemplateBinding extends ViewDataBinding {

    public final NativeView nativeSmallView;

    private NativeSmallTemplateBinding(NativeView root) {
        super(root);
        nativeSmallView = root;
    }

    /**
     * With attachToRoot true, LayoutInflater returns the parent instead of the layout root. The
     * cast then needs a NativeView parent, so pass false whenever a parent is given.
     */
    public static NativeSmallTemplateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new NativeSmallTemplateBinding((NativeView) inflater.inflate(R.layout.native_small_template, root, attachToRoot));
    }
}
