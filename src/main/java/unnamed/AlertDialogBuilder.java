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

import org.priroto.math.helpers.ExpressionEvaluator$EvaluationException;

/**
 * The constructor picks the role. builder holds dialog parameters, a BottomSheetBehavior, an
 * OperationQueue or the expression text. position is the theme id, the int passed on click or to
 * the queue, or the parse cursor. A method from another role fails with ClassCastException.
 */
public class AlertDialogBuilder implements ViewCommand {
    public final Object builder;
    public int position;

    public AlertDialogBuilder(Context context, int themeId) {
        // The context is wrapped in the resolved theme so inflated views use it; create() reuses
        // position as the dialog theme.
        builder = new o2(new ContextThemeWrapper(context, t2.i(context, themeId)));
        position = themeId;
    }

    public AlertDialogBuilder(BottomSheetBehavior bottomSheetBehavior, int i) {
        builder = bottomSheetBehavior;
        position = i;
    }

    public static void deleteDatabaseFile(String str) {
        // In-memory and blank names have no file to delete, and the comparison ignores case. A
        // failed delete is logged, not thrown.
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
        // Returning true marks the click as consumed.
        return true;
    }

    public boolean acceptChar(char c) {
        Character peekChar = peekChar();
        if (peekChar != null && peekChar.charValue() == c) {
            position++;
            return true;
        }
        // Asking for U+2212 also accepts ASCII '-', so either minus sign works for subtraction and
        // negation.
        if (c != 8722) {
            return false;
        }
        Character peekChar2 = peekChar();
        if (peekChar2 == null || peekChar2.charValue() != '-') {
            return false;
        }
        position++;
        return true;
    }

