/*
 * Adapts menu clicks in one of two modes chosen by the constructor. Mode 1 passes the item through
 * the wrapper's getMenuItemWrapper and forwards it to a delegate listener. Mode 0 invokes a
 * reflected Method, held in handler, on the target object held in listener. The no-argument
 * constructor leaves both fields null, so they must be assigned before any click.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickAdapter
        implements MenuItem.OnMenuItemClickListener {
    /**
     * Holds just MenuItem, matching the single argument passed when handler is invoked in mode 0.
     */
    public static final Class[] paramTypes = {MenuItem.class};
    public final byte mode;
    public Object handler;
    public Object listener;

    public MenuItemClickAdapter() {
        mode = (byte) 0;
    }

    public MenuItemClickAdapter(MenuItemWrapper wrapper,
                                MenuItem.OnMenuItemClickListener listener) {
        mode = (byte) 1;
        this.handler = wrapper;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (mode) {

            default:

                return ((MenuItem.OnMenuItemClickListener) listener).onMenuItemClick(((MenuItemWrapper) handler).getMenuItemWrapper(item));
            case 0:
                // Reflective handler: a method without a boolean result counts as handled
                Object target = listener;
                Method method = (Method) handler;
                Object[] objs = new Object[1];
                objs[0] = item;
                boolean result = true;
                try {
                    if (method.getReturnType() == java.lang.Boolean.TYPE) {
                        result = (Boolean) method.invoke(target, objs);
                    } else
                        method.invoke(target, objs);

                    return result;
                } catch (Exception e) {
                    // Any invocation failure, including an exception thrown by the handler method
                    // itself, is rethrown wrapped in an unchecked RuntimeException.
                    throw new RuntimeException(e);
                }
        }

    }
}
