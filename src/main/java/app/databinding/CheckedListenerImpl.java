package app.databinding;

import android.widget.CompoundButton;

/**
 * The checked-change callback the data-binding compiler generates for listener bindings (its
 * generated.callback.OnCheckedChangeListener): forwards a check change to the binding with the id
 * of the binding expression it stands for.
 */
public final class CheckedListenerImpl implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeListener mListener;
    final int mSourceId;

    public CheckedListenerImpl(CheckedChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedChangeListener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