    public t2 create() {
        o2 params = (o2) builder;
        t2 dialog = new t2(params.a, position);
        View view = params.e;
        r2 controller = dialog.g;
        // A custom title view replaces the title text and icon.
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
                    // 0 is View.VISIBLE.
                    imageView.setVisibility(0);
                    controller.s.setImageDrawable(drawable);
                }
            }
        }
        CharSequence charSequence2 = params.f;
        if (charSequence2 != null) {
            // −1, −2 and −3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
            // BUTTON_NEUTRAL.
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
                listView.setOnItemClickListener(new ListItemClickListener(params, controller));
            }
            if (params.q) {
                // 1 is ListView.CHOICE_MODE_SINGLE.
                listView.setChoiceMode(1);
            }
            controller.e = listView;
        }
        View view2 = params.p;
        if (view2 != null) {
            controller.f = view2;
            controller.g = false;
        }
        // The dialog is always cancelable, and any earlier dismiss listener is cleared.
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

    /**
     * Grammar: expression = term (('+' | '−') term)*. It is left-associative, so 8 − 3 − 2 = 3.
     */
    public EvaluationResult parseExpression() throws ExpressionEvaluator$EvaluationException {
        boolean adding;
        EvaluationResult term = parseTerm();
        while (true) {
            if (acceptChar('+')) {
                adding = true;
            } else {
                if (!acceptChar('\u2212')) {
                    return term;
                }
                adding = false;
            }
            EvaluationResult term2 = parseTerm();
            boolean percent = term2.percent;
            Object value = term2.value;
            // A percent right-hand side is a share of the left: in 200 + 10%, 200 × 0.1 = 20 is
            // added, giving 220. The sum is no longer marked as percent.
            if (percent) {
                value = ((BigDecimal) term.value).multiply((BigDecimal) value, MathSymbols.mathContext);
            }
            if (adding) {
                value = ((BigDecimal) term.value).add((BigDecimal) value, MathSymbols.mathContext);
            } else {
                value = ((BigDecimal) term.value).subtract((BigDecimal) value, MathSymbols.mathContext);
            }
            term = new EvaluationResult(Objects.requireNonNull((BigDecimal) value), false);
        }
    }

    public EvaluationResult parseTerm() throws ExpressionEvaluator$EvaluationException {
        EvaluationResult factor = parseFactor();
        while (true) {
            // ASCII '*' and '/' are accepted alongside × and ÷.
            if (!acceptChar('\u00d7') && !acceptChar('*')) {
                if (!acceptChar('\u00f7') && !acceptChar('/')) {
                    // A following √ or ( means implicit multiplication
                    Character peekChar = peekChar();
                    boolean implicitMultiply = false;
                    // The character is only peeked, so parseFactor still reads it: 2(3) = 6 and
                    // 2√9 = 6.
                    if ((peekChar != null && peekChar.charValue() == '√') || ((peekChar = peekChar()) != null && peekChar.charValue() == '(')) {
                        implicitMultiply = true;
                    }
                    if (!implicitMultiply) {
                        return factor;
                    }
                    factor = new EvaluationResult(Objects.requireNonNull(((BigDecimal) factor.value).multiply((BigDecimal) parseFactor().value, MathSymbols.mathContext)), false);
                } else {
                    BigDecimal bigDecimal = (BigDecimal) parseFactor().value;
                    // A zero divisor is rejected before BigDecimal.divide, which would throw
                    // ArithmeticException.
                    if (bigDecimal.signum() == 0) {
                        throw new ExpressionEvaluator$EvaluationException(EvaluationError.DIVISION_BY_ZERO);
                    }
                    factor = new EvaluationResult(Objects.requireNonNull(((BigDecimal) factor.value).divide(bigDecimal, MathSymbols.mathContext)), false);
                }
            } else {
                factor = new EvaluationResult(Objects.requireNonNull(((BigDecimal) factor.value).multiply((BigDecimal) parseFactor().value, MathSymbols.mathContext)), false);
            }
        }
    }

    public EvaluationResult parseFactor() throws ExpressionEvaluator$EvaluationException {
        BigDecimal bigDecimal;
        BigDecimal bigDecimalPow;
        // A unary sign binds to the next factor and keeps its percent flag, so −10% stays a
        // percent.
        if (acceptChar('\u2212')) {
            EvaluationResult factor = parseFactor();
            BigDecimal bigDecimalNegate = ((BigDecimal) factor.value).negate();
            boolean percent = factor.percent;
            bigDecimalNegate.getClass();
            return new EvaluationResult(bigDecimalNegate, percent);
        }
        if (acceptChar('+')) {
            return parseFactor();
        }
        if (acceptChar('\u221a')) {
            BigDecimal radicand = (BigDecimal) parseFactor().value;
            MathContext mathContext = MathSymbols.mathContext;
            // A negative radicand is INVALID. Zero returns directly because each Newton step
            // divides by the estimate.
            if (radicand.signum() < 0) {
                throw new ExpressionEvaluator$EvaluationException(EvaluationError.INVALID);
            }
            BigDecimal root;
            if (radicand.signum() == 0) {
                root = BigDecimal.ZERO;
            } else {
                // Newton iterations starting from the double estimate
                BigDecimal estimate = new BigDecimal(Math.sqrt(radicand.doubleValue()), mathContext);
                BigDecimal two = new BigDecimal(2);
                // Each step x = (x + a / x) / 2 roughly doubles the number of correct digits.
                for (int i = 0; i < 5; i++) {
                    estimate = estimate.add(radicand.divide(estimate, mathContext), mathContext).divide(two, mathContext);
                }
                // Two digits fewer than the working precision are kept, which drops the last
                // digits touched by division rounding.
                root = estimate.round(new MathContext(mathContext.getPrecision() - 2, RoundingMode.HALF_EVEN));
            }
            return new EvaluationResult(root, false);
        }
        final String expr = (String) builder;
        if (acceptChar('(')) {
            bigDecimal = (BigDecimal) parseExpression().value;
            // The closing ')' is optional, so 2×(3 evaluates as 6.
            acceptChar(')');
        } else {
            int i = position;
            while (true) {
                Character peekChar = peekChar();
                if (peekChar == null) {
                    break;
                }
                char cCharValue = peekChar.charValue();
                if (!Character.isDigit(cCharValue) && cCharValue != '.') {
                    break;
                }
                position++;
            }
            String strSubstring = StringOps.trimTrailing(expr.substring(i, position), ".");
            int i2 = 0;
            for (int i3 = 0; i3 < strSubstring.length(); i3++) {
                if (strSubstring.charAt(i3) == '.') {
                    i2++;
                }
            }
            // Empty text or more than one '.' is INVALID, for example 1.2.3.
            if (strSubstring.length() == 0 || i2 > 1) {
                throw new ExpressionEvaluator$EvaluationException(EvaluationError.INVALID);
            }
            String str = "";
            Character chPeekChar = peekChar();
            // An 'E' exponent with an optional sign is appended to the mantissa, so 1.5E3 gives
            // 1500. An 'E' with no digits fails parsing and reports INVALID.
            if (chPeekChar != null && chPeekChar.charValue() == 'E') {
                int i4 = position;
                position = i4 + 1;
                Character chPeekChar2 = peekChar();
                if (chPeekChar2 == null || chPeekChar2.charValue() != '+') {
                    Character chPeekChar3 = peekChar();
                    if (chPeekChar3 != null && chPeekChar3.charValue() == '-') {
                        position++;
                    }
                } else {
                    position++;
                }
                while (true) {
                    Character chPeekChar4 = peekChar();
                    if (chPeekChar4 == null || !Character.isDigit(chPeekChar4.charValue())) {
                        break;
                    }
                    position++;
                }
                str = expr.substring(i4, position);
            }
            try {
                bigDecimal = new BigDecimal(strSubstring + str);
            } catch (NumberFormatException e) {
                throw new ExpressionEvaluator$EvaluationException(EvaluationError.INVALID);
            }
        }

        boolean z = acceptChar('%');
        Object value = bigDecimal;
        // Percent divides by 100 and flags the result, so 50% is 0.5.
        if (z) {
            BigDecimal bigDecimalDivide = bigDecimal.divide(new BigDecimal(100), MathSymbols.mathContext);
            value = bigDecimalDivide;
        }
        EvaluationResult evaluationResult = new EvaluationResult(Objects.requireNonNull((BigDecimal) value), z);
        if (!acceptChar('^')) {
            return evaluationResult;
        }
        BigDecimal bigDecimalPow2 = (BigDecimal) evaluationResult.value;
        // The exponent is read as a factor, so powers group to the right: 2^3^2 is 2^9 = 512.
        BigDecimal bigDecimal2 = (BigDecimal) parseFactor().value;
        MathContext mathContext = MathSymbols.mathContext;
        if (bigDecimal2.abs().compareTo(MathSymbols.maxExponent) > 0) {
            throw new ExpressionEvaluator$EvaluationException(EvaluationError.TOO_BIG);
        }
        BigDecimal bigDecimalStripTrailingZeros = bigDecimal2;
        // Zero gets scale 0 directly so it counts as an integer exponent.
        if (bigDecimal2.signum() == 0) {
            bigDecimalStripTrailingZeros = new BigDecimal(BigInteger.ZERO, 0);
        } else if (bigDecimal2.scale() > 0) {
            bigDecimalStripTrailingZeros = bigDecimal2.stripTrailingZeros();
        }
        // Integer exponents use BigDecimal.pow. 2.0 also counts as an integer once its trailing
        // zeros are stripped.
        if (bigDecimalStripTrailingZeros.scale() <= 0) {
            int iIntValue = bigDecimal2.intValue();
            if (iIntValue < 0) {
                // A negative exponent takes the reciprocal: 2^−2 = 1 / 4 = 0.25. A zero base here
                // is DIVISION_BY_ZERO.
                if (bigDecimalPow2.signum() == 0) {
                    throw new ExpressionEvaluator$EvaluationException(EvaluationError.DIVISION_BY_ZERO);
                }
                bigDecimalPow = BigDecimal.ONE.divide(bigDecimalPow2.pow(-iIntValue, mathContext), mathContext);
                bigDecimalPow.getClass();
            } else {
                bigDecimalPow = bigDecimalPow2.pow(iIntValue, mathContext);
                bigDecimalPow.getClass();
            }
        } else {
            // Fractional exponents fall back to double, so the result has at most 16 significant
            // digits. NaN, as from (−8)^0.5, is INVALID, and infinity is TOO_BIG.
            double dPow = Math.pow(bigDecimalPow2.doubleValue(), bigDecimal2.doubleValue());
            if (Double.isNaN(dPow)) {
                throw new ExpressionEvaluator$EvaluationException(EvaluationError.INVALID);
            }
            if (Double.isInfinite(dPow)) {
                throw new ExpressionEvaluator$EvaluationException(EvaluationError.TOO_BIG);
            }
            bigDecimalPow = new BigDecimal(dPow, MathContext.DECIMAL64);
        }
        return new EvaluationResult(bigDecimalPow, false);
    }

    /**
     * Callers treat null as the end of input.
     */
    public Character peekChar() {
        return StringOps.charAt(position, (String) builder);
    }

    public AlertDialogBuilder setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {
        o2 params = (o2) builder;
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

    public AlertDialogBuilder(Context context) {
        this(context, t2.i(context, 0));
    }

    /**
     * This constructor sets up parser mode with the cursor at 0. It throws NullPointerException on
     * null text.
     */
    public AlertDialogBuilder(String str) {
        str.getClass();
        this.builder = str;
    }

    public AlertDialogBuilder(OperationQueue operationQueue, int i) {
        this.builder = operationQueue;
        this.position = i;
    }
}
