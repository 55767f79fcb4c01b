/*
 * Routes a view click to one of three actions, chosen by a type byte fixed at construction, with
 * the target cast to match. Type 0 runs an action callback. Type 1 forwards a copy of the message
 * bound to whichever of three views was clicked, then always sends message code 1 with the state's
 * token. Any other type collapses the action view of the toolbar's menu when one exists.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ClickDispatcher implements View.OnClickListener {
    public final byte type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((ActionCallback) obj).run();
                return;
            case 1:
                ActionMenuState actionMenuState = (ActionMenuState) obj;
                Message message = null;
                Message message2 = actionMenuState.firstMessage;
                Message message3 = actionMenuState.secondMessage;
                Message message4 = actionMenuState.thirdMessage;
                if (view == actionMenuState.firstView && message2 != null) {
                    // Message.obtain copies the stored message, so the template in the state can
                    // be sent again on later clicks. A view that matches none of the three, or
                    // whose message is null, sends nothing here.
                    message = Message.obtain(message2);
                } else if (view == actionMenuState.secondView && message3 != null) {
                    message = Message.obtain(message3);
                } else if (view == actionMenuState.thirdView && message4 != null) {
                    message = Message.obtain(message4);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // This is sent on every click whichever view matched, with what 1 and the state's
                // token as obj.
                Message obtainMessage = actionMenuState.handler.obtainMessage(1, actionMenuState.token);
                obtainMessage.getClass();
                obtainMessage.sendToTarget();
                return;
            default:
                ToolbarMenu toolbarMenu = ((Toolbar) obj).M;
                ActionView actionView = toolbarMenu != null ? toolbarMenu.actionView : null;
                if (actionView != null) {
                    actionView.collapseActionView();
                    return;
                }
                return;
        }
    }

    /**
     * Callers must pair obj with the type its switch case casts to, or onClick throws
     * ClassCastException.
     */
    public ClickDispatcher(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }
}
