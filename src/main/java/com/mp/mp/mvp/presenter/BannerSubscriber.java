/*
 * Routes each BannerBean from a search-card request to the presenter's view: a successful bean
 * goes with its interface name to showResult, and any other bean's message goes to showMessage.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.mvp.model.entity.BannerBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BannerSubscriber extends ErrorHandleSubscriber<BannerBean> {
    final SearchCardPresenter presenter;

    BannerSubscriber(SearchCardPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BannerBean bannerBean) {
        if (bannerBean.isSuccess()){
            presenter.mRootView.showResult(bannerBean.getInterfaceName(), bannerBean);
        }else {
            presenter.mRootView.showMessage(bannerBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        // The superclass reports the failure through the RxErrorHandler given to the constructor.
        super.onError(t);
    }
}
