/*
 * Searches stock materials by keyword for the view and submits a material request as two chained
 * server calls. submitQuery sends params to one endpoint and, only after that succeeds, sends the
 * same map to a second endpoint that records the item details. A failure at either step shows the
 * server message and stops the chain. saveMaterial copies the map's fields into a NewMaterialResp
 * for storage on the device.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.contract.StoreMaterialContract;
import com.vellelia.butlerAndroid.mvp.model.resp.NewMaterialResp;
import com.vellelia.butlerAndroid.mvp.model.resp.StoreMaterialResp;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class MaterialPresenterImpl implements StoreMaterialContract.Presenter {
    private StoreMaterialContract.View2 view;
    private BaseActivity activity;

    public MaterialPresenterImpl(StoreMaterialContract.View2 mRootView, BaseActivity activity) {
        this.view = mRootView;
        this.activity = activity;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void loadByKey(String key) {
        // The result list is passed to the view as received, with no filtering here.
        ButlerApiClient.getInstance().loadStoreMaterials(view, key, new ResponseObserver<List<StoreMaterialResp>>(activity) {
            @Override
            public void _onNext(List<StoreMaterialResp> result) {
                view.showMaterials(result);
            }

            @Override
            public void _onError(String msg) {
                view.showText(msg);
            }

        });
    }

    @Override
    public void submitQuery(HashMap<String, Object> params) {

        ButlerApiClient.getInstance().submitIncidentObjects(view, params, new ResponseObserver<String>() {
            @Override
            public void _onNext(String result) {
                // 第一次提交成功后再保存物品明细
                ButlerApiClient.getInstance().saveIncidentObjects(view, params, new ResponseObserver<String>(activity) {
                    @Override
                    public void _onNext(String result) {
                        view.showContent();
                    }

                    @Override
                    public void _onError(String msg) {
                        view.showText(msg);
                    }
                });
            }

            @Override
            public void _onError(String msg) {
                view.showText(msg);
            }
        });
    }

    private void saveMaterial(HashMap<String, Object> params) {
        NewMaterialResp materialResp = new NewMaterialResp();
        // Each value is converted with String.valueOf, so non-string entries in the map are stored
        // as their text form.
        materialResp.setWareHouseId(String.valueOf(params.get("WareHouseId")));
        materialResp.setPurpose(String.valueOf(params.get("Purpose")));
        if (StringUtils.isNotEmpty(String.valueOf(params.get("Remarks")))) {
            materialResp.setRemarks(String.valueOf(params.get("Remarks")));
        }
        // Detail is serialised to a JSON string with Gson, so nested lists or maps in the request
        // fit a single text field.
        materialResp.setDetail(new Gson().toJson(params.get("Detail")));
        materialResp.setIncidentId(String.valueOf(params.get("IncidentId")));
        materialResp.save();
    }
}
