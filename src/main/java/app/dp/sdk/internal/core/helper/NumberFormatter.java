/*
 * Turns a count into the text a title shows.
 */
package app.dp.sdk.internal.core.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NumberFormatter {

    /** The count as a title shows it: from 10,000 up in units of 万, with at most that many decimals. */
    public static String format(int count, int decimals) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // valueOf(count, 4) divides by 10,000 exactly. For example, 123456 with 1 decimal becomes
        // 12.3456, then 12.3 after rounding down, giving 12.3万. For 120000, setScale gives 12.0
        // and stripping the zero gives 12万.
        return BigDecimal.valueOf(count, 4).setScale(decimals, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
    }
}
