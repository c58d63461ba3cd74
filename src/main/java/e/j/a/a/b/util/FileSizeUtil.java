/*
 * Formats a byte count as a short localized size string: computeFileSize scales by 1024 into byte
 * to petabyte units and picks the rounding, formatFileSize joins number and unit through a string
 * resource, and wrapForLocale adds bidi wrapping for right-to-left locales.
 */
package e.j.a.a.b.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.BidiFormatter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrivo.moc.directservice.R;

import java.util.Locale;

public class FileSizeUtil {
    public static class FileSizeParts {
        final public String text;
        final public String unit;
        final public long bytes;

        public FileSizeParts(String text, String unit, long bytes) {
            this.text = text;
            this.unit = unit;
            this.bytes = bytes;
        }
    }

    public static String wrapForLocale(@NonNull Context context, String fileSize) {
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        Locale locale = conf.locale;
        // In a right-to-left locale an RTL BidiFormatter wraps the size with directional marks so
        // digits and unit keep their order inside surrounding text.
        if (TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL) {
            BidiFormatter formatter = BidiFormatter.getInstance(true);
            String resultLine = formatter.unicodeWrap(fileSize);
            return resultLine;
        }
        return fileSize;
    }

    public static String formatFileSize(@Nullable Context context, long fileSize) {
        if (context == null)
            return "";

        // Flags 0 give two decimals for any scaled value under 100 and no rounded byte count; a
        // null context above yields an empty string.
        FileSizeParts parts = computeFileSize(
                context.getResources(), fileSize, 0);
        String resultLine = context.getString(
                R.string.fileSizeSuffix, parts.text, parts.unit);

        return wrapForLocale(context, resultLine);
    }

    /**
     * Flag bit 1 selects the shorter output, flag bit 2 also computes the rounded byte count.
     */
    public static FileSizeParts computeFileSize(Resources res, long sizeBytes, int flags) {
        final int unit = 1024;

        final boolean isNegative = (sizeBytes < 0);
        // Only the magnitude is scaled and the sign is restored later, so -2048 becomes "-2.00"
        // with the kilobyte unit.
        float result = isNegative ? -sizeBytes : sizeBytes;
        int suffix = R.string.byteShort;
        long mult = 1;
        // Each step moves up one unit once the value exceeds 900, so 1,500,000 bytes becomes
        // 1464.84 KB, then 1.43 MB with mult 1048576.
        if (result > 900) {
            suffix = R.string.kilobyteShort;
            mult = unit;
            result = result / unit;
        }
        if (result > 900) {
            suffix = R.string.megabyteShort;
            mult *= unit;
            result = result / unit;
        }
        if (result > 900) {
            suffix = R.string.gigabyteShort;
            mult *= unit;
            result = result / unit;
        }
        if (result > 900) {
            suffix = R.string.terabyteShort;
            mult *= unit;
            result = result / unit;
        }
        if (result > 900) {
            suffix = R.string.petabyteShort;
            mult *= unit;
            result = result / unit;
        }
        String roundFormat = "%.0f";
        int roundFactor = 100;
        // Plain bytes and values of 100 or more print with no decimals; below 1, two decimals.
        // With flag bit 1, values from 1 to under 10 get one decimal and from 10 to under 100
        // none; without it, both ranges get two. String.format follows the default locale, so the
        // decimal separator can vary.
        if (mult == 1 || result >= 100) {
            roundFactor = 1;
        } else if (result < 1) {
            roundFormat = "%.2f";
        } else if (result < 10) {
            if ((flags & 1) != 0) {
                roundFormat = "%.1f";
                roundFactor = 10;
            } else {
                roundFormat = "%.2f";
            }
        } else {
            if ((flags & 1) != 0) {
                roundFactor = 1;
            } else {
                roundFormat = "%.2f";
            }
        }
        if (isNegative) {
            result = -result;
        }
        // Note we calculate the rounded long by ourselves, but still let String.format()
        // compute the rounded value. String.format("%f", 0.1) might not return "0.1" due to
        // floating point errors.
        final String roundedString = String.format(roundFormat, result);
        // roundFactor matches the printed precision, so with flags 3 the 1.43 MB case prints "1.4"
        // and computes round(14.305) = 14, times 1048576, divided by 10: 1468006 bytes.
        final long roundedBytes = (flags & 2) != 0
                ? Math.round(result * roundFactor) * mult / roundFactor
                : 0;
        final String unitString = res.getString(suffix);

        return new FileSizeParts(roundedString, unitString, roundedBytes);
    }

}
