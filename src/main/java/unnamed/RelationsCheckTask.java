/*
 * Shows a dialog as soon as it is constructed: type 1 builds the upgrade-to-pro dialog and any
 * other type the donate dialog. The activity is stored before any listener is made, and each
 * RelationsLinkListener receives this task with a kind byte, so its handlers can reach the
 * activity. Both dialogs ignore touches outside them. A layout missing a required view ends in
 * BindingErrors.missingView followed by a thrown NullPointerException.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dumberkit.calculator.R;

import org.priroto.commons.views.MyTextView;
import org.priroto.math.activities.MainActivity;

public final class RelationsCheckTask {
    public RelationsCheckTask(MainActivity activity, byte type) {
        switch (type) {
            case 1: {
                // Upgrade to pro dialog
                this.activity = activity;
                View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_upgrade_to_pro, null, false);
                if (rootView == null) {
                    BindingErrors.missingView("rootView");
                    // throw null raises a NullPointerException, so construction stops here if
                    // missingView returns.
                    throw null;
                }

                // The layout's root is itself the text view, so it must be a MyTextView or the
                // cast fails.
                TextView textView = (MyTextView) rootView;
                String text = activity.getString(R.string.upgrade_to_pro_long);
                textView.setText(text);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setPositiveButton(R.string.upgrade, new RelationsLinkListener(this, (byte) 4))
                        .setNeutralButton(R.string.more_info, null)
                        .setNegativeButton(R.string.later, null);
                AlertDialog dialog = builder.setView(textView).setTitle(R.string.upgrade_to_pro).create();
                dialog.setCanceledOnTouchOutside(false);
                // Once shown, "More info" gets a listener that keeps the dialog open.
                dialog.setOnShowListener(new RelationsLinkListener(this, (byte) 14));
                dialog.show();
                return;
            }

            default: {
                // Donate dialog
                this.activity = activity;
                View rootView2 = activity.getLayoutInflater().inflate(R.layout.dialog_donate, null, false);
                RelativeLayout layout = (RelativeLayout) rootView2;
                ImageView imageView = (ImageView) rootView2.findViewById(R.id.dialog_donate_image);
                if (imageView != null) {
                    TextView textView2 = (MyTextView) rootView2.findViewById(R.id.dialog_donate_text);
                    if (textView2 != null) {
                        // The donate image is tinted with the primary colour; SRC_IN keeps the
                        // image's shape but replaces its colours.
                        imageView.setColorFilter(ContextExtensions.getPrimaryColor(activity), PorterDuff.Mode.SRC_IN);
                        String htmlText = activity.getString(R.string.donate_short);
                        textView2.setText(Html.fromHtml(htmlText));
                        // LinkMovementMethod makes links in the HTML text respond to taps.
                        textView2.setMovementMethod(LinkMovementMethod.getInstance());
                        // Tapping the image and pressing the purchase button both go to
                        // RelationsLinkListener, with kinds 5 and 2.
                        imageView.setOnClickListener(new RelationsLinkListener(this, (byte) 5));

                        AlertDialog.Builder builder2 = new AlertDialog.Builder(activity)
                            .setPositiveButton(R.string.purchase, new RelationsLinkListener(this, (byte) 2))
                            .setNegativeButton(R.string.later, null);
                        AlertDialog dialog2 = builder2.setView(layout).create();
                        dialog2.setCanceledOnTouchOutside(false);
                        dialog2.show();
                        return;
                    } else {
                        // The error names the missing id by its resource name.
                        String errorMsg = "Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.dialog_donate_text));
                        BindingErrors.missingView(errorMsg);
                        throw null;
                    }
                } else {
                    String errorMsg = "Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.dialog_donate_image));
                    BindingErrors.missingView(errorMsg);
                    throw null;
                }
            }
        }
    }

    public final MainActivity activity;
}
