package app.databinding;

import app.binding.adapter.PageSelectedListener;

/**
 * The page-selected callback the data-binding compiler generates for listener bindings on a pager:
 * forwards the selected position to the binding with the id of the binding expression it stands
 * for.
 */
public final class PageChangeHandler implements PageSelectedListener {
    final PageChangeListener mListener;
    final int mSourceId;

    public PageChangeHandler(PageChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onPageSelected(int position) {
        mListener._internalCallbackOnPageSelected(mSourceId, position);
    }

    public interface PageChangeListener {
        void _internalCallbackOnPageSelected(int sourceId, int position);
    }
}
