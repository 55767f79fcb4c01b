/*
 * Wraps one of three backing objects in the builder field, chosen by the constructor: an o2 built
 * from a themed context, a BottomSheetBehavior, or an OperationQueue. Each instance method casts
 * builder to the one type it needs, so calling a method meant for another constructor fails with
 * ClassCastException. The button and listener setters fill fields of the o2, and create builds a
 * new t2 and copies those values onto its g object. deleteDatabaseFile is a static helper that
 * needs no instance.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Objects;

import org.priroto.math.helpers.EvaluationException;

public class AlertDialogBuilder implements ViewCommand {
    /**
     * Typed only as Object; its real class is fixed by whichever constructor ran, and being final
     * it never changes afterwards.
     */
    public final Object builder;
    /**
     * Holds the theme id for the context constructors, which create hands to the t2 constructor,
     * and the int passed to C in onClick for the BottomSheetBehavior constructor.
     */
    public int position;

    public AlertDialogBuilder(Context context, int themeId) {
        builder = new o2(new ContextThemeWrapper(context, t2.i(context, themeId)));
        position = themeId;
    }

    public AlertDialogBuilder(BottomSheetBehavior bottomSheetBehavior, int i) {
        builder = bottomSheetBehavior;
        position = i;
    }

    /**
     * ":memory:" is the SQLite name for an in-memory database and a blank path names no file, so
     * both return without deleting; any exception from the delete is logged as a warning and not
     * rethrown.
     */
    public static void deleteDatabaseFile(String str) {
        if (str.equalsIgnoreCase(":memory:") || str.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + str);
        try {
            SQLiteDatabase.deleteDatabase(new File(str));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }

    @Override
    public boolean onClick(View view) {
        ((BottomSheetBehavior) builder).C(position);
        return true;
    }

    public t2 create() {
        o2 params = (o2) builder;
        t2 dialog = new t2(params.a, position);
        View view = params.e;
        r2 controller = dialog.g;
        // A custom view in params.e takes precedence: when it is set, the text in params.d and the
        // drawable in params.c are not copied at all.
        if (view != null) {
            controller.v = view;
        } else {
            CharSequence charSequence = params.d;
            if (charSequence != null) {
                controller.d = charSequence;
                TextView textView = controller.t;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = params.c;
            if (drawable != null) {
                controller.r = drawable;
                ImageView imageView = controller.s;
                if (imageView != null) {
                    imageView.setVisibility(0);
                    controller.s.setImageDrawable(drawable);
                }
            }
        }
        // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL;
        // each button is added only when its label was set.
        CharSequence charSequence2 = params.f;
        if (charSequence2 != null) {
            controller.c(-1, charSequence2, params.g);
        }
        CharSequence charSequence3 = params.h;
        if (charSequence3 != null) {
            controller.c(-2, charSequence3, params.i);
        }
        CharSequence charSequence4 = params.j;
        if (charSequence4 != null) {
            controller.c(-3, charSequence4, params.k);
        }
        // The list view is inflated and attached only when params.n holds an adapter; params.q
        // picks controller.A or controller.B and, when true, also turns on single-choice mode,
        // which is choice mode 1.
        if (params.n != null) {
            AlertController$RecycleListView listView = (AlertController$RecycleListView) params.b.inflate(controller.z, (ViewGroup) null);
            int i = params.q ? controller.A : controller.B;
            ListAdapter listAdapter = params.n;
            if (listAdapter == null) {
                listAdapter = new q2(params.a, i, android.R.id.text1, null);
            }
            controller.w = listAdapter;
            controller.x = params.r;
            if (params.o != null) {
                // Item clicks are wired only when params.o is set, and the listener receives both
                // params and controller.
                listView.setOnItemClickListener(new ListItemClickListener(params, controller));
            }
            if (params.q) {
                listView.setChoiceMode(1);
            }
            controller.e = listView;
        }
        View view2 = params.p;
        if (view2 != null) {
            controller.f = view2;
            controller.g = false;
        }
        // Cancelable and cancel-on-outside-touch are always forced on and any dismiss listener is
        // cleared, whatever the params hold; the key listener is set only if one was given.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(params.l);
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = params.m;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    public void enqueue(Operation operation, int position, int flags) {
        ((OperationQueue) builder).enqueue(new OperationWrapper(operation), position, flags);
    }

    public AlertDialogBuilder setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {
        o2 params = (o2) builder;
        // Each button setter resolves the label from resource id i through params.a.getText at
        // call time and returns this for chaining.
        params.h = params.a.getText(i);
        params.i = onClickListener;
        return this;
    }

    public AlertDialogBuilder setNeutralButton(int i, DialogInterface.OnClickListener onClickListener) {
        o2 params = (o2) builder;
        params.j = params.a.getText(i);
        params.k = onClickListener;
        return this;
    }

    public AlertDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        ((o2) builder).l = onCancelListener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        o2 params = (o2) builder;
        params.f = params.a.getText(i);
        params.g = onClickListener;
        return this;
    }

    /**
     * Passes t2.i(context, 0) as the theme id, which the two-argument constructor then runs
     * through t2.i again.
     */
    public AlertDialogBuilder(Context context) {
        this(context, t2.i(context, 0));
    }

    public AlertDialogBuilder(OperationQueue operationQueue, int i) {
        this.builder = operationQueue;
        this.position = i;
    }
}
