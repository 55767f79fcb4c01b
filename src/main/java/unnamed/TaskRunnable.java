/*
 * Runs one of several unrelated deferred jobs, chosen by the kind byte fixed at construction,
 * against a target object that the chosen branch casts to the type it needs. Kind 0 is the
 * per-frame step of a spring animation driver. It advances every registered animation by the
 * elapsed time, snaps finished ones to rest, compacts the callback list, and reposts itself to the
 * Choreographer while animations remain. Other kinds load emoji font metadata from a font request,
 * send a Back key press, prepare D-pad focus across a view tree, emit process pause/stop lifecycle
 * events, continue a side sheet settle, or forward to one method on the target. A kind paired with
 * a target of the wrong type fails with a ClassCastException at the first cast.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.dumberkit.calculator.R;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import org.priroto.commons.activities.CustomizationActivity;
import org.priroto.commons.views.FingerprintTab;
import org.priroto.math.views.DpadMessageScrollView;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run. Values 0 to 11 have their own cases, and any other value falls to
     * the side-sheet settle branch.
     */
    public final byte kind;
    /**
     * The object the chosen branch casts and acts on; the type it must have depends on kind.
     */
    public final Object target;

    public TaskRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The handler whose callbacks are stepped is read from the target's
                // callbackDispatcher.first, not taken from the target itself.
                AnimationFrameHandler handler = (AnimationFrameHandler) ((AnimationFrameHandler) target).callbackDispatcher.first;
                long frameTime = SystemClock.uptimeMillis();
                ArrayList callbacks = handler.callbacks;
                // Two clock reads are taken: frameTime stamps each animation, while now decides
                // whether a delayed start has passed.
                long now = SystemClock.uptimeMillis();
                for (int index = 0; index < callbacks.size(); index++) {
                    tb0 animation = (tb0) callbacks.get(index);
                    if (animation != null) {
                        IndexedMap delayedStarts = handler.delayedStartTimes;
                        // An animation with a delayed-start entry is skipped until now passes that
                        // time. After that the entry is dropped, so later frames no longer check
                        // it.
                        Long startTime = (Long) delayedStarts.get(animation);
                        if (startTime != null) {
                            // still waiting for its delayed start
                            if (startTime >= now) {
                                continue;
                            }
                            delayedStarts.remove(animation);
                        }
                        long lastFrameTime = animation.lastFrameTime;
                        // A zero lastFrameTime marks an animation's first frame. It only records
                        // the time and applies its current value, without stepping the spring.
                        if (lastFrameTime == 0L) {
                            animation.lastFrameTime = frameTime;
                            animation.applyValue(animation.value);
                        } else {
                            animation.lastFrameTime = frameTime;
                            float durationScale = AnimationFrameHandler.getInstance().durationScale;
                            // Elapsed milliseconds are divided by the system duration scale; for
                            // example, 16 ms at scale 0.5 gives a 32 ms step. A scale of zero uses
                            // Integer.MAX_VALUE instead of dividing by zero, giving one huge step.
                            long deltaTime = durationScale == 0.0f
                                    ? Integer.MAX_VALUE
                                    : (long) ((frameTime - lastFrameTime) / durationScale);
                            // Float.MAX_VALUE in pendingPosition means no new final position is
                            // queued.
                            float pendingPosition = animation.pendingPosition;
                            boolean finished;
                            // An end request skips simulation. It applies any queued final
                            // position, puts the value exactly on the final position with zero
                            // velocity, and counts the animation as finished.
                            if (animation.endRequested) {
                                if (pendingPosition != Float.MAX_VALUE) {
                                    animation.spring.finalPosition = pendingPosition;
                                    animation.pendingPosition = Float.MAX_VALUE;
                                }
                                animation.value = (float) animation.spring.finalPosition;
                                animation.velocity = 0.0f;
                                animation.endRequested = false;
                                finished = true;
                            } else {
                                SpringModel spring = animation.spring;
                                float newValue;
                                if (pendingPosition != Float.MAX_VALUE) {
                                    // With a queued target, the step is split in two. The first
                                    // half runs toward the old final position, then the final
                                    // position is swapped and the second half continues from the
                                    // intermediate state. For example, a deltaTime of 33 gives two
                                    // 16 ms steps, because integer division drops 1 ms.
                                    long halfDelta = deltaTime / 2L;
                                    SpringState halfState = spring.advance(animation.value, animation.velocity, halfDelta);
                                    SpringModel updatedSpring = animation.spring;
                                    updatedSpring.finalPosition = animation.pendingPosition;
                                    animation.pendingPosition = Float.MAX_VALUE;
                                    SpringState state = updatedSpring.advance(halfState.value, halfState.velocity, halfDelta);
                                    newValue = state.value;
                                    animation.value = newValue;
                                    animation.velocity = state.velocity;
                                } else {
                                    SpringState state = spring.advance(animation.value, animation.velocity, deltaTime);
                                    newValue = state.value;
                                    animation.value = newValue;
                                    animation.velocity = state.velocity;
                                }
                                // Keeps the stepped value inside the finite float range at both
                                // ends.
                                float max = Math.max(newValue, -3.4028235E38f);
                                animation.value = max;
                                animation.value = Math.min(max, Float.MAX_VALUE);
                                float current = animation.value;
                                SpringModel currentSpring = animation.spring;
                                // The animation finishes only when both its speed and its distance
                                // to the final position are under the spring's thresholds; it then
                                // snaps exactly onto the final position.
                                if (Math.abs(animation.velocity) < currentSpring.velocityThreshold
                                        && Math.abs(current - (float) currentSpring.finalPosition) < currentSpring.valueThreshold) {
                                    animation.value = (float) animation.spring.finalPosition;
                                    animation.velocity = 0.0f;
                                    finished = true;
                                } else {
                                    finished = false;
                                }
                            }
                            // Clamps again on every path, including the end-request path, before
                            // the value is applied.
                            float min = Math.min(animation.value, Float.MAX_VALUE);
                            animation.value = min;
                            animation.value = Math.max(min, -3.4028235E38f);
                            animation.applyValue(animation.value);
                            // On finishing, the animation stops running and loses its delayed
                            // start. Its slot in the shared handler's list is set to null rather
                            // than removed, so the indices of the loop above stay valid. listDirty
                            // is raised so compaction happens after the loop. Resetting
                            // lastFrameTime to 0 makes a restart treat its next frame as the
                            // first.
                            if (finished) {
                                ArrayList endListeners = animation.endListeners;
                                animation.running = false;
                                AnimationFrameHandler instance = AnimationFrameHandler.getInstance();
                                instance.delayedStartTimes.remove(animation);
                                ArrayList instanceCallbacks = instance.callbacks;
                                int position = instanceCallbacks.indexOf(animation);
                                if (position >= 0) {
                                    instanceCallbacks.set(position, null);
                                    instance.listDirty = true;
                                }
                                animation.lastFrameTime = 0L;
                                for (int i = 0; i < endListeners.size(); i++) {
                                    if (endListeners.get(i) != null) {
                                        AnimationCallbacks.notifyEnd();
                                    }
                                }
                                // Null end-listener entries are removed from back to front, so
                                // removing one doesn't shift the entries not yet checked.
                                for (int i = endListeners.size() - 1; i >= 0; i--) {
                                    if (endListeners.get(i) == null) {
                                        endListeners.remove(i);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction removes the nulled slots from back to front. When the list becomes
                // empty on API 33 and above, the duration-scale listener is unregistered and its
                // holder cleared.
                if (handler.listDirty) {
                    for (int index = callbacks.size() - 1; index >= 0; index--) {
                        if (callbacks.get(index) == null) {
                            callbacks.remove(index);
                        }
                    }
                    if (callbacks.size() == 0) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            PrefsHolder listenerHolder = handler.scaleListenerHolder;
                            ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleWatcher) listenerHolder.first);
                            listenerHolder.first = null;
                        }
                    }
                    handler.listDirty = false;
                }
                // While any animation remains, the frame runnable is posted for the next
                // Choreographer frame, so this branch repeats once per frame until the list
                // empties.
                if (callbacks.size() > 0) {
                    PrefsHolder scheduler = handler.scheduler;
                    TaskRunnable frameRunnable = handler.frameRunnable;
                    ((Choreographer) scheduler.first).postFrameCallback(new FrameCallbackAdapter(frameRunnable));
                }
                return;
            }
            case 1:
                ((CarouselLayoutManager) target).o0();
                return;
            case 2: {
                // Runs the pending runnable at most once and then clears it; null means nothing is
                // pending. If run throws, the field is not cleared.
                PendingRunnableHolder holder = (PendingRunnableHolder) target;
                Runnable runnable = holder.pending;
                if (runnable != null) {
                    runnable.run();
                    holder.pending = null;
                }
                return;
            }
            case 3:
                PostedCallback.dispatch((PostedCallback) target);
                return;
            case 4:
                ((ValueSource) target).getValue();
                return;
            case 5: {
                CustomizationActivity activity = (CustomizationActivity) target;
                activity.W();
                activity.X();
                return;
            }
            case 6: {
                // Dispatches ACTION_DOWN (0) and then ACTION_UP (1), both with the same timestamp,
                // to the root view, so the whole window handles them as a single press.
                View view = (DpadMessageScrollView) target;
                long eventTime = SystemClock.uptimeMillis();
                Iterator actions = ListHelpers.listOf(new Integer[]{0, 1}).iterator();
                while (actions.hasNext()) {
                    int action = ((Number) actions.next()).intValue();
                    // key code 4 is Back, sent as a down and an up event
                    view.getRootView().dispatchKeyEvent(new KeyEvent(eventTime, eventTime, action, 4, 0));
                }
                return;
            }
            case 7:
                ((FingerprintTab) target).a();
                return;
            case 8: {
                FontMetadataLoader loader = (FontMetadataLoader) target;
                // The callback is checked under the lock first; if it has already been cleared,
                // the load is abandoned before any fetch.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontEntry font = loader.fetchFontInfo();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any non-zero result code becomes an exception, which the catch below passes
                    // to the callback through onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    GlyphMetadataStore repo;
                    try {
                        // The nested sections are each closed in a finally block, so a failure
                        // while building the typeface or the repo still ends every section that
                        // was begun.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontEntry[] fonts = new FontEntry[]{font};
                        CoroutineUtils.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceLoader.impl.createTypeface(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = PrefsProvider.mapToBuffer(loader.context, font.location);
                        // Both the mapped font file and the typeface are required; if either is
                        // missing, the load fails.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new GlyphMetadataStore(typeface, CoroutineUtils.parseMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // during the load. cleanUp runs after both success and failure.
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 9:
                ((PendingOperation) target).perform();
                return;
            case 11: {
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) target;
                LifecycleStateRegistry registry = tracker.registry;
                // ON_PAUSE is sent only when no activity is resumed. ON_STOP also needs no started
                // activity and pauseSent set, so this branch never emits stop without pause having
                // been flagged first.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleEvent(LifecycleEventKind.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleEvent(LifecycleEventKind.ON_STOP);
                    tracker.stopSent = true;
                    return;
                }
                return;
            }
            default: {
                SettleTracker tracker = (SettleTracker) target;
                // posted is cleared first, marking that this runnable is no longer queued.
                tracker.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.owner;
                DragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper reports it is still settling, the tracker keeps settling
                // toward targetState. Once settling stops, targetState is passed to s only if h is
                // 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState);
                    return;
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.s(tracker.targetState);
                    return;
                }
                return;
            }
        }
    }
}
