package unnamed;

import android.graphics.PorterDuff;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dumberkit.calculator.R;

import org.priroto.commons.views.MyTextView;
import org.priroto.math.activities.MainActivity;

public final class DialogBuilder {
    /**
     * Type 1 builds the upgrade dialog. Every other value builds the donate dialog. The final
     * field activity must be assigned on each path before it returns.
     */
    public DialogBuilder(MainActivity activity, byte type) {
        switch (type) {
            case 1: {
                // Upgrade to pro dialog
                this.activity = activity;
                View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_upgrade_to_pro, null, false);
                if (rootView == null) {
                    f8.h("rootView");
                    throw null;
                }

                // The layout's root view is itself the text view.
                TextView textView = (MyTextView) rootView;
                String text = activity.getString(R.string.upgrade_to_pro_long);
                textView.setText(text);

                s2 builder = re.w(activity)
                        .m(R.string.upgrade, new d7(this, (byte) 4))
                        .k(R.string.more_info, null)
                        .j(R.string.later, null);
                re.L(activity, textView, builder, R.string.upgrade_to_pro, null, false, new f(this, (byte) 14), 8);
                return;
            }

            default: {
                // Donate dialog
                this.activity = activity;
                View rootView2 = activity.getLayoutInflater().inflate(R.layout.dialog_donate, null, false);
                RelativeLayout layout = (RelativeLayout) rootView2;
                // Both child views are required. If either is missing, the resource name of the
                // missing id is reported and the constructor throws.
                ImageView imageView = (ImageView) fh0.p(rootView2, R.id.dialog_donate_image);
                if (imageView != null) {
                    TextView textView2 = (MyTextView) fh0.p(rootView2, R.id.dialog_donate_text);
                    if (textView2 != null) {
                        // SRC_IN tints the image with the color while keeping its shape.
                        imageView.setColorFilter(pm0.v(activity), PorterDuff.Mode.SRC_IN);
                        String htmlText = activity.getString(R.string.donate_short);
                        textView2.setText(Html.fromHtml(htmlText));
                        // Without LinkMovementMethod, links in the HTML text would show but not
                        // respond to taps.
                        textView2.setMovementMethod(LinkMovementMethod.getInstance());
                        imageView.setOnClickListener(new k3(this, (byte) 5));

                        s2 builder2 = re.w(activity)
                            .m(R.string.purchase, new d7(this, (byte) 2))
                            .j(R.string.later, null);
                        re.L(activity, layout, builder2, 0, null, false, null, 44);
                        return;
                    } else {
                        String errorMsg = "Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.dialog_donate_text));
                        f8.h(errorMsg);
                        throw null;
                    }
                } else {
                    String errorMsg = "Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.dialog_donate_image));
                    f8.h(errorMsg);
                    throw null;
                }
            }
        }
    }

    public final MainActivity activity;
}
