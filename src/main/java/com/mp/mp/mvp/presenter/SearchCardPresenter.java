/*
 * Backs a card search screen on HotAndNearModel with five requests: a banner, a hot list, and
 * lists filtered by industry, by location within a radius, or by keyword. Every request uses the
 * same chain, and each reply goes to its own subscriber type. Each chain retries up to three times
 * with a two-second pause and shows the loading indicator for its whole life. Results are
 * delivered on the main thread, and the stream ends with the view's lifecycle.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.HotAndNearModel;
import com.mp.mp.d.contract.HotAndNearView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SearchCardPresenter extends BasePresenter<HotAndNearModel, HotAndNearView> {
    /**
     * Package-private so the injector in this package can assign it after construction; onDestroy
     * nulls all four fields.
     */
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    public SearchCardPresenter(HotAndNearModel model, HotAndNearView rootView) {
        super(model, rootView);
    }

    /**
     * Only the token is sent; the reply goes to BannerSubscriber.
     */
    public void loadBanner(String token) {
        // subscribeOn(io) is nearest the source, so it decides where the request runs. The later
        // subscribeOn(mainThread) only moves doOnSubscribe, so showLoading touches the view on the
        // main thread.
        mModel.fetchBanner(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BannerSubscriber(this,rxErrorHandler));
    }

    /**
     * Fetches the hot list for the given page and pageSize. Results go to
     * HotCardsSubscriber.
     */
    public void loadCardList(String token,int page,int pageSize) {
        // page and pageSize are forwarded unchanged, with no range check here.
        mModel.fetchHotCards(token,page,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HotCardsSubscriber(this,rxErrorHandler));
    }

    /**
     * Filters by the industry string via fetchCardsByIndustry. Replies go to IndustryCardsSubscriber.
     */
    public void loadCardListByType(String token,String industry,int page,int pageSize) {
        // industry is passed as given, null or empty included. Overlapping calls share one loading
        // indicator, so the first one to finish hides it.
        mModel.fetchCardsByIndustry(token,industry,page,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new IndustryCardsSubscriber(this,rxErrorHandler));
    }

    /**
     * Longitude, latitude and radius are passed in that order. Replies go to
     * NearCardsSubscriber.
     */
    public void loadNearCardList(String token,String longitude,String latitude, String radius, int page, int pageSize) {
        // Coordinates and radius stay strings and are never parsed here, so a malformed value only
        // shows up in what the model or server returns.
        mModel.fetchCardsByLocation(token,longitude,latitude,radius,page,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NearCardsSubscriber(this,rxErrorHandler));
    }

    /**
     * keyWord is passed to fetchCardsByKeyword. Replies go to KeywordCardsSubscriber.
     */
    public void loadCardListByKeyword(String token,String keyWord, int page, int pageSize) {
        // With three retries two seconds apart, a failing keyword search can keep the indicator up
        // about six seconds longer before the error reaches the handler.
        mModel.fetchCardsByKeyword(token,keyWord,page,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new KeywordCardsSubscriber(this,rxErrorHandler));
    }
    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are cleared. After this, any load call would hand
        // its subscriber a null error handler.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
