/*
 * Tracks which activities are started and runs a queued action once an activity that passes
 * activityFilter is started. dispatchWhenReady raises a generation counter and moves to the main
 * looper if needed. runIfLatest then drops stale requests and either runs the action at once or
 * stores it in pendingAction. onActivityStarted and handleActivityEntered add activities to
 * startedActivities and release the stored action when an accepted activity arrives;
 * onActivityStopped removes the activity and fires its stop callback. All shared state is changed
 * while synchronized on the tracker, but the action itself is invoked after the lock is released.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public final Factory readyCheck;
    public final Function1 activityFilter;
    public final Function2 activityFactory;
    public final Factory exemptProvider;
    public final Function1 activityPredicate;
    public final EventScheduler dispatcher;
    public final Factory ensureMainThread;
    /**
     * Insertion-ordered set of activities seen as started and not yet stopped, plus any the exempt
     * provider adds.
     */
    public final LinkedHashSet startedActivities;
    /**
     * Maps each activity to the value activityFactory returned for it; each value is invoked once,
     * when the activity stops or when the waiting ends.
     */
    public final LinkedHashMap stopCallbacks;
    public Factory pendingAction;
    /**
     * Incremented by every dispatchWhenReady call; only the request holding the current value may
     * run.
     */
    public long generation;

    /**
     * Bits of i pick defaults: 2 uses DefaultReadyCheck.INSTANCE, 16 drops the exempt provider, 64
     * uses DefaultSchedulers.MAIN, 128 uses a new ProviderFactory(1). For example, i = 66 replaces
     * the ready check and the scheduler but keeps factory2 and factory3. activityFactory and
     * activityPredicate ignore the arguments and are always PredicateFunction.INSTANCE and
     * DispatchFunction(0).
     */
    public ActivityTracker(Application application, TrackerLambda trackerLambda, Function1 function1, ActivitiesProvider factory2, EventScheduler eventScheduler, ThreadCheck factory3, int i) {
        Factory factory = trackerLambda;
        if ((i & 2) != 0) {
            factory = DefaultReadyCheck.INSTANCE;
        }

        PredicateFunction function = PredicateFunction.INSTANCE;

        if ((i & 16) != 0) {
            factory2 = null;
        }

        DispatchFunction dispatchFunction = new DispatchFunction(0);

        if ((i & 64) != 0) {
            EventScheduler.Companion.getClass();
            eventScheduler = DefaultSchedulers.MAIN;
        }
        Factory mainThreadCheck = factory3;
        if ((i & 128) != 0) {
            mainThreadCheck = new ProviderFactory(1);
        }

        // Throws NullPointerException if no scheduler was passed and bit 64 was not set.
        eventScheduler.getClass();

        this.application = application;
        this.readyCheck = factory;
        this.activityFilter = function1;
        this.activityFactory = function;
        this.exemptProvider = factory2;
        this.activityPredicate = dispatchFunction;
        this.dispatcher = eventScheduler;
        this.ensureMainThread = mainThreadCheck;
        this.startedActivities = new LinkedHashSet();
        this.stopCallbacks = new LinkedHashMap();

        // With a null application no callbacks are registered, and runIfLatest then always runs
        // the action immediately.
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * If a newer dispatch happened in between, this returns without running anything. For example,
     * two quick dispatches post generations 1 and 2; the task for 1 sees generation 2 and returns.
     */
    public final void runIfLatest(long j, Factory factory) {
        this.ensureMainThread.invoke();
        synchronized (this) {
            long j2 = this.generation;
            if (j != j2) {
                return;
            }
            // Listeners and any action left over from an earlier request are discarded before this
            // request decides.
            invokeStopCallbacks();
            this.pendingAction = null;
            if (this.application != null) {
                Factory factory2 = this.exemptProvider;
                if (factory2 != null) {
                    Iterable iterable = (Iterable) factory2.invoke();
                    LinkedHashSet linkedHashSet = this.startedActivities;

                    CollectionAdds.addAll(linkedHashSet, iterable);
                }
            }

            // Wait for a suitable activity unless one is already started or nothing needs one
            boolean shouldWait = false;
            if (this.application != null) {
                boolean accepted = false;
                for (Object activity : this.startedActivities) {
                    if ((Boolean) this.activityFilter.invoke(activity)) {
                        accepted = true;
                        break;
                    }
                }
                if (!accepted) {
                    // Runs at once only when the started set is empty, there is no exempt provider
                    // and readyCheck returns true; any started activity the filter rejects forces
                    // a wait.
                    shouldWait = !this.startedActivities.isEmpty() || this.exemptProvider != null || !((Boolean) this.readyCheck.invoke());
                }
            }
            if (shouldWait && factory != null) {
                this.pendingAction = factory;
                // Every started activity gets a stop listener so its stop can be reacted to while
                // the action waits.
                for (Object activity : this.startedActivities) {
                    attachStopListener((Activity) activity);
                }
            }
            if (shouldWait) {
                // A waiting action is cleared here so the invocation below does not run it.
                factory = null;
            }
        }
        if (factory != null) {
            factory.invoke();
        }
    }

    /**
     * The counter is raised under the lock so that a later call supersedes any earlier one still
     * queued on the handler.
     */
    public final void dispatchWhenReady(Factory factory) {
        long j;
        synchronized (this) {
            j = this.generation + 1;
            this.generation = j;
        }
        ((WidgetServerStore) this.dispatcher).getClass();
        if (!EqualityUtils.equalsNullable(Looper.myLooper(), Looper.getMainLooper())) {
            EventScheduler eventScheduler = this.dispatcher;

            // Off the main looper, the request is posted to the lazily created handler held by the
            // scheduler; on it, the request runs inline.
            Handler handler = (Handler) ((LazyHolder) ((WidgetServerStore) eventScheduler).target).getValue();

            handler.post(new RunnableTask(this, j, factory, 0));
        } else {
            runIfLatest(j, factory);
        }
    }

    /**
     * Runs every stored listener and then empties the map, so each listener fires at most once.
     */
    public final void invokeStopCallbacks() {
        LinkedHashMap linkedHashMap = this.stopCallbacks;
        for (Factory factory : (Collection<Factory>) linkedHashMap.values()) {
            factory.invoke();
        }
        linkedHashMap.clear();
    }

    public final void attachStopListener(Activity activity) {
        Map stopCallbacks = this.stopCallbacks;
        // An activity already in the map keeps its first listener.
        if (stopCallbacks.containsKey(activity)) {
            return;
        }
        TrackerLambda callback = new TrackerLambda(this, 1, activity);
        stopCallbacks.put(activity, this.activityFactory.invoke(activity, callback));
    }

    /**
     * Like onActivityStarted, but it reposts itself to the main looper when called from another
     * thread. It ignores activities when there is no application or when activityPredicate rejects
     * them.
     */
    public final void handleActivityEntered(Activity activity) {
        activity.getClass();
        ((WidgetServerStore) this.dispatcher).getClass();
        if (!EqualityUtils.equalsNullable(Looper.myLooper(), Looper.getMainLooper())) {
            EventScheduler eventScheduler = this.dispatcher;

            Handler handler = (Handler) ((LazyHolder) ((WidgetServerStore) eventScheduler).target).getValue();

            handler.post(new ActivityTask(this, 0, activity));
            return;
        }
        this.ensureMainThread.invoke();
        Factory factory;
        synchronized (this) {
            Application application = this.application;
            if (application == null) {
                return;
            }

            Function1 function1 = this.activityPredicate;
            if (!((Boolean) function1.invoke(activity)).booleanValue()) {
                return;
            }

            this.startedActivities.add(activity);

            if (this.pendingAction == null) {
                return;
            }

            Function1 function12 = this.activityFilter;
            if (!((Boolean) function12.invoke(activity)).booleanValue()) {
                // A rejected activity keeps the action waiting and only gains a stop listener.
                attachStopListener(activity);
                return;
            }

            // An accepted activity ends the wait: all listeners fire, and the action is taken out
            // and cleared so it runs only once.
            invokeStopCallbacks();

            factory = this.pendingAction;

            this.pendingAction = null;
        }
        if (factory != null) {
            factory.invoke();
        }
    }

    /**
     * The remaining lifecycle callbacks only check their arguments for null.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    /**
     * Unlike handleActivityEntered, this skips the application and activityPredicate checks.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
        this.ensureMainThread.invoke();
        Factory factory;
        synchronized (this) {
            this.startedActivities.add(activity);

            if (this.pendingAction == null) {
                return;
            }

            if (!((Boolean) this.activityFilter.invoke(activity)).booleanValue()) {
                attachStopListener(activity);
                return;
            }

            invokeStopCallbacks();
            factory = this.pendingAction;
            this.pendingAction = null;
        }
        if (factory != null) {
            factory.invoke();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();

        synchronized (this) {
            this.startedActivities.remove(activity);

            // Removing the entry first keeps invokeStopCallbacks from firing this listener a
            // second time.
            Factory factory = (Factory) this.stopCallbacks.remove(activity);
            if (factory != null) {
                factory.invoke();
            }
        }
    }
}
