// Stand-in for iFlytek MSC's SpeechError (not served by the registry): an error code with its description.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return description + "(错误码:" + errorCode + ")";
    }
}
