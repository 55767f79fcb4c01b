package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.priroto.math.activities.MainActivity;
import org.priroto.math.activities.UnitConverterActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final byte kind;
    public final Object moduleInfo;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        Object obj = this.moduleInfo;
        switch (i) {
            case 0:
                ((ColorDialog) obj).hexField.setText(ColorDialog.toHex(i2).substring(1));
                return;
            case 1: {
                RadioGroupDialog radioDialog = (RadioGroupDialog) obj;
                if (radioDialog.wasInit) {
                    radioDialog.callback.invoke(((RadioItem) radioDialog.items.get(i2)).value);
                    AlertDialog alertDialog = radioDialog.dialog;
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }
                return;
            }
            default: {
                MainScreen mainScreen = (MainScreen) obj;
                Context context = (MainActivity) mainScreen.moduleInfo;
                Intent intent = new Intent(context, UnitConverterActivity.class);
                intent.putExtra("converter_id", i2);
                context.startActivity(intent);
                return;
            }
        }
    }

    public ItemClickListener(byte b, int i, Object obj) {
        this.kind = b;
        this.moduleInfo = obj;
        this.position = i;
    }
}
