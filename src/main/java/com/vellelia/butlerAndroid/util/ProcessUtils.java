package com.vellelia.butlerAndroid.util;

import java.io.BufferedReader;
import java.io.FileReader;

public class ProcessUtils {

    /**
     * The process name from /proc, or null when it cannot be read.
     */
    public static String getProcessName(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String name = reader.readLine();
            return name == null ? null : name.split("\0")[0].trim();
        } catch (Exception e) {
            return null;
        }
    }
}
