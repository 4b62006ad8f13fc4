package app.viewmodel;

import android.widget.Button;
import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

/**
 * One listener class serves several check-change reactions; kind picks the reaction and fixes how
 * target is cast, so target must match the kind it is built with.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object target;

    public CheckedChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0: {
                // The button is only enabled while the switch is checked
                Button handledButton = (Button) target;
                handledButton.setEnabled(isChecked);
                return;
            }
            default: {
                // Any kind other than 0 treats target as an Function1 and hands it the new
                // checked state.
                Function1 listener = (Function1) target;
                listener.invoke(isChecked);
                return;
            }
        }
    }
}
