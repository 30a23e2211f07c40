/*
 * Sends four kinds of request for a work order (assist, transmit, close and delay) and loads its
 * detail list. Each public submit method first uploads the optional voice file, puts the resulting
 * path under VoiceURL and then calls the matching private one-argument overload, which posts the
 * map through ApiManager. When the upload fails, or the request fails with anything other than a
 * ServerException, the map is turned into a DisposeModel and stored through saveDisposeModel with
 * a type code: 0 assist, 1 delay, 2 transmit, 3 close.
 */
package com.vellelia.butlerAndroid.presenter.order;

import com.vellelia.butlerAndroid.api.ApiManager;
import com.vellelia.butlerAndroid.api.ApiObserver;
import com.vellelia.butlerAndroid.api.FileUploader;
import com.vellelia.butlerAndroid.api.LoadingObserver;
import com.vellelia.butlerAndroid.dao.DisposeDao;
import com.vellelia.butlerAndroid.module.contract.DisposeContract;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeModel;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.component_net.ServerException;
import com.veltalin.compontent_base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DisposePresenter implements DisposeContract.Presenter {


    private DisposeContract.View view;
    /**
     * Refilled on each refresh; there is no paging, so it only holds the latest response.
     */
    private List<Object> items = new ArrayList<>();
    private BaseActivity activity;

    public DisposePresenter(DisposeContract.View mRootView, BaseActivity activity) {
        this.view = mRootView;
        this.activity = activity;
    }


    @Override
    public void loadMore() {
    }


    @Override
    public void refresh() {
        // Cleared before the request, so a failed refresh leaves items empty while the view shows
        // the error.
        items.clear();
        ApiManager.getInstance().getDisposeDetail(view, view.getRequestParams(), new ApiObserver<List<DisposeDetailResp>>() {
            @Override
            public void _onError(String error) {
                view.showError();
            }

            @Override
            public void _onNext(List<DisposeDetailResp> value) {
                if (value.size() > 0) {
                    // 默认展开前两条
                    for (int i = 0; i < value.size(); i++) {
                        // Only the first two entries are set open; with five entries, indexes 0
                        // and 1 are opened and 2 to 4 keep their own state.
                        if (i < 2) {
                            value.get(i).setOpen(true);
                        }
                    }
                    items.addAll(value);
                    // Passes false for more data because loadMore does nothing.
                    view.complete(items, false);
                    view.showContent();
                } else {
                    view.showEmpty();
                }
            }
        });

    }


    @Override
    public void submitAssist(final HashMap<String, String> map, String voicePath) {
        // A null or empty voicePath skips the upload and posts the map directly.
        if (StringUtils.isNotEmpty(voicePath)) {
            ArrayList<String> datas = new ArrayList<>();
            datas.add(voicePath);
            new FileUploader(1, activity, datas, new FileUploader.UploadCallback() {
                @Override
                public void onUploaded(List<String> paths) {
                    // paths.get(0) is the server path of the single uploaded file; the call with
                    // only the map resolves to the private overload, not back to this method.
                    map.put("VoiceURL", paths.get(0));
                    submitAssist(map);
                }

                @Override
                public void onUploadFailed() {
                    // On upload failure the local file path is stored under VoiceURL, so the saved
                    // record keeps the recording's local path.
                    map.put("VoiceURL", voicePath);
                    saveAssistDispose(map);
                }
            });
        } else {
            submitAssist(map);
        }

    }


    @Override
    public void submitTransmit(final HashMap<String, String> map, String voicePath) {
        // Same flow as submitAssist; a failure is saved as type 2.
        if (StringUtils.isNotEmpty(voicePath)) {
            ArrayList<String> datas = new ArrayList<>();
            datas.add(voicePath);
            new FileUploader(1, activity, datas, new FileUploader.UploadCallback() {
                @Override
                public void onUploaded(List<String> paths) {
                    map.put("VoiceURL", paths.get(0));
                    submitTransmit(map);
                }

                @Override
                public void onUploadFailed() {
                    map.put("VoiceURL", voicePath);
                    saveTransmitDispose(map);
                }
            });
        } else {
            submitTransmit(map);
        }


    }

    @Override
    public void submitClose(final HashMap<String, String> map, String voicePath) {
        // Same flow as submitAssist; a failure is saved as type 3.
        if (StringUtils.isNotEmpty(voicePath)) {
            ArrayList<String> datas = new ArrayList<>();
            datas.add(voicePath);
            new FileUploader(1, activity, datas, new FileUploader.UploadCallback() {
                @Override
                public void onUploaded(List<String> paths) {
                    map.put("VoiceURL", paths.get(0));
                    submitClose(map);
                }

                @Override
                public void onUploadFailed() {
                    map.put("VoiceURL", voicePath);
                    saveCloseDispose(map);
                }
            });
        } else {
            submitClose(map);
        }

    }

    @Override
    public void submitDelay(final HashMap<String, String> map, String voicePath) {
        // Same flow as submitAssist; a failure is saved as type 1.
        if (StringUtils.isNotEmpty(voicePath)) {
            ArrayList<String> datas = new ArrayList<>();
            datas.add(voicePath);
            new FileUploader(1, activity, datas, new FileUploader.UploadCallback() {
                @Override
                public void onUploaded(List<String> paths) {
                    map.put("VoiceURL", paths.get(0));
                    submitDelay(map);
                }

                @Override
                public void onUploadFailed() {
                    map.put("VoiceURL", voicePath);
                    saveDelayDispose(map);
                }
            });
        } else {
            submitDelay(map);
        }

    }

    private void submitClose(final HashMap<String, String> map) {
        ApiManager.getInstance().applyClose(view, map, new LoadingObserver<String>(activity) {
            @Override
            public void onFailure(String msg, Throwable e) {
                // A ServerException only shows its message and nothing is stored; any other error
                // stores the request locally.
                if (e instanceof ServerException) {
                    view.showText(msg);
                } else {
                    saveCloseDispose(map);
                }

            }

            @Override
            public void onSuccess(String value) {
                // The returned value is ignored and a fixed success text is passed to the view.
                view.onSubmitResult("申请成功");
            }
        });

    }

    private void submitTransmit(final HashMap<String, String> map) {

        ApiManager.getInstance().applyTransmit(view, map, new LoadingObserver<String>(activity) {
            @Override
            public void onFailure(String msg, Throwable e) {
                if (e instanceof ServerException) {
                    view.showText(msg);
                } else {
                    saveTransmitDispose(map);
                }

            }

            @Override
            public void onSuccess(String value) {
                view.onSubmitResult("申请成功");
            }
        });
    }

    private void submitAssist(final HashMap<String, String> map) {
        ApiManager.getInstance().applyAssist(view, map, new LoadingObserver<String>(activity) {
            @Override
            public void onFailure(String msg, Throwable e) {
                if (e instanceof ServerException) {
                    view.showText(msg);
                } else {
                    saveAssistDispose(map);
                }

            }

            @Override
            public void onSuccess(String value) {
                view.onSubmitResult("申请成功");
            }
        });
    }

    private void submitDelay(final HashMap<String, String> map) {
        ApiManager.getInstance().applyDelay(view, map, new LoadingObserver<String>(activity) {
            @Override
            public void onFailure(String msg, Throwable e) {
                if (e instanceof ServerException) {
                    view.showText(msg);
                } else {
                    saveDelayDispose(map);
                }

            }

            @Override
            public void onSuccess(String value) {
                view.onSubmitResult("申请成功");
            }
        });
    }

    private void saveDelayDispose(HashMap<String, String> map) {
        DisposeModel disposeModel = new DisposeModel();
        disposeModel.setIncidentId(map.get("IncidentID"));
        disposeModel.setDelayDate(map.get("DelayDate"));
        disposeModel.setDelayReason(map.get("DelayReason"));
        saveDisposeModel(map, disposeModel, 1);
    }

    private void saveCloseDispose(HashMap<String, String> map) {
        DisposeModel disposeModel = new DisposeModel();
        // Close records take the community ID from SharedPrefUtils under COMMID rather than from
        // the map.
        disposeModel.setCommID(SharedPrefUtils.getString("COMMID"));
        disposeModel.setIncidentId(map.get("IncidentID"));
        disposeModel.setCloseReason(map.get("CloseReason"));
        saveDisposeModel(map, disposeModel, 3);
    }

    private void saveTransmitDispose(HashMap<String, String> map) {
        DisposeModel disposeModel = new DisposeModel();
        disposeModel.setIncidentId(map.get("IncidentID"));
        // The map key is TransmitReasons while the model field is TranspondReason.
        disposeModel.setTranspondReason(map.get("TransmitReasons"));
        disposeModel.setLastBigCorpTypeID(map.get("LastBigCorpTypeID"));
        saveDisposeModel(map, disposeModel, 2);
    }

    private void saveAssistDispose(HashMap<String, String> map) {
        DisposeModel disposeModel = new DisposeModel();
        disposeModel.setIncidentId(map.get("IncidentID"));
        disposeModel.setAssistPeopleCount(map.get("AssistPeopleCount"));
        disposeModel.setAssistReason(map.get("AssistReason"));
        saveDisposeModel(map, disposeModel, 0);
    }


    // 提交失败时保存到本地，由后台统一提交
    private void saveDisposeModel(HashMap<String, String> map, DisposeModel disposeModel, int type) {
        // VoiceURL is the server path after a successful upload, the local path after a failed
        // one, or whatever the caller put in the map when no voice was given.
        disposeModel.setVoiceURL(map.get("VoiceURL"));
        disposeModel.setType(type);
        // Looks up an existing record by incident ID and type; when one is found this record takes
        // the update() path instead of insert(), so repeated failures for the same incident and
        // action are not inserted again.
        if (DisposeDao.findDispose(disposeModel.getIncidentId(), disposeModel.getType()) == null) {
            disposeModel.insert();
        } else {
            disposeModel.update();
        }
        // The same failure text is reported for all four kinds of request.
        view.onSubmitResult("提交失败，该申请将会在后台统一提交");
    }


}
