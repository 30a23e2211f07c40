// Stand-in for zenglb DownloadInstaller (not served by the registry): download and install progress.
package com.zenglb.downloadinstaller;

public interface DownloadProgressCallBack {
    void downloadProgress(int progress);

    void downloadException(Exception e);

    void onInstallStart();
}
