/*
 * Forwards listener callbacks to two dispatchers: enter and exit events go to the first, and
 * update events go to the second.
 */
package unnamed;

public final class CompositeListener implements Listener {

    public final Dispatcher first;

    public final Dispatcher second;

    public CompositeListener(Dispatcher first, Dispatcher second) {

        this.first = first;
        this.second = second;
    }

    @Override
    public final void onEnter(Event event) {
        this.first.dispatch(event);
    }

    @Override
    public final void onUpdate(Event event) {
        // Throws NullPointerException on a null event before dispatch; onEnter and onExit do no
        // such check.
        event.getClass();
        second.dispatch(event);
    }

    @Override
    public final void onExit(Event event) {
        this.first.dispatch(event);
    }
}
