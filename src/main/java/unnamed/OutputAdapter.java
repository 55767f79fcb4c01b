/*
 * Wraps one target object whose meaning depends on the call: for printing, mode 2 treats it as a
 * PrintStream and every other mode as a PrintWriter, while dismissView() treats it as a
 * SwipeDismissBehavior. The no-argument constructor sets mode 4 and leaves target null until it is
 * assigned.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import freemarker.template.TemplateException;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class OutputAdapter implements OutputSink {

    public final byte mode;
    public Object target;

    public OutputAdapter(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    public OutputAdapter() {
        this.mode = 4;
    }

    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;

        if (!behavior.s()) {
            return false;
        }

        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // The view is moved a full width sideways: by minus its width when d is 0 in an RTL layout
        // or 1 in an LTR layout, and by plus its width otherwise; e.g. width 300, RTL and d 0 give
        // −300.
        int dimension = (behavior.d == 0 && isRtl) || (behavior.d == 1 && !isRtl)
                ? -view.getWidth()
                : view.getWidth();

        view.offsetLeftAndRight(dimension);
        view.setAlpha(0.0F);
        return true;
    }

    public void printString(String s) {
        // Any mode other than 2 casts target to PrintWriter, so a mismatched target throws
        // ClassCastException.
        switch (mode) {
            case 2:
                ((PrintStream) target).print((Object) s);
                break;
            default:
                ((PrintWriter) target).print((Object) s);
        }
    }

    public void printThrowable(Throwable t) {
        switch (mode) {
            case 2: {
                PrintStream ps = (PrintStream) target;
                // A TemplateException is printed through its own b() or c() method in place of the
                // plain stack trace.
                if (t instanceof TemplateException) {
                    ((TemplateException) t).b(ps);
                } else {
                    t.printStackTrace(ps);
                }
                break;
            }
            default: {
                PrintWriter pw = (PrintWriter) target;
                if (t instanceof TemplateException) {
                    ((TemplateException) t).c(pw);
                } else {
                    t.printStackTrace(pw);
                }
            }
        }
    }

    public void printNewLine() {
        switch (mode) {
            case 2:
                ((PrintStream) target).println();
                break;
            default:
                ((PrintWriter) target).println();
        }
    }

    public void printObject(Object obj) {
        switch (mode) {
            case 2:
                ((PrintStream) target).println(obj);
                break;
            default:
                ((PrintWriter) target).println(obj);
        }
    }
}
