/*
 * Shows one incident's detail and lets the user send an urging reminder or submit the incident;
 * the incident id always comes from the view. refresh asks the server for fees and detail when the
 * network is available, and otherwise shows the detail stored locally under that id. A submission
 * that the server accepts also stamps the receiving time into the local store.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.dao.FeesDetailDao;
import com.vellelia.butlerAndroid.dao.IncidentOrderDao;
import com.vellelia.butlerAndroid.contract.IncidentContract2;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesDetailListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.IncidentDetail;
import com.vellelia.butlerAndroid.util.ApplicationHolder;
import com.vellelia.butlerAndroid.util.DateUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.iflytek.cloud.msc.util.NetworkUtil;

import java.util.List;

public class IncidentDetailPresenter implements IncidentContract2.Presenter {

    private IncidentContract2.View2 view;
    private BaseActivity activity;

    /**
     * The activity is handed to the detail and reminder observers but not to the fees or submit
     * observers.
     */
    public IncidentDetailPresenter(IncidentContract2.View2 mRootView, BaseActivity activity) {
        view = mRootView;
        this.activity = activity;
    }

    /**
     * Sends an urging reminder for the view's incident with the given content and type. No detail
     * is loaded here, and either outcome is only reported as a text message.
     */
    @Override
    public void queryDetail(String RemindersContent, String UrgingType) {
        ButlerApiClient.getInstance().sendUrgingReminder(view, view.getIncidentId(), new ResponseObserver<String>(activity) {
            @Override
            public void _onError(String message) {
               view.showText(message)  ;
            }

            @Override
            public void _onNext(String result) {
                view.showText("催办成功");
            }
        }, RemindersContent, UrgingType);
    }

    @Override
    public void refresh() {
        // Online, two independent requests go out and their callbacks may arrive in either order.
        // Fees are only stored locally, so a fees error only shows its message and leaves the
        // detail in view.
        if (NetworkUtil.isNetworkAvailable(ApplicationHolder.application)) {
            //加载计费详情
            ButlerApiClient.getInstance().loadFeesDetails(view, view.getIncidentId(), new ResponseObserver<List<FeesDetailListResp>>() {
                @Override
                public void _onNext(List<FeesDetailListResp> result) {
                    FeesDetailDao.saveFees(view.getIncidentId(), result);
                }

                @Override
                public void _onError(String message) {
                    view.showText(message);
                }
            });

            //加载工单详情
            ButlerApiClient.getInstance().loadIncidentDetail(view, view.getIncidentId(), new ResponseObserver<IncidentDetail>(activity) {
                @Override
                public void _onNext(IncidentDetail result) {
                    view.showDetail(result);
                }

                @Override
                public void _onError(String message) {
                    view.showText(message) ;
                }
            });
        } else {
            // Offline path: reads the cached detail for the same id. A missing entry shows the
            // empty state rather than an error.
            IncidentDetail detail = IncidentOrderDao.findDetailByIncidentId(view.getIncidentId());
            if (detail != null) {
                view.showDetail(detail);
            } else {
                view.showEmpty();
            }
        }
    }

    @Override
    public void reportIncident(final String incidentId) {
        ButlerApiClient.getInstance().submitIncidentById(view, incidentId, new ResponseObserver<String>() {
            @Override
            public void _onError(String message) {
                view.showText(message);
            }

            @Override
            public void _onNext(String result) {
                // The receiving date is written only after the server accepts the submission,
                // using the device's current time in yyyy-MM-dd HH:mm:ss form, so a failed
                // submission leaves the local record unchanged and keeps the loading indicator up
                // until the view clears it.
                IncidentOrderDao.updateReceivingDate(incidentId, DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
                view.hideLoading();
            }
        });
    }

    @Override
    public void loadMore() {

    }
}
