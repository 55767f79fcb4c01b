/*
 * A single click listener for three owners, chosen by kind: 0 fills a ColorDialog's hex field, 1
 * reports a radio-dialog choice, and any other kind opens the unit converter screen. value holds
 * the color, the item index or the converter id. owner must be of the matching type, or the cast
 * fails.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.priroto.math.activities.MainActivity;
import org.priroto.math.activities.UnitConverterActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final byte kind;
    public final Object owner;
    public final int value;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ColorDialog) owner).hexField.setText(ColorDialog.toHex(value).substring(1));
                return;
            case 1: {
                RadioGroupDialog radioDialog = (RadioGroupDialog) owner;
                // Clicks before wasInit is set are ignored; afterwards the callback gets the
                // chosen item's value, and the dialog is dismissed if one exists.
                if (radioDialog.wasInit) {
                    radioDialog.callback.invoke(((RadioItem) radioDialog.items.get(value)).value);
                    AlertDialog alertDialog = radioDialog.dialog;
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }
                return;
            }
            default: {
                Context context = (MainActivity) ((MainScreen) owner).primary;
                Intent intent = new Intent(context, UnitConverterActivity.class);
                // The converter id travels to UnitConverterActivity as the "converter_id" extra.
                intent.putExtra("converter_id", value);
                context.startActivity(intent);
                return;
            }
        }
    }

    public ItemClickListener(byte kind, int value, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }
}
