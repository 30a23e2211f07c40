/*
 * Builds the close-detail list for the record named by the view's title. The list holds a title
 * row, then one row for the close itself, then one row per reply. refresh starts items with the
 * title row and fills the rest from one request. A private loader appends type-1 detail rows to
 * the same list and counts that title row in its empty check.
 */
package com.vellelia.butlerAndroid.presenter2;

import com.vellelia.butlerAndroid.api.ButlerApiClient;
import com.vellelia.butlerAndroid.api.ResponseObserver;
import com.vellelia.butlerAndroid.module.contract.CloseDetailListContract;
import com.vellelia.butlerAndroid.mvp.model.resp.CloseDetailResp;
import com.vellelia.butlerAndroid.mvp.model.resp.CloseDetailRespV2;
import com.vellelia.butlerAndroid.mvp.model.resp.CloseDetailTitleResp;
import com.vellelia.butlerAndroid.mvp.model.resp.ReplyListResp;

import java.util.ArrayList;
import java.util.List;

public class CloseDetailListPresenter implements CloseDetailListContract.Presenter {
    private CloseDetailListContract.View view;
    /**
     * Row list passed to the view. refresh places the title row at index 0 before anything else.
     */
    private List<Object> items = new ArrayList<>();

    public CloseDetailListPresenter(CloseDetailListContract.View view) {
        this.view = view;
    }

    /**
     * Appends list-style details after whatever items already holds, marks the first and last
     * entries, and sets type 1 on each. Its empty check expects the title row to be present
     * already, since a size of 1 means no details arrived.
     */
    private void loadCloseDetails() {
        ButlerApiClient.getInstance().loadCloseDetails(view, view.getTitle(), new ResponseObserver<List<CloseDetailResp>>() {
            @Override
            public void _onError(String message) {
                view.showError();
            }

            @Override
            public void _onNext(List<CloseDetailResp> data) {
                if (data.size() > 0) {
                    data.get(0).setFirst(true);
                    data.get(data.size() - 1).setLast(true);
                    for (CloseDetailResp item : data) {
                        item.setType(1);
                    }
                    items.addAll(data);
                }
                // Only the title row is present
                if (items.size() == 1) {
                    view.showEmpty();
                } else {
                    view.showContent();
                }
            }
        });
    }

    @Override
    public void refresh() {
        items.clear();
        // The title row goes in first so that every later row follows it, including when the error
        // path shows only this row.
        items.add(new CloseDetailTitleResp());
        ButlerApiClient.getInstance().loadCloseDetailV2(view, view.getTitle(), new ResponseObserver<CloseDetailRespV2>() {
            @Override
            public void _onError(String message) {
                // This one server message is treated as "no close record". It shows content with
                // just the title row instead of the error state.
                if (message.equals("未找到对应关闭报事信息")) {
                    view.complete(items, false);
                    view.showContent();
                } else {
                    view.showError();
                }
            }

            @Override
            public void _onNext(CloseDetailRespV2 data) {
                // Row for the close itself. The close type name fills both the name and the
                // status.
                CloseDetailResp first = new CloseDetailResp(0, true, true);
                first.setName(data.getCloseTypeName());
                first.setVoiceUrl(data.getVoiceUrl());
                first.setTime(data.getCloseTime());
                first.setContent(data.getCloseSituation());
                first.setStatus(data.getCloseTypeName());
                items.add(first);
                for (int i = 0; i < data.getReplyLists().size(); i++) {
                    // The last two arguments are true for the first and the last reply
                    // respectively, so with a single reply both are true.
                    CloseDetailResp closeDetail = new CloseDetailResp(0, i == 0, i == data.getReplyLists().size() - 1);
                    closeDetail.setName(((ReplyListResp) data.getReplyLists().get(i)).getReplyMan());
                    closeDetail.setTime(((ReplyListResp) data.getReplyLists().get(i)).getReplyDate());
                    closeDetail.setStatus(((ReplyListResp) data.getReplyLists().get(i)).getServiceQuality());
                    closeDetail.setResult(((ReplyListResp) data.getReplyLists().get(i)).getReplyResultName());
                    closeDetail.setContent(((ReplyListResp) data.getReplyLists().get(i)).getReplyContent());
                    closeDetail.setReplyWay(((ReplyListResp) data.getReplyLists().get(i)).getReplyWay());
                    closeDetail.setReplySituation(((ReplyListResp) data.getReplyLists().get(i)).getReplySituation());
                    closeDetail.setContent(((ReplyListResp) data.getReplyLists().get(i)).getReplyContent());
                    // Positions count down: with three replies they are 3, 2 and 1.
                    closeDetail.setPosition(data.getReplyLists().size() - i);
                    items.add(closeDetail);
                }
                if (items.size() > 0) {
                    view.complete(items, false);
                    view.showContent();
                } else {
                    view.showEmpty();
                }
            }
        });
    }

    @Override
    public void loadMore() {

    }
}
