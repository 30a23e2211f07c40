/*
 * Builds a plate-entry keyboard inside a given root view and keeps the typed text itself. The
 * factory returns one instance per Context. attachRootView adds the key panel, starting with the
 * province keys. Each key press edits the text at the listener's cursor, swaps the key set when
 * the text becomes empty or non-empty, and reports the full text. release removes the panel,
 * clears the text and listener, and drops the factory entry, so the next create starts fresh.
 */
package com.vellelia.butlerAndroid.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * An on-screen licence-plate keyboard: province abbreviations for the first character, letters
 * and digits after it, and a delete key. Every key press hands the whole text to the listener.
 */
public class KeyboardHelper {

    /**
     * 33 keys; with the delete key added, they fill rows of 10, 10, 10 and 4.
     */
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领";
    /**
     * 39 keys plus the delete key make exactly four full rows of 10.
     */
    private static final String CHARS = "1234567890QWERTYUPASDFGHJKLZXCVBNM港澳学警挂";
    private static final String DELETE = "删除";

    public interface InputListener {
        void onInput(String content);

        int getSelection();
    }

    /**
     * One keyboard per context, so creating it again (e.g. to release it) finds the same one.
     */
    public static class KeyboardHelperFactory {
        /**
         * Contexts are weak keys and each helper sits behind a WeakReference, so this map alone
         * keeps neither the helper nor, through its context field, the Context alive.
         */
        private static final Map<Context, WeakReference<KeyboardHelper>> HELPERS = new WeakHashMap<>();

        public static KeyboardHelper create(Context context) {
            WeakReference<KeyboardHelper> ref = HELPERS.get(context);
            // A cleared reference counts as absent, so a helper that was collected is replaced by
            // a new one.
            KeyboardHelper helper = ref == null ? null : ref.get();
            if (helper == null) {
                helper = new KeyboardHelper(context);
                HELPERS.put(context, new WeakReference<>(helper));
            }
            return helper;
        }
    }

    private final Context context;
    private final StringBuilder content = new StringBuilder();
    private InputListener listener;
    private ViewGroup root;
    private LinearLayout keyboard;
    /**
     * True while the province keys are shown; press compares it with whether the text is empty and
     * rebuilds only when the key set must change.
     */
    private boolean provinces;

    private KeyboardHelper(Context context) {
        this.context = context;
    }

    public void attachRootView(View rootView) {
        if (!(rootView instanceof ViewGroup)) return;
        root = (ViewGroup) rootView;
        keyboard = new LinearLayout(context);
        keyboard.setOrientation(LinearLayout.VERTICAL);
        keyboard.setBackgroundColor(Color.parseColor("#D1D5DB"));
        // In a FrameLayout the panel is pinned to the bottom; any other group gets plain
        // full-width params and places the panel by its own rules.
        root.addView(keyboard, root instanceof FrameLayout
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        showKeys(true);
    }

    public void setInputListener(InputListener listener) {
        this.listener = listener;
    }

    public void release() {
        if (root != null && keyboard != null) root.removeView(keyboard);
        root = null;
        keyboard = null;
        listener = null;
        content.setLength(0);
        KeyboardHelperFactory.HELPERS.remove(context);
    }

    private void showKeys(boolean provinceKeys) {
        provinces = provinceKeys;
        keyboard.removeAllViews();
        String keys = provinceKeys ? PROVINCES : CHARS;
        LinearLayout row = null;
        // The loop runs one step past the last key, so the final slot becomes the delete key. A
        // new row starts at every tenth slot, including slot 0, so row is set before the first
        // addKey.
        for (int i = 0; i <= keys.length(); i++) {
            if (i % 10 == 0) {
                row = new LinearLayout(context);
                keyboard.addView(row);
            }
            addKey(row, i < keys.length() ? String.valueOf(keys.charAt(i)) : DELETE);
        }
    }

    private void addKey(LinearLayout row, String key) {
        TextView view = new TextView(context);
        view.setText(key);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        view.setBackgroundColor(Color.WHITE);
        view.setOnClickListener(v -> press(key));
        // Zero width with a weight splits the row by weight. Delete takes two shares, so the last
        // province row of 3 keys and delete spreads over 5 shares.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, key.equals(DELETE) ? 2 : 1);
        lp.setMargins(3, 3, 3, 3);
        row.addView(view, lp);
    }

    private void press(String key) {
        // The listener's selection is clamped to 0..length: a selection of 9 on a 7-character text
        // inserts at 7. With no listener, keys append at the end.
        int at = listener == null ? content.length() : Math.max(0, Math.min(listener.getSelection(), content.length()));
        if (key.equals(DELETE)) {
            // Deletes the character before the cursor; at position 0 nothing changes.
            if (at > 0) content.deleteCharAt(at - 1);
        } else {
            content.insert(at, key);
        }
        boolean first = content.length() == 0;
        // Typing the first character switches to CHARS and deleting the last one switches back.
        // The rebuild is skipped when no panel is attached.
        if (keyboard != null && first != provinces) showKeys(first);
        if (listener != null) listener.onInput(content.toString());
    }
}
