package app.databinding;

/**
 * The click callback the data-binding compiler generates for listener bindings
 * (its generated.callback.OnClickListener): forwards a view click to the binding with the id of
 * the binding expression it stands for.
 */
public final class ClickHandler implements android.view.View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;

    public ClickHandler(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickListener {
        void onClick(int sourceId, android.view.View callbackArg_0);
    }
}
