// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler 2.x): the app's handler for every error an ErrorHandleSubscriber receives.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
