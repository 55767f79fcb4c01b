/*
 * Holds a back-press Runnable and gets its OnBackDispatcher from id0, built by SwitchCallable kind
 * 7. addCallback ties a new Subscription to an owner's lifecycle and pushes it onto the
 * dispatcher's back stack. registerCallbacks hands two wrappers of a platform
 * OnBackInvokedDispatcher to the same registry.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.util.LinkedHashSet;

public final class OnBackRegistry {
    public final Runnable onBackCallback;
    public final id0 dispatcherLazy;

    public OnBackRegistry(Runnable onBackCallback) {
        this.onBackCallback = onBackCallback;
        SwitchCallable dispatcherFactory = new SwitchCallable(this, (byte) 7);
        dispatcherLazy = new id0(dispatcherFactory);
    }

    public final void addCallback(OnBackOwner ctx, su owner) {
        // getClass serves as a null check, throwing NullPointerException before any state changes
        // when ctx is null.
        ctx.getClass();
        uu lifecycle = owner.f();

        // Nothing is registered for a lifecycle that is already destroyed.
        if (lifecycle.b == LifecycleState.DESTROYED) {
            return;
        }

        OnBackCallback onBackCallback = new OnBackCallback(ctx, owner);
        Subscription subscription = new Subscription(ctx, onBackCallback);

        ctx.subscriptions.add(subscription);

        subscription.setActive(false);

        OnBackDispatcher dispatcher = getDispatcher();
        CallbackRegistry registry = dispatcher.registry;

        registry.getClass();

        if (((LinkedHashSet) registry.handlers).add(subscription)) {
            BackStack backStack = (BackStack) registry.stack;
            // A handler already owned by a registry is rejected; once accepted it goes to the
            // front of the stack and becomes owned by that registry.
            if (subscription.owner != null) {
                String str = "Handler '" + subscription + "' is already registered with a dispatcher";
                throw new IllegalArgumentException(str.toString());
            }

            backStack.callbacks.addFirst(subscription);
            subscription.owner = registry;
            backStack.update();
        }

        r10 lifecycleObserver = new r10(subscription, this, lifecycle);
        lifecycle.a(lifecycleObserver);

        ctx.observers.add(lifecycleObserver);
    }


    public final OnBackDispatcher getDispatcher() {
        return (OnBackDispatcher) dispatcherLazy.getValue();
    }

    public final void registerCallbacks(OnBackInvokedDispatcher armed) {
        getDispatcher().registry.addCallback(new OnBackInvokedCallbackWrapper(armed, 0), 1);
        // 0 and 1000000 are the platform's PRIORITY_DEFAULT and PRIORITY_OVERLAY values for
        // OnBackInvokedDispatcher.
        getDispatcher().registry.addCallback(new OnBackInvokedCallbackWrapper(armed, 1000000), 0);
    }
}
