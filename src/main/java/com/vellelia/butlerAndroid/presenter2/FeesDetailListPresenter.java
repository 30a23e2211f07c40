/*
 * Loads the fee lines and then the material lines for the record named by the view's title, and
 * shows both in one list with fees first. The material request is only made from inside the fee
 * callback, so the order is fixed and the view is updated once, after both answers. The fees are
 * also passed with the title to FeesDetailDao before anything is shown. Totals are computed here
 * and stored on the first row of each group.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.dao.FeesDetailDao;
import com.vellelia.butlerAndroid.module.contract.FeesDetailListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.BaseResp;
import com.vellelia.butlerAndroid.mvp.model.resp.FeesDetailListResp;
import com.vellelia.butlerAndroid.mvp.model.resp.MaterialDetailListResp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FeesDetailListPresenter implements FeesDetailListContract.Presenter {
    private FeesDetailListContract.View view;
    private List<Object> items = new ArrayList<>();
    /**
     * Running sum of due amounts. Each refresh resets it to zero so repeated refreshes do not add
     * up.
     */
    private BigDecimal totalFee;

    public FeesDetailListPresenter(FeesDetailListContract.View view) {
        this.view = view;
    }

    @Override
    public void refresh() {
        items.clear();
        totalFee = new BigDecimal(0);
        ButlerApiClient.getInstance().loadFeesDetails(view, view.getTitle(), new ResponseObserver<List<FeesDetailListResp>>() {
            @Override
            public void _onError(String message) {
                view.showError();
            }

            @Override
            public void _onNext(List<FeesDetailListResp> data) {
                // Saved before the size check, so an empty fee list is passed to the DAO as well.
                FeesDetailDao.saveFees(view.getTitle(), data);
                if (data.size() > 0) {
                    data.get(0).setFirst(true);
                    data.get(data.size() - 1).setLast(true);
                    for (FeesDetailListResp fees : data) {
                        // Sum of every due amount. Lines due 10.50 and 4.50 give 15.00, which is
                        // stored on the first fee row.
                        totalFee = totalFee.add(new BigDecimal(fees.getDueAmount()));
                    }
                    data.get(0).setTotalMoney(totalFee);
                    items.addAll(data);
                }
                // Materials are loaded after the fees and appended to the same list
                ButlerApiClient.getInstance().loadMaterialDetails(view, view.getTitle(), new ResponseObserver<BaseResp<List<MaterialDetailListResp>>>() {
                    @Override
                    public void _onError(String message) {
                        // A material failure shows the error state even when fees loaded, because
                        // the view has not yet been given any rows.
                        view.showError();
                    }

                    @Override
                    public void _onNext(BaseResp<List<MaterialDetailListResp>> data) {
                        if (data.getData() != null) {
                            if (data.getData().size() > 0) {
                                data.getData().get(0).setFirst(true);
                                data.getData().get(data.getData().size() - 1).setLast(true);
                                int count = 0;
                                for (int i = 0; i < data.getData().size(); i++) {
                                    // Counts the detail entries inside each material line. Lines
                                    // holding 3 and 1 entries give a total of 4, stored on the
                                    // first material row.
                                    count += data.getData().get(i).getMaterialDetail().size();
                                }
                                data.getData().get(0).setTotalNum(count);
                                items.addAll(data.getData());
                                view.complete(items, false);
                                view.showContent();
                            } else {
                                // With no materials, the empty state is shown only if there were
                                // no fees either. Otherwise the fees alone are shown.
                                if (items.size() == 0) {
                                    view.showEmpty();
                                } else {
                                    view.complete(items, false);
                                    view.showContent();
                                }
                            }
                        } else {
                            // A missing data payload is handled the same way as an empty one.
                            if (items.size() == 0) {
                                view.showEmpty();
                            } else {
                                view.complete(items, false);
                                view.showContent();
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void loadMore() {

    }
}
