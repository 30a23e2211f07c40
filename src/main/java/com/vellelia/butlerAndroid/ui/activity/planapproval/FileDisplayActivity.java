/*
 * Downloads a PDF into a "fileCache/" folder, naming it from the current time in milliseconds, and
 * shows it in a TbsReaderView added to mFileReader. The inherited state layout shows loading until
 * the download listener reports success or failure. onDestroy sets the destroyed flag so late
 * callbacks skip UI work. A success that arrives after destruction deletes its file at once;
 * otherwise onDestroy deletes the file in localFilePath and stops the reader.
 */
package com.vellelia.butlerAndroid.ui.activity.planapproval;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.vellelia.butlerAndroid.R;
import com.vellelia.butlerAndroid.api.FileDownloader;
import com.vellelia.butlerAndroid.util.StringUtils;
import com.veltalin.compontent_base.BaseActivity;
import com.veltalin.compontent_base.annotation.ActivityFeature;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

@ActivityFeature(
        layout = R.layout.activity_file_display,
        titleTxt = R.string.app_name,
        rightTitleTxt = ""
)
public class FileDisplayActivity extends BaseActivity {


    @BindView(R.id.mFileReader)
    RelativeLayout mFileReader;

    private TbsReaderView readerView;
    private String localFilePath;
    /**
     * Set in onDestroy and read by the download callbacks, which may arrive after the activity has
     * closed.
     */
    private boolean destroyed;

    @Override
    public void initView(Bundle savedInstanceState) {

        mStateLayout.showLoading();

        String downloadUrl = "https://files.example/document.pdf";

        // The file name is the current time in milliseconds plus ".pdf"; for example, 1234 gives
        // "1234.pdf".
        FileDownloader.getInstance().downloadNamedFile(downloadUrl, "fileCache/",  System.currentTimeMillis() + ".pdf", new FileDownloader.DownloadListener() {
            @Override
            public void onStart(String savePath) {
            }

            @Override
            public void onLoading(long total, long current) {
            }

            @Override
            public void onFailure(String error) {
                if (destroyed) return;
                mStateLayout.showError();
            }

            @Override
            public void onSuccess(String savePath) {
                // onDestroy has already run and saw no localFilePath, so the file is deleted here
                // or it would be left on disk.
                if (destroyed) {
                    FileDownloader.getInstance().deleteFile(savePath);
                    return;
                }
                mStateLayout.showContent();
                // Stored so onDestroy can delete the downloaded copy.
                localFilePath = savePath;
                openWithReader(savePath);
            }
        });
    }

    private void openWithReader(String file) {
        readerView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {
                System.out.println(integer);
            }
        });
        mFileReader.addView(readerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // A temp folder at the external storage root, created if missing, is passed to the reader
        // as tempPath.
        String path = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
        File bsReaderTemp = new File(path);
        if (!bsReaderTemp.exists()) {
            bsReaderTemp.mkdirs();
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file);
        bundle.putString("tempPath", path);
        // preOpen reports whether the reader can handle this extension; openFile runs only when it
        // returns true, otherwise the area stays empty.
        boolean b = readerView.preOpen(getFileExtension(file), false);
        if (b) {
            readerView.openFile(bundle);
        }
    }

    /**
     * Returns the text after the last occurrence of character code 46, or "" when the input is
     * empty or that character does not occur.
     */
    private String getFileExtension(String paramString) {
        if (TextUtils.isEmpty(paramString)) return "";
        int i = paramString.lastIndexOf(46);
        if (i > -1) return paramString.substring(i + 1);
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is set even though super.onDestroy has already run, so callbacks arriving
        // afterwards still see it.
        destroyed = true;
        if (StringUtils.isNotEmpty(localFilePath)) {
            FileDownloader.getInstance().deleteFile(localFilePath);
        }
        // readerView exists only if a download succeeded before destruction, hence the null check.
        if (readerView != null) {
            readerView.onStop();
        }
    }

    @Override
    public void BackPressed() {
        finish();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initPresenter() {
    }


    @Override
    public View.OnClickListener setRightViewClickListener() {
        return null;
    }
}
