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

    /**
     * True when the field holds no number: no text, or text such as a lone "." or "-" that
     * Double.parseDouble rejects.
     */
    public static boolean isNotNumber(EditText field) {
        try {
            Double.parseDouble(field.getText().toString());
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
