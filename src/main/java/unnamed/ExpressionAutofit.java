package unnamed;

import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Shrinks a TextView's text until it fits its width in maxLines lines, from the size the view
 * had when attached down to minTextSize (pixels). It refits whenever the text or the width
 * changes; callers that change minTextSize or maxLines call refit themselves.
 */
public final class ExpressionAutofit {
    public final TextView textView;
    public float minTextSize;
    public int maxLines = 1;
    private final float maxTextSize;

    private ExpressionAutofit(TextView textView) {
        this.textView = textView;
        this.maxTextSize = textView.getTextSize();
        this.minTextSize = this.maxTextSize;
    }

    public static ExpressionAutofit attach(TextView textView) {
        final ExpressionAutofit autofit = new ExpressionAutofit(textView);
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                autofit.refit();
            }
        });
        textView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (right - left != oldRight - oldLeft) {
                    autofit.refit();
                }
            }
        });
        autofit.refit();
        return autofit;
    }

    public void refit() {
        textView.setMaxLines(maxLines);
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        // Before the first layout the width is unknown; the layout listener refits then.
        if (width <= 0) {
            return;
        }
        CharSequence text = textView.getText();
        TextPaint paint = new TextPaint(textView.getPaint());
        float size = maxTextSize;
        while (size > minTextSize && !fits(text, paint, size, width)) {
            size -= 1.0F;
        }
        if (size < minTextSize) {
            size = minTextSize;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    private boolean fits(CharSequence text, TextPaint paint, float size, int width) {
        paint.setTextSize(size);
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        return layout.getLineCount() <= maxLines;
    }
}
