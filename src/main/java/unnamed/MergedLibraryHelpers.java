/*
 * Library internals that AppHelpers carried (key dispatch compat, coroutine
 * completion, Kotlin function arity checks, constraint-layout widget groups, Room index reads).
 * Nothing in the app calls them; this file stays out of the build.
 */
package unnamed;


import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dumberkit.calculator.R;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;

import org.priroto.commons.views.MyAppBarLayout;
import org.priroto.math.databases.CalculatorDatabase;
/**
 * Static helpers for theming, key dispatch, coroutines, layout grouping and database access. The
 * abstract methods are for subclasses that wrap a text control.
 */
public abstract class MergedLibraryHelpers {
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * True when either end value is 1 or 2, or is 4 with its paired start not 2. For example (2,
     * 0, 4, 0) gives false and (0, 0, 4, 0) gives true.
     */
    public static boolean hasStyleFlag(int beforeStart, int start, int beforeEnd, int end) {
        boolean first = beforeEnd == 1 || beforeEnd == 2 || (beforeEnd == 4 && beforeStart != 2);
        boolean second = end == 1 || end == 2 || (end == 4 && start != 2);
        return first || second;
    }

    /**
     * Throws IllegalArgumentException when the theme lookup returns null. The message names the
     * view class and the attribute resource.
     */
    public static int resolveThemeColor(View view, int resId) {
        Context context = view.getContext();
        Context originalContext = view.getContext();
        String className = view.getClass().getCanonicalName();

        TypedValue value = ps.L(originalContext, resId);
        if (value == null) {
            throw new IllegalArgumentException(
                    String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                            className, originalContext.getResources().getResourceName(resId)));
        } else {
            // A non-zero resourceId means the attribute references a color resource. Otherwise
            // data holds the color value inline.
            return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
        }
    }

    public static final Class[] EMPTY_CLASSES = new Class[0];

    /**
     * Returns false when component is null. On API 28 and above, component handles the event
     * alone. Below that, Activity and Dialog callbacks get a hand-built copy of their own dispatch
     * order.
     */
    public static boolean dispatchKeyEventCompat(kt component, View rootView, Window.Callback callback, KeyEvent event) {
        boolean r = false;
        if (component != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                r = component.b(event);
            } else if (callback instanceof Activity) {
                Activity activity = (Activity) callback;
                activity.onUserInteraction();

                Window window = activity.getWindow();
                // Handle onMenuKeyEvent on actionBar only
                if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    ActionBar actionBar = activity.getActionBar();
                    if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        // The reflective lookup runs once. The flag is also set when the method is
                        // absent, so a failed lookup is never retried and the method stays null.
                        if (!isKeyMethodCached) {
                            try {
                                onMenuKeyEventMethod = actionBar.getClass()
                                        .getMethod("onMenuKeyEvent", KeyEvent.class);
                            }  catch (NoSuchMethodException ignored) {
                            }
                            isKeyMethodCached = true;
                        }

                        if (onMenuKeyEventMethod != null) {
                            try {
                                Object result = onMenuKeyEventMethod.invoke(actionBar, event);
                                if (result != null && (boolean) result) {
                                    r = true;
                                }
                            } catch (IllegalAccessException | InvocationTargetException ignored) {
                            }
                        }
                        // Once the action bar consumes the menu key, the window must not see it as
                        // well.
                        if (r) {
                            return true;
                        }
                    }
                }

                // Order: window first, then the decor view, then KeyEvent.dispatch to the
                // activity's own callbacks.
                if (window.superDispatchKeyEvent(event)) {
                    r = true;
                } else {
                    View decor = window.getDecorView();
                    if (ni0.c(decor, event)) {
                        r = true;
                    } else {
                        // With no decor view, the dispatch runs without a KeyDispatcherState.
                        r = event.dispatch(activity, decor != null ? decor.getKeyDispatcherState() : null, activity);
                    }
                }
            } else if (callback instanceof Dialog) {
                Dialog dialog = (Dialog) callback;
                // The private field is looked up once. The flag is set even when the field is
                // missing, leaving onKeyListenerField null for all later calls.
                if (!isDialogFieldCached) {
                    try {
                        onKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                        onKeyListenerField.setAccessible(true);
                    } catch (NoSuchFieldException ignored) {
                    }
                    isDialogFieldCached = true;
                }
                DialogInterface.OnKeyListener listener = null;
                if (onKeyListenerField != null) {
                    try {
                        listener = (DialogInterface.OnKeyListener) onKeyListenerField.get(dialog);
                    } catch (IllegalAccessException ignored) {
                    }
                }
                // The dialog's OnKeyListener gets the event before the window does.
                if (listener != null && listener.onKey(dialog, event.getKeyCode(), event)) {
                    r = true;
                } else {
                    Window window = dialog.getWindow();
                    if (window.superDispatchKeyEvent(event)) {
                        r = true;
                    } else {
                        View decor = window.getDecorView();
                        if (ni0.c(decor, event)) {
                            r = true;
                        } else {
                            r = event.dispatch(dialog, decor != null ? decor.getKeyDispatcherState() : null,
                                    dialog);
                        }
                    }
                }
            } else if (rootView != null && ni0.c(rootView, event)) {
                r = true;
            } else if (component.b(event)) {
                r = true;
            }
        }
        return r;
    }

    /**
     * Lazily filled reflection caches shared by all calls. A null member with its flag set records
     * a failed lookup.
     */
    public static Method onMenuKeyEventMethod;
    public static boolean isKeyMethodCached;

    public static Field onKeyListenerField;
    public static boolean isDialogFieldCached;

    /**
     * Posts an action to the main thread for deferred execution.
     */
    public void postOnMainThread(int action) {
        // Always posts, even from the main thread, so the action runs in a later message, not
        // inline.
        new Handler(Looper.getMainLooper())
                .post(new o70((byte) 0, action, this));
    }

    /**
     * Does nothing by default.
     */
    public void onMainThread(int action) {}

    public abstract boolean hasNonEmptyText();

    public abstract void setTypeface(Typeface typeface);

    public abstract void setEditable(boolean value);

    public abstract void setSelectable(boolean value);

    public abstract void setSingleLine(boolean value);

    public abstract void setMultiLine(boolean value);

    public abstract InputFilter[] setFilters(InputFilter[] filters);

    public abstract TransformationMethod setTransformationMethod(TransformationMethod method);


    public static final StackTraceElement[] EMPTY_TRACE = new StackTraceElement[0];

    public static final StackTraceElement[] EMPTY_TRACE_COPY = new StackTraceElement[0];

    /**
     * Runs block with receiver and coroutine. Returns COROUTINE_SUSPENDED if the block suspended
     * or completion must wait for children. Otherwise it returns the unwrapped final state, and a
     * failure state's throwable is rethrown.
     */
    public static final Object callSuspendBlock(c90 coroutine, c90 receiver, mq block) throws Throwable {
        Object result;
        try {
            checkFunction2(block);
            result = block.g(receiver, coroutine);
        } catch (Throwable e) {
            // A throw from the block becomes a result, so it goes through the same completion path
            // as a normal value.
            result = new rc(e, false);
        }
        Object suspended = sg.COROUTINE_SUSPENDED;
        if (result != suspended) {
            Object state = coroutine.G(result);
            // COMPLETING_WAITING_CHILDREN is compared by identity, so the marker instance must
            // stay the one held here.
            if (state != COMPLETING_WAITING_CHILDREN) {
                if (state instanceof rc) {
                    throw ((rc) state).a;
                }
                suspended = unwrapResult(state);
            }
        }
        return suspended;
    }

    /**
     * Sentinel markers compared by identity, so each must remain a distinct instance.
     */
    public static final fl COMPLETING_ALREADY = new fl("COMPLETING_ALREADY", (byte) 1);
    public static final fl COMPLETING_WAITING_CHILDREN = new fl("COMPLETING_WAITING_CHILDREN", (byte) 1);
    public static final fl COMPLETING_RETRY;
    public static final fl TOO_LATE_TO_CANCEL;
    public static final fl SEALED;

    static {
        COMPLETING_RETRY = new fl("COMPLETING_RETRY", (byte) 1);
        TOO_LATE_TO_CANCEL = new fl("TOO_LATE_TO_CANCEL", (byte) 1);
        SEALED = new fl("SEALED", (byte) 1);
    }

    public static final ml FALSE_WRAPPER = new ml(false);
    public static final ml TRUE_WRAPPER = new ml(true);

    /**
     * Always throws. The message reads "<type> cannot be cast to <target>", with "null" used as
     * the type name for a null value.
     */
    public static void throwClassCast(Object value, String targetType) {
        String typeName;
        if (value == null) {
            typeName = "null";
        } else {
            typeName = value.getClass().getName();
        }

        ClassCastException exception = new ClassCastException(za0.d(typeName, " cannot be cast to ", targetType));
        ps.P(exception, AppHelpers.class.getName());
        throw exception;
    }

    /**
     * Values of type ds yield their field a. Anything else, null included, is returned as given.
     */
    public static final Object unwrapResult(Object state) {
        ds box;
        if (!(state instanceof ds)) {
            box = null;
        } else {
            box = (ds) state;
        }
        return box != null ? box.a : state;
    }

    /**
     * A null value passes. throwClassCast always throws; the throw null only tells the compiler
     * the branch ends.
     */
    public static void checkFunction2(Object value) {
        if (value != null && !isFunctionOfArity(2, value)) {
            throwClassCast(value, "kotlin.jvm.functions.Function2");
            throw null;
        }
    }

    /**
     * tq is checked first, so its reported arity wins over any fixed-arity type it also
     * implements. Types not listed give -1, which never matches a non-negative arity.
     */
    public static boolean isFunctionOfArity(int arity, Object value) {
        if (!(value instanceof sq)) {
            return false;
        }
        int actualArity;
        if (value instanceof tq) {
            actualArity = ((tq) value).b();
        } else if (value instanceof xp) {
            actualArity = 0;
        } else if (value instanceof iq) {
            actualArity = 1;
        } else if (value instanceof mq) {
            actualArity = 2;
        } else if (value instanceof wa) {
            actualArity = 3;
        } else if (value instanceof mp) {
            actualArity = 4;
        } else {
            actualArity = -1;
        }
        return actualArity == arity;
    }

    /**
     * A non-null transform takes precedence over the element's own type. A null element goes
     * through StringBuilder.append(CharSequence), which appends "null".
     */
    public static void appendElement(StringBuilder builder, Object element, iq transform) throws IOException {
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.h(element));
            return;
        }
        if (element == null || element instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) element);
            return;
        }
        if (element instanceof Character) {
            ((Appendable) builder).append(((Character) element).charValue());
            return;
        }
        ((Appendable) builder).append((CharSequence) element.toString());
    }

    /**
     * Places the widget in a group for the given orientation and returns that group. Orientation 0
     * reads and writes n0; any other value uses o0.
     */
    public static zk0 addToWidgetGroup(ne widget, int orientation, ArrayList groups, zk0 group) {
        int groupId;
        if (orientation == 0) {
            groupId = widget.n0;
        } else {
            groupId = widget.o0;
        }
        // The widget already has a group other than the one passed in. The passed group is merged
        // into it and removed from groups. If no group in the list has that id, group is kept as
        // given.
        if (groupId != -1 && (group == null || groupId != group.b)) {
            // Merge into the group the widget already belongs to
            for (int index = 0; index < groups.size(); index++) {
                zk0 candidate = (zk0) groups.get(index);
                if (candidate.b == groupId) {
                    if (group != null) {
                        group.c(orientation, candidate);
                        groups.remove(group);
                    }
                    group = candidate;
                    break;
                }
            }
        } else if (groupId != -1) {
            // The widget already belongs to the passed group, so nothing changes.
            return group;
        }
        if (group == null) {
            if (widget instanceof pr) {
                // Reuse the group of the first child of the helper that has one
                pr helper = (pr) widget;
                int childGroupId = -1;
                for (int index = 0; index < helper.r0; index++) {
                    ne child = helper.q0[index];
                    if (orientation == 0 && child.n0 != -1) {
                        childGroupId = child.n0;
                        break;
                    }
                    if (orientation == 1 && child.o0 != -1) {
                        childGroupId = child.o0;
                        break;
                    }
                }
                if (childGroupId != -1) {
                    for (int index = 0; index < groups.size(); index++) {
                        zk0 candidate = (zk0) groups.get(index);
                        if (candidate.b == childGroupId) {
                            group = candidate;
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                // Ids come from the static counter zk0.f, so each new group gets a fresh id.
                group = new zk0();
                group.a = new ArrayList<>();
                group.d = null;
                group.e = -1;
                group.b = zk0.f++;
                group.c = orientation;
            }
            groups.add(group);
        }
        ArrayList members = group.a;
        // An existing member is not added again, and the connection calls below are skipped.
        if (members.contains(widget)) {
            return group;
        }
        members.add(widget);
        if (widget instanceof gr) {
            gr guideline = (gr) widget;
            guideline.t0.c(guideline.u0 == 0 ? 1 : 0, group, groups);
        }
        // The widget is stamped with the group id before its connections are visited.
        int id = group.b;
        if (orientation == 0) {
            widget.n0 = id;
            widget.I.c(orientation, group, groups);
            widget.K.c(orientation, group, groups);
        } else {
            widget.o0 = id;
            widget.J.c(orientation, group, groups);
            widget.M.c(orientation, group, groups);
            widget.L.c(orientation, group, groups);
        }
        widget.P.c(orientation, group, groups);
        return group;
    }

    public static final String getTrimmedText(TextView view) {
        CharSequence text = view.getText();
        return dc0.h0(text.toString()).toString();
    }

    /**
     * Blocks the calling thread until the coroutine completes. Without an interceptor in the
     * context, the event loop is added to the context. With one, the loop is only read and may be
     * null.
     */
    public static final Object runBlockingLoop(jg context, mq block) {
        try {
            Thread currentThread = Thread.currentThread();
            lk interceptorKey = lk.b;
            lg interceptor = (lg) context.m(interceptorKey);
            ol emptyContext = ol.a;
            mm eventLoop;
            jg newContext;
            if (interceptor == null) {
                eventLoop = ue0.a();
                newContext = ps.n(emptyContext, context.i(eventLoop), true);
                fi defaultDispatcher = hj.a;
                if (newContext != defaultDispatcher && newContext.m(interceptorKey) == null) {
                    newContext = newContext.i(defaultDispatcher);
                }
            } else {
                eventLoop = (mm) ue0.a.get();
                newContext = ps.n(emptyContext, context, true);
                fi defaultDispatcher = hj.a;
                if (newContext != defaultDispatcher && newContext.m(interceptorKey) == null) {
                    newContext = newContext.i(defaultDispatcher);
                }
            }

            fa coroutine = new fa(newContext, currentThread, eventLoop);
            coroutine.S(ug.DEFAULT, coroutine, block);
            mm loop = coroutine.e;
            if (loop != null) {
                loop.y(false);
            }

            try {
                while (true) {
                    // An interrupt cancels the coroutine with an InterruptedException and then
                    // throws it.
                    if (Thread.interrupted()) {
                        InterruptedException interrupted = new InterruptedException();
                        coroutine.l(interrupted);
                        throw interrupted;
                    }
                    // With no loop, the thread parks until unparked. The state is rechecked after
                    // every wake-up, including spurious ones.
                    long parkNanos = loop != null ? loop.z() : Long.MAX_VALUE;
                    if (!(coroutine.z() instanceof cs)) {
                        break;
                    }
                    LockSupport.parkNanos(coroutine, parkNanos);
                }
            } finally {
                // Runs on every exit from the wait loop, pairing with the loop.y(false) call
                // above.
                if (loop != null) {
                    loop.x(false);
                }
            }

            Object result = unwrapResult(coroutine.z());
            rc failure;
            if (result instanceof rc) {
                failure = (rc) result;
            } else {
                failure = null;
            }
            if (failure != null) {
                // The coroutine's failure is rethrown as is.
                throw failure.a;
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, checked ones included, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The handler in the context gets the exception first. b80.B is used when there is no handler
     * or the handler throws.
     */
    public static final void handleCoroutineException(jg context, Throwable exception) {
        try {
            w2 handler = (w2) context.m(lk.c);
            if (handler != null) {
                handler.u(exception);
                return;
            }
        } catch (Throwable handlerException) {
            // If the handler rethrows the same exception, it is passed on without wrapping.
            if (exception != handlerException) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                re.b(wrapped, exception);
                exception = wrapped;
            }
            b80.B(context, exception);
            return;
        }
        b80.B(context, exception);
    }

    /**
     * fromIndex below 0 or toIndex above size throws IndexOutOfBoundsException, for example (2, 5,
     * 4). fromIndex greater than toIndex, such as (3, 1, 4), goes to f8.u instead. Equal indices
     * are allowed.
     */
    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex <= toIndex) {
            return;
        }
        f8.u(za0.c("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
    }

    /**
     * Reads every row of the statement. The id and seq values are narrowed to int.
     */
    public static final List readRowsToList(j80 statement) {
        int idColumn = er.d(statement, "id");
        int seqColumn = er.d(statement, "seq");
        int fromColumn = er.d(statement, "from");
        int toColumn = er.d(statement, "to");
        nv rows = re.q();

        while (statement.r()) {
            int id = (int) statement.getLong(idColumn);
            int seq = (int) statement.getLong(seqColumn);
            String from = statement.c(fromColumn);
            String to = statement.c(toColumn);
            rows.add(new go(from, id, seq, to));
        }

        return xb.e0(re.g(rows));
    }

    /**
     * Returns null when any of the four expected columns is missing. er.c runs on both paths,
     * receiving the failure or null.
     */
    public static final ud0 readIndex(h80 connection, String name, boolean unique) {
        j80 statement = connection.t("PRAGMA index_xinfo(`" + name + "`)");
        ud0 index = null;
        try {
            int seqnoColumn = er.d(statement, "seqno");
            int cidColumn = er.d(statement, "cid");
            int nameColumn = er.d(statement, "name");
            int descColumn = er.d(statement, "desc");
            if (seqnoColumn != -1 && cidColumn != -1 && nameColumn != -1 && descColumn != -1) {
                LinkedHashMap columnsBySeq = new LinkedHashMap<>();
                LinkedHashMap ordersBySeq = new LinkedHashMap<>();
                while (statement.r()) {
                    // Rows with a negative column id are not table columns
                    if ((int) statement.getLong(cidColumn) < 0) {
                        continue;
                    }
                    int seq = (int) statement.getLong(seqnoColumn);
                    String columnName = statement.c(nameColumn);
                    // Any desc value above 0 means descending order.
                    String order = statement.getLong(descColumn) > 0L ? "DESC" : "ASC";
                    // Rows are keyed by seqno, so a repeated seqno keeps only its last row.
                    columnsBySeq.put(seq, columnName);
                    ordersBySeq.put(seq, order);
                }
                Iterable sortedColumns = xb.f0(columnsBySeq.entrySet(), new z2((byte) 4));
                ArrayList columnList = new ArrayList<>(yb.X(sortedColumns));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnList.add((String) entry.getValue());
                }
                List columns = xb.i0(columnList);
                Iterable sortedOrders = xb.f0(ordersBySeq.entrySet(), new z2((byte) 5));
                ArrayList orderList = new ArrayList<>(yb.X(sortedOrders));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderList.add((String) entry.getValue());
                }
                List orders = xb.i0(orderList);
                index = new ud0(name, unique, columns, orders);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                er.c(statement, e);
            }
        }
        er.c(statement, null);
        return index;
    }

    public static Drawable getDrawableCompat(Context context, int resId) {
        Drawable drawable = l70.c().d(context, resId);
        return drawable;
    }

    /**
     * The unchecked cast is erased at runtime, so any Throwable escapes undeclared. The return
     * type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
