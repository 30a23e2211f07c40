// Stand-in for ViseLog (not served by the registry): a log output.
package com.vise.log.inner;

public interface Tree {
    void log(int priority, String tag, String message);
}
