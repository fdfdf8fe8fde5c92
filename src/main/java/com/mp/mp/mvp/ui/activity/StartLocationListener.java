/*
 * Handles location fixes for StartActivity. A successful fix is stored in APP's static latitude
 * and longitude, then either uploaded or, when there is no token, followed by a delayed routing
 * message. Failed fixes are only logged, and null results are ignored.
 */
package com.mp.mp.mvp.ui.activity;

import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.mp.mp.APP;

class StartLocationListener implements AMapLocationListener {
  final StartActivity activity;

  StartLocationListener(StartActivity activity) {
    this.activity = activity;
  }

  /**
   * 定位完成后回调函数
   */
  @Override
  public void onLocationChanged(AMapLocation amapLocation) {
    if (null != amapLocation) {
      if (amapLocation.getErrorCode() == 0) {
        Log.e(activity.TAG, "onLocationChanged: 纬度 -- " + amapLocation.getLatitude() + "  经度--  " + amapLocation.getLongitude());
        APP.latitude = amapLocation.getLatitude();
        APP.longitude = amapLocation.getLongitude();
        // Without a token, message 1 reaches routeHandler after 2000 ms. With a token, the
        // location is uploaded as strings, longitude before latitude.
        if (TextUtils.isEmpty(activity.token)) {
          activity.routeHandler.sendEmptyMessageDelayed(1, 2000);
        } else {
          activity.mPresenter.uploadLocation(activity.token, "" + APP.longitude, "" + APP.latitude);
        }
      } else {
        Log.e("AmapError", "location Error, ErrCode:"
          + amapLocation.getErrorCode() + ", errInfo:"
          + amapLocation.getErrorInfo());
      }
    }
  }
}
