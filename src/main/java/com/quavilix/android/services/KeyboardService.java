/*
 * Moves focus to an edit field and opens the soft keyboard for it. Focus is cleared first, so the
 * request takes effect even on a field that already has it. The keyboard is then shown 300 ms
 * later, posted on the view's queue.
 */
package com.quavilix.android.services;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import javax.inject.Inject;

public class KeyboardService {
    Context _context;

    @Inject
    public KeyboardService(Context context) {
        super();
        _context = context;
    }

    public void requestFocus(final EditText editView) {
        editView.clearFocus();
        editView.requestFocus();
        editView.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) _context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editView, 0);
            }
        }, 300);
    }
}
