/*
 * Runs one calculator or settings action chosen by a byte code fixed at construction, and is used
 * through the Action interface's runAction(). Codes 2 to 14 and the default branch edit the
 * activity's shared CalculatorExpression in place. They read its expression text, its
 * justEvaluated flag and helpers such as lastChar() and currentNumber(), so each call sees the
 * edits of earlier ones. Code 0 syncs the stored SD card path in the "Prefs" preferences. Code 1
 * loads calculator history and hands it to the main thread for display.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.priroto.math.activities.MainActivity;

public final class ActionTask implements Action {
    /**
     * Selects the branch of runAction(); codes 12, 13 and any value without its own case fall to
     * the default branch.
     */
    public final byte actionId;
    /**
     * Supplies the Context for preferences and the database, and the CalculatorExpression that the
     * editing branches change.
     */
    public final MainActivity activity;

    public ActionTask(MainActivity mainActivity, byte b) {
        this.actionId = b;
        this.activity = mainActivity;
    }

    @Override
    public final Object runAction() {
        byte id = this.actionId;
        int counter;
        final ActionResult result = ActionResult.DONE;
        final MainActivity context = this.activity;
        switch (id) {
            case 0: {
                // Clears the stored tree URI when the SD card path has changed
                SharedPreferences oldPrefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
                // On first run the key is absent, so the default is the current path and no reset
                // follows; once the key exists the empty default is never used.
                String oldSdPath = oldPrefs.getString("sd_card_path_2",
                        oldPrefs.contains("sd_card_path_2") ? "" : StoragePaths.getSdCardPath(context));
                // Fails fast with NullPointerException on a null path.
                oldSdPath.getClass();
                SharedPreferences savePrefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
                // The current path is stored before reading back, so newSdPath is the value just
                // written.
                savePrefs.edit().putString("sd_card_path_2", StoragePaths.getSdCardPath(context)).apply();
                // apply() updates the in-memory map at once, so this read already sees the new
                // value even though the disk write runs in the background.
                SharedPreferences newPrefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
                String newSdPath = newPrefs.getString("sd_card_path_2",
                        newPrefs.contains("sd_card_path_2") ? "" : StoragePaths.getSdCardPath(context));
                newSdPath.getClass();
                // Example: a stored "/storage/A" and a current "/storage/B" differ, so tree_uri_2
                // is blanked; equal paths leave it unchanged.
                if (!oldSdPath.equals(newSdPath)) {
                    SharedPreferences resetPrefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
                    resetPrefs.edit().putString("tree_uri_2", "").apply();

                }

                return result;
            }
            case 1: {
                List tabIcons = MainActivity.tabIcons;

                // Loads all stored history entries from the calculator DAO.
                Collection history = AppHelpers.getCalculatorDao(context)
                        .getAll();

                List items;
                // Two or more entries are copied to a mutable list and reversed, so entries A, B,
                // C become C, B, A; zero or one entry needs no reordering, so a read-only copy is
                // enough.
                if (history.size() > 1) {
                    items = CollectionsKt.toMutableList(history);
                    Collections.reverse(items);


                } else {
                    items = CollectionsKt.toList(history);
                }
                // The display task is posted to the main looper, so it runs on the UI thread
                // whichever thread calls runAction().
                Handler handler = new Handler(Looper.getMainLooper());

                handler.post(new ShowItemsTask(context, items, (byte) 3));


                return result;
            }
            case 2: {

                // Codes 2 to 5 differ only in the character passed to inputOperator(); minus,
                // times and divide are the Unicode symbols, not ASCII characters.
                CalculatorExpression part_2 = context.expression;
                part_2.inputOperator('+');
                return result;
            }
            case 3: {
                CalculatorExpression part_2 = context.expression;
                part_2.inputOperator('−');


                return result;
            }
            case 4: {
                CalculatorExpression part_2 = context.expression;
                part_2.inputOperator('×');

                return result;
            }
            case 5: {
                CalculatorExpression part_2 = context.expression;
                part_2.inputOperator('÷');
                return result;
            }
            case 6: {
                CalculatorExpression part_2 = context.expression;
                // Power goes through appendOperator() rather than inputOperator().
                part_2.appendOperator('^');
                return result;
            }
            case 7: {
                CalculatorExpression part_2 = context.expression;

                // Right after evaluation the root wraps the result, e.g. "9" becomes "√9";
                // otherwise a dangling '.' is dropped and the root appended, e.g. "2." becomes
                // "2√".
                if (part_2.justEvaluated) {
                    part_2.expression = "√" + part_2.expression;
                    part_2.justEvaluated = false;
                } else {
                    Character last = part_2.lastChar();
                    if (last != null && last.charValue() == '.') {
                        part_2.expression = StringsKt.dropLast(part_2.expression, 1);
                    }
                    part_2.expression = part_2.expression + "√";
                }

                return result;
            }
            case 8: {
                CalculatorExpression part_2 = context.expression;
                part_2.justEvaluated = false;
                Character last = part_2.lastChar();
                // A trailing '.' is removed before the parenthesis opens, e.g. "3." becomes "3(".
                if (last != null && last.charValue() == '.') {
                    part_2.expression = StringsKt.dropLast(part_2.expression, 1);
                }
                part_2.expression = part_2.expression + "(";
                return result;
            }
            case 9: {
                // Closes a parenthesis only when one is still open
                CalculatorExpression part_2 = context.expression;

                part_2.justEvaluated = false;
                String text = part_2.expression;
                // Depth is the number of '(' minus the number of ')', e.g. "(2)+(3" gives 2 − 1 =
                // 1, so one more ')' may be added.
                counter = 0;
                for (int index = 0; index < text.length(); ++index) {
                    char ch = text.charAt(index);
                    if (ch == '(') {
                        ++counter;
                    }
                }
                text = part_2.expression;

                int closing = 0;
                for (int index = 0; index < text.length(); ++index) {
                    char ch = text.charAt(index);
                    if (ch == ')') {
                        ++closing;
                    }
                }
                counter -= closing;

                // Closes only when depth is above 0, the text is non-empty and the last char is
                // not '(', '√' or an operator. A trailing '.' is dropped first, e.g.
                // "(3." becomes "(3)".
                if (counter > 0 && part_2.lastChar() != null) {
                    Character last = part_2.lastChar();
                    if (last == null || last.charValue() != '(') {
                        last = part_2.lastChar();
                        if (last == null || last.charValue() != '√') {
                            if (!CollectionsKt.contains(ExpressionParser.OPERATORS, part_2.lastChar())) {
                                last = part_2.lastChar();
                                if (last != null && last.charValue() == '.') {
                                    part_2.expression = StringsKt.dropLast(part_2.expression, 1);
                                }
                                part_2.expression = part_2.expression + ")";
                            }
                        }
                    }
                }
                return result;
            }
            case 10: {
                CalculatorExpression part_2 = context.expression;
                part_2.justEvaluated = false;
                // Percent is refused on an empty expression and after '(', '√' or another '%'.
                Character last = part_2.lastChar();
                if (last != null && last.charValue() != '(') {
                    if (last.charValue() != '√') {
                        if (last.charValue() != '%') {
                            // A trailing binary operator is replaced, e.g. "5+" becomes "5%"; when
                            // isUnaryMinusAt() reports the last char as a unary minus, the text is
                            // left unchanged.
                            if (ExpressionParser.OPERATORS.contains(last)) {
                                int lastIndex = part_2.expression.length() - 1;
                                if (part_2.isUnaryMinusAt(lastIndex)) {
                                    return result;
                                }
                                part_2.expression = StringsKt.dropLast(part_2.expression, 1);
                            } else if (last.charValue() == '.') {
                                part_2.expression = StringsKt.dropLast(part_2.expression, 1);
                            }

                            part_2.expression = part_2.expression + "%";
                        }
                    }
                }

                return result;
            }
            case 11: {
                // Toggles the sign of the current number
                CalculatorExpression part_2 = context.expression;
                part_2.justEvaluated = false;
                // Index where the number being typed starts; with an empty current number it
                // equals the text length, e.g. "3×" gives 2.
                int numberStart = part_2.expression.length() - part_2.currentNumber().length();
                if (numberStart > 0) {
                    int minusIndex = numberStart - 1;
                    // If a unary minus sits just before the number, the toggle removes that one
                    // character; e.g. with current number "5" in "3×−5", numberStart is 3 and
                    // minusIndex is 2, giving "3×5".
                    if (part_2.isUnaryMinusAt(minusIndex)) {
                        String text = part_2.expression;
                        if (numberStart >= minusIndex) {
                            CharSequence sequence;
                            if (numberStart == minusIndex) {
                                sequence = text.subSequence(0, text.length());
                            } else {
                                StringBuilder builder = new StringBuilder(text.length() - (numberStart - minusIndex));
                                builder.append(text, 0, minusIndex);
                                builder.append(text, numberStart, text.length());
                                sequence = builder;
                            }
                            part_2.expression = sequence.toString();
                            return result;
                        }
                        Preconditions.failIndexRange("End index (", numberStart, ") is less than start index (", minusIndex);
                        return null;
                    }
                }

                Character last = part_2.lastChar();
                // No sign is inserted after ')' or '%'.
                if (last != null && last.charValue() == ')') {
                    return result;
                }

                last = part_2.lastChar();
                if (last != null && last.charValue() == '%') {
                    return result;
                }
                // Otherwise "−" is inserted at numberStart, e.g. "3×5" becomes "3×−5".
                part_2.expression = DigitUtils.concat3(
                        part_2.expression.substring(0, numberStart),
                        "−",
                        part_2.expression.substring(numberStart)

                );
                return result;
            }
            case 14: {
                CalculatorExpression part_2 = context.expression;

                // A point typed right after evaluation starts a new number instead of extending
                // the result.
                if (part_2.justEvaluated) {
                    part_2.expression = "";
                    part_2.justEvaluated = false;
                }
                Character last = part_2.lastChar();
                // After ')' or '%' a "×" is inserted first, so "(2)" continues as a
                // multiplication.
                if (last != null && last.charValue() == ')') {
                    part_2.expression = part_2.expression + "×";
                } else {
                    last = part_2.lastChar();
                    if (last != null && last.charValue() == '%') {
                        part_2.expression = part_2.expression + "×";
                    }
                }

                String string = part_2.currentNumber();
                char c = '.';
                // A number that already holds '.' or an exponent 'E' gets no point; an empty
                // number gets "0.", and "12" becomes "12.".
                if (!StringsKt.contains(string, c, false) && !StringsKt.contains(string, 'E', false)) {
                    if (string.length() == 0) {
                        part_2.expression = part_2.expression + "0.";
                    } else {
                        part_2.expression = part_2.expression + ".";
                    }
                }
                return result;
            }
            default: {
                // Cycles the operator at the end of the expression or starts a negative number
                CalculatorExpression part_2 = context.expression;
                part_2.justEvaluated = false;
                Character last = part_2.lastChar();
                // On an empty expression this starts a negative number.
                if (last == null) {
                    part_2.expression = "−";
                } else {

                    int lastIndex = part_2.expression.length() - 1;
                    // A unary minus at the end is removed, so a repeated press toggles it off.
                    if (part_2.isUnaryMinusAt(lastIndex)) {
                        part_2.expression = StringsKt.dropLast(part_2.expression, 1);
                    } else {

                        List operators;
                        // A trailing operator from CalculatorExpression.operators is swapped for
                        // the next one in that list; the modulo wraps the last entry back to the
                        // first, e.g. with size 4, position 3 goes to 0.
                        if (CalculatorExpression.operators.contains(last)) {
                            String trimmed = StringsKt.dropLast(part_2.expression, 1);

                            operators = CalculatorExpression.operators;
                            int position = operators.indexOf(last);


                            Object next = operators.get((position + 1) % operators.size());

                            part_2.expression = trimmed + next;
                        } else if (last.charValue() == '^') {
                            part_2.expression = StringsKt.dropLast(part_2.expression, 1).concat("+");
                        } else if (last.charValue() == '.') {
                            part_2.expression = StringsKt.dropLast(part_2.expression, 1).concat("+");
                        } else if (last.charValue() != '(' && last.charValue() != '√') {
                            part_2.expression = part_2.expression + "+";
                        } else {
                            part_2.expression = part_2.expression + "−";
                        }
                    }
                }

                return result;
            }

        }

    }
}
