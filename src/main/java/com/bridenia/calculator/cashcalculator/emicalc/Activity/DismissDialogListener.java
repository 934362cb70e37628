/*
 * A click listener that dismisses the dialog passed to its constructor, so one instance can serve
 * as a dialog's close button.
 */
package com.bridenia.calculator.cashcalculator.emicalc.Activity;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
