package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.product.StaffScore;

/**
 * Base binding for a seek bar with min and max labels and a thumb text. The handler variable is a
 * StaffScore.
 */
public abstract class SeekBarBinding extends ViewDataBinding {

    protected StaffScore handler;

    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;
    public final TextView seekMax;
    public final TextView seekMin;
    public final TextView thumbText;

    protected SeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatSeekBar seekBar
            , TextView seekMax
            , TextView seekMin
            , TextView thumbText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.seekMax = seekMax;
        this.seekMin = seekMin;
        this.thumbText = thumbText;
    }
}
