/*
 * Formats money as plain two-decimal text; a null amount shows as 0.00.
 */
package com.vellelia.butlerAndroid.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MoneyFormatter {

    /**
     * Two decimals, rounded half up: 12.5 gives "12.50".
     */
    public static String format(BigDecimal amount) {
        return amount == null ? "0.00" : amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
