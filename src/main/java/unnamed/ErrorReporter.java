package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.dumberkit.calculator.R;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.LinkedHashMap;

/**
 * Messages to the user and the tab icon states.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void showToast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
    }

    /** Tells the user that an action failed, with the reason the exception gives. */
    public static void showError(Context context, Exception exception) {
        String reason = exception.getLocalizedMessage();
        if (reason == null || reason.length() == 0) {
            reason = exception.getClass().getSimpleName();
        }
        Toast.makeText(context, context.getString(R.string.an_error_occurred, reason), Toast.LENGTH_LONG).show();
    }

    /**
     * Whether the user has supported the app (see SupporterStatus); the periodic donate prompt is
     * shown only while this is false.
     */
    public static boolean isServiceAvailable(Context context, boolean includeDebug) {
        return SupporterStatus.hasSupported(context, includeDebug);
    }

    /**
     * Draws one bottom tab: its icon, tinted with the accent colour when the tab is selected and
     * with the text colour, half transparent, when it is not.
     */
    public static void applyTabState(Activity activity, View tabView, boolean selected, Integer iconRes) {
        if (tabView == null) {
            return;
        }
        ImageView icon = (ImageView) tabView.findViewById(R.id.tab_item_icon);
        if (iconRes != null) {
            icon.setImageResource(iconRes.intValue());
        }
        int color = selected ? ViewUtils.getAccentColor(activity) : ViewUtils.getPrimaryTextColor(activity);
        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        icon.setAlpha(selected ? 1.0F : 0.5F);
    }

    /**
     * Reads a daily reference-rates document (ECB format): the Cube element with a time attribute
     * gives the date, each Cube with currency and rate attributes one rate per euro, kept in
     * document order. Null when the document has no date or can't be parsed.
     */
    public static RatesDocument parseRates(InputStream input) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(input, null);
            String date = null;
            LinkedHashMap rates = new LinkedHashMap();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"Cube".equals(parser.getName())) {
                    continue;
                }
                String time = parser.getAttributeValue(null, "time");
                String currency = parser.getAttributeValue(null, "currency");
                String rate = parser.getAttributeValue(null, "rate");
                if (time != null) {
                    date = time;
                } else if (currency != null && rate != null) {
                    rates.put(currency, new BigDecimal(rate));
                }
            }
            return date == null ? null : new RatesDocument(date, rates);
        } catch (Exception e) {
            return null;
        }
    }
}
