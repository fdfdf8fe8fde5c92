// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler 2.x): holds the context and the ResponseErrorListener that every
// ErrorHandleSubscriber hands its errors to.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final ErrorHandlerFactory mHandlerFactory;

    /**
     * The library builds this through
     * builder().with(context).responseErrorListener(listener).build() instead of a public
     * constructor.
     */
    public RxErrorHandler(Context context, ResponseErrorListener responseErrorListener) {
        this.mHandlerFactory = new ErrorHandlerFactory(context, responseErrorListener);
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return mHandlerFactory;
    }
}
