/*
 * Reads a text file from the app's assets into one string and joins its lines with nothing between
 * them, so a file holding "a" and "b" on two lines gives "ab".
 */
package com.vellelia.butlerAndroid.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetTextReader {

    /**
     * 读取assets中的文件内容，各行直接拼接（不保留换行）
     */
    public static String getJson(String filename, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        // A missing file or a read error is printed and not rethrown. Whatever was read so far is
        // returned, which is an empty string if opening failed.
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(filename)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
