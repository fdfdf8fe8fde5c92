package com.mp.mp.mvp.presenter;

import com.mp.mp.mvp.model.entity.CardsBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Routes a cards reply to the view according to its success flag.
 */
class CardsSubscriber extends ErrorHandleSubscriber<CardsBean> {
    final CardsPresenter presenter;

    CardsSubscriber(CardsPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }
    @Override
    public void onNext(CardsBean cardsBean) {
        // Success passes the interface name along with the bean. A failure sends only the message
        // to showMessage and never reaches the error handler.
        if(cardsBean.isSuccess()){
            presenter.mRootView.showResult(cardsBean.getInterfaceName(),cardsBean);
        }else{
            presenter.mRootView.showMessage(cardsBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }
}
