// Stand-in for Android-PickerView (not served by the registry): lets the caller wire up its own header layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
