// Stand-in for Android-PickerView's wheelview (not served by the registry): an item that names its own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
