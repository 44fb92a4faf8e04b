/*
 * Checks whether text looks like an e-mail address using one case-insensitive regular expression.
 */
package ru.hh.hhid.util;

import java.util.regex.Pattern;

/**
 * Общие утилиты для валидации данных.
 */
public class ValidationUtils {

    /**
     * matches() needs the whole input to fit: listed local-part characters, one '@', a domain
     * without '@', then a dot and 2 to 6 letters.
     */
    private static final Pattern EMAIL_PATTERN = Pattern.compile("[A-Z0-9!#$%&'*+-/=?^_`.}|{~]+@[^@]+\\.[A-Z]{2,6}",
        Pattern.CASE_INSENSITIVE);

    public static boolean isEmail(CharSequence email) {
        return EMAIL_PATTERN.matcher(email).matches();
    }

}
