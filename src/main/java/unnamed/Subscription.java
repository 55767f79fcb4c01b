/*
 * A subscription links a HostState to a handler. It is enabled only while both it and its host are
 * enabled, and it belongs to at most one SubscriptionOwner. That owner's manager is refreshed
 * whenever membership or the enabled state changes.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class Subscription {

    public final HostState host;
    public final SubscriptionHandler handler;
    public boolean enabled;
    public SubscriptionOwner owner;
    public boolean active;

    public Subscription(HostState host, SubscriptionHandler handler) {
        this.host = host;
        this.handler = handler;
        // The starting enabled value copies the host's, and the subscription starts active.
        boolean hostEnabled = host.enabled;
        this.enabled = hostEnabled;
        this.active = true;
    }

    public final void detach() {
        SubscriptionOwner owner = this.owner;
        // detach does nothing without an owner or when this is not in the owner's members, so a
        // second call is a no-op.
        if (owner == null || !((LinkedHashSet)owner.members).remove(this)) {
            return;
        }
        SubscriptionManager manager = (SubscriptionManager)owner.manager;
        // If this subscription is the manager's current one, the current entry, state and data are
        // reset before the manager refreshes.
        if (this == manager.current) {
            manager.current = null;
            manager.currentState = 0;
            manager.currentData = null;
        }
        manager.registered.remove(this);
        manager.pending.remove(this);
        this.owner = null;
        manager.refresh();
    }

    public final void setActive(boolean active) {
        this.active = active;
        // A subscription that is active while its host is disabled ends up with enabled false.
        boolean nowEnabled = active & host.enabled;
        // Refresh runs only when enabled actually changes, and only while an owner is attached.
        if (this.enabled == nowEnabled) {
            return;
        }
        this.enabled = nowEnabled;
        SubscriptionOwner owner = this.owner;
        if (owner != null) {
            ((SubscriptionManager)owner.manager).refresh();
        }
    }
}
