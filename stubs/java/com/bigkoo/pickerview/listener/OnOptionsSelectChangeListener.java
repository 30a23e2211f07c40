// Stand-in for Android-PickerView (not served by the registry): called whenever an option wheel moves.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
