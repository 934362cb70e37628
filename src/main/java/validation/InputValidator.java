package validation;

import android.text.TextUtils;
import android.widget.EditText;

public final class InputValidator {

    /**
     * True when the field holds no text.
     */
    public static boolean isEmpty(EditText field) {
        return TextUtils.isEmpty(field.getText());
    }
}
