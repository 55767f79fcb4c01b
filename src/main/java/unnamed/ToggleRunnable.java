/*
 * Runnable that acts on the owner's AppState, with the action chosen by kind. Kind 0 clears the
 * postponed flag. Any other kind starts the state's job, first creating and storing a DefaultJob
 * when there is none, so later runs reuse that same job.
 */
package unnamed;

public final class ToggleRunnable implements Runnable {
    public final byte kind;
    public final ConverterHost owner;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ConverterHost converterHost = this.owner;
        switch (i) {
            case 0:
                AppState appState = converterHost.appState;
                appState.postponed = false;
                return;
            default:
                AppState state = converterHost.appState;
                JobHandle job = state.job;
                if (job == null) {
                    job = new DefaultJob();
                    state.job = job;
                }
                job.start();
                return;
        }
    }

    public ToggleRunnable(ConverterHost converterHost, byte kind) {
        this.kind = kind;
        this.owner = converterHost;
    }
}
