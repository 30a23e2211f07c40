/*
 * Holds a single shared pair of an EditText and an int type, created lazily under a class lock by
 * the first getInstance call.
 */
package com.vellelia.butlerAndroid.editor;

import android.widget.EditText;

public class EditTextHolder {

    public EditText editText;
    public int type;

    private static EditTextHolder instance;

    private EditTextHolder(EditText editText, int type) {
        this.editText = editText;
        this.type = type;
    }

    /**
     * Only the first call's arguments are stored; every later call returns that same object and
     * ignores the EditText and type it is given.
     */
    public static EditTextHolder getInstance(EditText editText, int type) {
        if (instance == null) {
            synchronized (EditTextHolder.class) {
                if (instance == null) {
                    instance = new EditTextHolder(editText, type);
                }
            }
        }
        return instance;
    }
}
