/*
 * Base binding for a title bar made of an included toolbar, exposed as a ToolbarBinding, and a
 * title TextView, with a protected ProductDetailViewModel for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.coordinate.ProductDetailViewModel;

public abstract class TitleBarBinding extends ViewDataBinding {
    // variables
    protected ProductDetailViewModel viewModel;

    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding includedToolbar
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.titleText = titleText;
    }
    public final ToolbarBinding includedToolbar;
    public final android.widget.TextView titleText;
}
