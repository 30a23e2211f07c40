/*
 * Submits four actions on an incident (transmit, assist, close and delay) and loads its list of
 * detail entries. Each submit method first uploads an optional voice recording, writes its address
 * into the shared form map under VoiceURL, then posts the map to that action's endpoint. If the
 * upload fails, or the post fails with anything other than a NetException, the map becomes a
 * DisposeModel stored on the device with a type code per action: 0 assist, 1 delay, 2 transmit, 3
 * close. refresh empties and refills the list given to the view.
 */
package com.vellelia.butlerAndroid.mvp.presenter.workorder;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ImageUploader;
import com.vellelia.butlerAndroid.api.LoadingObserver;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.dao.DisposeDao;
import com.vellelia.butlerAndroid.module.contract.DisposeContract;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.DisposeModel;
import com.vellelia.butlerAndroid.util.SharedPrefUtils;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.component_net.NetException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DisposeDetailPresenter implements DisposeContract.Presenter {
    /**
     * Host activity, passed to each ImageUploader and LoadingObserver.
     */
    private BaseActivity activity;
    private DisposeContract.View2 view;

    /**
     * Rows handed to the view. refresh empties it before each request.
     */
    private List<Object> items = new ArrayList<>();

    public DisposeDetailPresenter(DisposeContract.View2 mRootView, BaseActivity mActivity) {
        view = mRootView;
        activity = mActivity;
    }

    /**
     * With no voice path, the map is posted as it stands. With one, the first address the upload
     * returns becomes VoiceURL. If the upload fails, VoiceURL keeps the local path and the request
     * is stored offline at once, without trying the post.
     */
    @Override
    public void submitTransmit(HashMap<String, String> map, String voice) {
        if (StringUtils.isNotEmpty(voice)) {
            List<String> images = new ArrayList<>();
            images.add(voice);
            new ImageUploader(1, activity, images, new ImageUploader.UploadCallback() {
                @Override
                public void onCropFinished(List<String> datas) {
                    // This writes into the caller's map object, so the caller also sees the
                    // uploaded address.
                    map.put("VoiceURL", datas.get(0));
                    postTranspond(map);
                }

                @Override
                public void onCropFailed() {
                    map.put("VoiceURL", voice);
                    saveTranspondOffline(map);
                }
            });
        } else {
            // With no voice, the map is posted without a VoiceURL entry unless the caller already
            // put one there.
            postTranspond(map);
        }
    }

    /**
     * Same flow as submitTransmit, ending in postAssist or the assist offline record.
     */
    @Override
    public void submitAssist(HashMap<String, String> map, String voice) {
        if (StringUtils.isNotEmpty(voice)) {
            List<String> images = new ArrayList<>();
            images.add(voice);
            new ImageUploader(1, activity, images, new ImageUploader.UploadCallback() {
                @Override
                public void onCropFinished(List<String> datas) {
                    map.put("VoiceURL", datas.get(0));
                    postAssist(map);
                }

                @Override
                public void onCropFailed() {
                    map.put("VoiceURL", voice);
                    saveAssistOffline(map);
                }
            });
        } else {
            postAssist(map);
        }
    }

    /**
     * Same flow as submitTransmit, ending in postClose or the close offline record.
     */
    @Override
    public void submitClose(HashMap<String, String> map, String voice) {
        if (StringUtils.isNotEmpty(voice)) {
            List<String> images = new ArrayList<>();
            images.add(voice);
            new ImageUploader(1, activity, images, new ImageUploader.UploadCallback() {
                @Override
                public void onCropFinished(List<String> datas) {
                    map.put("VoiceURL", datas.get(0));
                    postClose(map);
                }

                @Override
                public void onCropFailed() {
                    map.put("VoiceURL", voice);
                    saveCloseOffline(map);
                }
            });
        } else {
            postClose(map);
        }
    }

    /**
     * Same flow as submitTransmit, ending in postDelay or the delay offline record.
     */
    @Override
    public void submitDelay(HashMap<String, String> map, String voice) {
        if (StringUtils.isNotEmpty(voice)) {
            List<String> images = new ArrayList<>();
            images.add(voice);
            new ImageUploader(1, activity, images, new ImageUploader.UploadCallback() {
                @Override
                public void onCropFinished(List<String> datas) {
                    map.put("VoiceURL", datas.get(0));
                    postDelay(map);
                }

                @Override
                public void onCropFailed() {
                    map.put("VoiceURL", voice);
                    saveDelayOffline(map);
                }
            });
        } else {
            postDelay(map);
        }
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void refresh() {
        items.clear();
        ButlerApiClient.getInstance().loadDisposeDetails(view, view.getTitle(), new ResponseObserver<List<DisposeDetailResp>>() {
            @Override
            public void _onNext(List<DisposeDetailResp> resps) {
                if (resps.size() > 0) {
                    for (int i = 0; i < resps.size(); i++) {
                        // Only the first two entries are expanded. With five entries, indices 0
                        // and 1 get setOpen(true) and indices 2 to 4 stay as returned.
                        if (i < 2) {
                            resps.get(i).setOpen(true);
                        }
                    }
                    items.addAll(resps);
                    view.complete(items, false);
                    view.showContent();
                } else {
                    view.showEmpty();
                }
            }

            @Override
            public void _onError(String s) {
                // A failure shows the error state but not the message.
                view.showError();
            }
        });
    }

    /**
     * A success shows the success text. A NetException shows its message and stores nothing. Any
     * other failure keeps the request as an offline assist record.
     */
    private void postAssist(HashMap<String, String> m) {
        ButlerApiClient.getInstance().submitIncidentCounts(view, m, new LoadingObserver<String>(activity) {
            @Override
            public void onSuccess(String s) {
                view.showSubmitResult("申请成功");
            }

            @Override
            public void onFailure(String s, Throwable t) {
                if (t instanceof NetException) {
                    view.showText(s);
                } else {
                    saveAssistOffline(m);
                }
            }
        });
    }

    /**
     * Follows the same outcome rules as postAssist and falls back to the delay record.
     */
    private void postDelay(HashMap<String, String> m) {
        ButlerApiClient.getInstance().submitIncidentResult(view, m, new LoadingObserver<String>(activity) {
            @Override
            public void onSuccess(String s) {
                view.showSubmitResult("申请成功");
            }

            @Override
            public void onFailure(String s, Throwable t) {
                if (t instanceof NetException) {
                    view.showText(s);
                } else {
                    saveDelayOffline(m);
                }
            }
        });
    }

    /**
     * Follows the same outcome rules as postAssist and falls back to the close record.
     */
    private void postClose(HashMap<String, String> m) {
        ButlerApiClient.getInstance().submitIncidentFlowView(view, m, new LoadingObserver<String>(activity) {
            @Override
            public void onSuccess(String s) {
                view.showSubmitResult("申请成功");
            }

            @Override
            public void onFailure(String s, Throwable t) {
                if (t instanceof NetException) {
                    view.showText(s);
                } else {
                    saveCloseOffline(m);
                }
            }
        });
    }

    /**
     * Follows the same outcome rules as postAssist and falls back to the transmit record.
     */
    private void postTranspond(HashMap<String, String> m) {
        ButlerApiClient.getInstance().submitIncidentPost(view, m, new LoadingObserver<String>(activity) {
            @Override
            public void onSuccess(String s) {
                view.showSubmitResult("申请成功");
            }

            @Override
            public void onFailure(String s, Throwable t) {
                if (t instanceof NetException) {
                    view.showText(s);
                } else {
                    saveTranspondOffline(m);
                }
            }
        });
    }

    /**
     * Shared last step of every offline save. VoiceURL is the uploaded address, or the local path
     * when the upload failed. The type must be set before the lookup, because findDispose searches
     * by incident id and type. If a record exists for that pair it is updated; otherwise a new one
     * is inserted. Either way the view gets the offline notice instead of the success text.
     */
    private void saveDisposeModel(HashMap<String, String> map, final DisposeModel model, int type) {
        model.setVoiceURL(map.get("VoiceURL"));
        model.setType(type);
        if (DisposeDao.findDispose(model.getIncidentId(), model.getType()) == null) {
            model.insert();
        } else {
            model.update();
        }
        view.showSubmitResult("提交失败，该申请将会在后台统一提交");
    }

    private void saveAssistOffline(HashMap<String, String> map) {
        DisposeModel model = new DisposeModel();
        model.setIncidentId(map.get("IncidentID"));
        model.setAssistPeopleCount(map.get("AssistPeopleCount"));
        model.setAssistReason(map.get("AssistReason"));
        saveDisposeModel(map, model, 0);
    }

    private void saveDelayOffline(HashMap<String, String> map) {
        DisposeModel model = new DisposeModel();
        model.setIncidentId(map.get("IncidentID"));
        model.setDelayDate(map.get("DelayDate"));
        model.setDelayReason(map.get("DelayReason"));
        saveDisposeModel(map, model, 1);
    }

    private void saveCloseOffline(HashMap<String, String> map) {
        DisposeModel model = new DisposeModel();
        // Only the close record also takes the value stored in shared preferences under COMMID.
        model.setCommID(SharedPrefUtils.getString("COMMID"));
        model.setIncidentId(map.get("IncidentID"));
        model.setCloseReason(map.get("CloseReason"));
        saveDisposeModel(map, model, 3);
    }

    private void saveTranspondOffline(HashMap<String, String> map) {
        DisposeModel model = new DisposeModel();
        model.setIncidentId(map.get("IncidentID"));
        // The reason is read from the map's TransmitReasons key.
        model.setTranspondReason(map.get("TransmitReasons"));
        model.setLastBigCorpTypeID(map.get("LastBigCorpTypeID"));
        saveDisposeModel(map, model, 2);
    }
}
