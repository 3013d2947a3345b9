/*
 * Keeps the canvas label in step with the text input. After each edit, the input's full text is
 * stored on the CanvasActivity and then read back from there into the label, so the stored text
 * and the label always match.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.activity.CanvasActivity;

public final class CanvasTextWatcher implements TextWatcher {
    public final CanvasActivity activity;

    public CanvasTextWatcher(CanvasActivity origin) {
        activity = origin;
    }

    /**
     * Only afterTextChanged does any work; the before and during callbacks stay empty.
     */
    @Override
    public void beforeTextChanged(final CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(final Editable edit) {
        CanvasActivity.setText(activity, activity.mDataBinding.etText.getText().toString());
        activity.mDataBinding.tvText.setText(CanvasActivity.getText(activity));
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {

    }
}
