/*
 * Forwards each click to its ClickHandler together with the source id fixed at construction, so
 * one handler can serve several views and tell them apart by id. Listener only gives ClickHandler
 * another name.
 */
package app.databinding;

import android.view.View;

/**
 * Click listener the bindings create for a click expression: it hands the click, with the
 * expression's source id, back to the binding that made it.
 */
public final class ActionClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    /**
     * This id is fixed for the listener and is the only thing that tells the handler which
     * expression the click came from.
     */
    final int mSourceId;

    public ActionClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    /** The binding that runs the click expression with the given source id. */
    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }

    /** The same handler, under the name some bindings implement. */
    public interface Listener extends ClickHandler {
    }
}
