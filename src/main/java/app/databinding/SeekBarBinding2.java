/*
 * Holds a range seek bar with min, max and unit labels, plus a nullable ReviewCustomDisp display
 * model. The model has no setter or getter here, so only subclasses can reach it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.theme.ReviewCustomDisp;

public abstract class SeekBarBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar rangeSeekBar;
    @NonNull
    public final android.widget.TextView minText;
    @NonNull
    public final android.widget.TextView maxText;
    @NonNull
    public final android.widget.TextView unitText;
    // variables
    @Nullable
    protected ReviewCustomDisp mRangeViewModel;

    /**
     * The three TextViews share a type and arrive in field order, so keep the argument names
     * aligned with the layout.
     */
    protected SeekBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatSeekBar rangeSeekBar
        , android.widget.TextView minText
        , android.widget.TextView maxText
        , android.widget.TextView unitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rangeSeekBar = rangeSeekBar;
        this.minText = minText;
        this.maxText = maxText;
        this.unitText = unitText;
    }

}
