/*
 * Forwards Fragment lifecycle events up a chain of FragmentManagers, and then over each manager's
 * registered callbacks. Each manager gets exactly one dispatcher through the static of lookup,
 * which is cached in a shared map. Each dispatchOn method first asks its own manager for a parent
 * Fragment. If there is one, it recurses into the dispatcher of that parent's parent manager, with
 * bypass set to true, and only afterwards walks its own callback list. As a result, an outer
 * manager's callbacks are iterated before an inner manager's for the same event.
 */
package androidx.fragment.app;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fragment 生命周期回调分发器：先把事件转发给父 Fragment 所在管理器的分发器，
 * 再遍历已登记的回调。
 */
public final class FragmentCallbackDispatcher {

    /**
     * Callbacks registered with this dispatcher. Because the list is copy-on-write, each dispatch
     * loop iterates a snapshot, so adding or removing callbacks during a dispatch does not disturb
     * a loop that is already running.
     */
    public final CopyOnWriteArrayList<FragmentLifecycleCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * The manager this dispatcher serves. Its getParent result decides whether a dispatch first
     * climbs to an outer manager.
     */
    public final FragmentManager fragmentManager;

    /**
     * The of method uses this constructor as its factory, so a manager that is not yet in the map
     * gets a fresh dispatcher from here.
     */
    public FragmentCallbackDispatcher(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Cache from manager to dispatcher, shared by every thread. WeakHashMap is not synchronized on
     * its own, so the only access goes through the synchronized of method.
     */
    private static final Map<FragmentManager, FragmentCallbackDispatcher> DISPATCHERS = new WeakHashMap<>();

    /**
     * The one dispatcher of a FragmentManager, which holds that manager's callbacks; a child
     * manager's dispatch reaches its parent manager's through this.
     */
    public static synchronized FragmentCallbackDispatcher of(FragmentManager fragmentManager) {
        // computeIfAbsent builds and stores a dispatcher only on the first request for a manager.
        // Later calls return that same instance, so callbacks added to it are seen by every later
        // dispatch.
        return DISPATCHERS.computeIfAbsent(fragmentManager, FragmentCallbackDispatcher::new);
    }

    // ──────────────────── 分发方法 ────────────────────

    public final void dispatchOnFragmentPreAttached(boolean bypass) {
        // A null parent means this manager is at the top of the chain, and the recursion stops
        // here.
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            // Climbs one level: the manager that holds the parent Fragment handles the event
            // first, and may itself climb further. Example: for a manager nested two levels deep,
            // the top manager's callbacks run first, then the middle manager's, then this one's.
            of(parent.getParentFragmentManager()).dispatchOnFragmentPreAttached(true);
        }
        // Runs only once the whole parent chain has finished, so this manager's callbacks come
        // last for the event.
        Iterator<FragmentLifecycleCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallback cb = it.next();
            if (!bypass) {
                cb.getClass();
                throw null;
            }
            cb.getClass();
        }
    }

    /**
     * Same climb-then-iterate order as the pre-attach dispatch. The manager must have a host here,
     * because getHost().getContext() is called before anything else.
     */
    public final void dispatchOnFragmentAttached(boolean bypass) {
        Context context = fragmentManager.getHost().getContext();
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            of(parent.getParentFragmentManager()).dispatchOnFragmentAttached(true);
        }
        Iterator<FragmentLifecycleCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallback cb = it.next();
            if (!bypass) {
                cb.getClass();
                throw null;
            }
            cb.getClass();
        }
    }

    /**
     * The parent's manager receives the pre-create event with bypass true before this manager's
     * callbacks are walked.
     */
    public final void dispatchOnFragmentPreCreated(boolean bypass) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            of(parent.getParentFragmentManager()).dispatchOnFragmentPreCreated(true);
        }
        Iterator<FragmentLifecycleCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallback cb = it.next();
            if (!bypass) {
                cb.getClass();
                throw null;
            }
            cb.getClass();
        }
    }

    /**
     * Same recursion up the parent chain, then the local loop, for the created event.
     */
    public final void dispatchOnFragmentCreated(boolean bypass) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            of(parent.getParentFragmentManager()).dispatchOnFragmentCreated(true);
        }
        Iterator<FragmentLifecycleCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallback cb = it.next();
            if (!bypass) {
                cb.getClass();
                throw null;
            }
            cb.getClass();
        }
    }

    /**
     * Ancestor managers see the activity-created event before this manager's callbacks do.
     */
    public final void dispatchOnFragmentActivityCreated(boolean bypass) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            of(parent.getParentFragmentManager()).dispatchOnFragmentActivityCreated(true);
        }
        Iterator<FragmentLifecycleCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallback cb = it.next();
            if (!bypass) {
                cb.getClass();
                throw null;
            }
            cb.getClass();
        }
    }

    /**
     * View-created events follow the same outer-first order.
     */
    public final void dispatchOnFragmentViewCreated(boolean bypass) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            of(parent.getParentFragmentManager()).dispatchOnFragmentViewCreated(true);
        }
        Iterator<FragmentLifecycleCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallback cb = it.next();
            if (!bypass) {
                cb.getClass();
                throw null;
            }
            cb.getClass();
        }
    }

    /**
     * Like the attach dispatch, this reads the host context first, so a manager without a host
     * fails before any callback runs.
     */
    public final void dispatchOnFragmentStarted(boolean bypass) {
        Context context = fragmentManager.getHost().getContext();
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            of(parent.getParentFragmentManager()).dispatchOnFragmentStarted(true);
        }
        Iterator<FragmentLifecycleCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallback cb = it.next();
            if (!bypass) {
                cb.getClass();
                throw null;
            }
            cb.getClass();
        }
    }

    /**
     * Resumed events climb the parent chain, then reach the local callbacks.
     */
    public final void dispatchOnFragmentResumed(boolean bypass) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            of(parent.getParentFragmentManager()).dispatchOnFragmentResumed(true);
        }
        Iterator<FragmentLifecycleCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallback cb = it.next();
            if (!bypass) {
                cb.getClass();
                throw null;
            }
            cb.getClass();
        }
    }

    /**
     * Paused events follow the same outer-then-inner order.
     */
    public final void dispatchOnFragmentPaused(boolean bypass) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            of(parent.getParentFragmentManager()).dispatchOnFragmentPaused(true);
        }
        Iterator<FragmentLifecycleCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallback cb = it.next();
            if (!bypass) {
                cb.getClass();
                throw null;
            }
            cb.getClass();
        }
    }

    /**
     * Stopped events reach ancestor managers first.
     */
    public final void dispatchOnFragmentStopped(boolean bypass) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            of(parent.getParentFragmentManager()).dispatchOnFragmentStopped(true);
        }
        Iterator<FragmentLifecycleCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallback cb = it.next();
            if (!bypass) {
                cb.getClass();
                throw null;
            }
            cb.getClass();
        }
    }

    /**
     * Save-state events also run outer managers before inner ones.
     */
    public final void dispatchOnFragmentSaveInstanceState(boolean bypass) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            of(parent.getParentFragmentManager()).dispatchOnFragmentSaveInstanceState(true);
        }
        Iterator<FragmentLifecycleCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallback cb = it.next();
            if (!bypass) {
                cb.getClass();
                throw null;
            }
            cb.getClass();
        }
    }

    /**
     * View-destroyed events follow the same climb-then-iterate order.
     */
    public final void dispatchOnFragmentViewDestroyed(boolean bypass) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            of(parent.getParentFragmentManager()).dispatchOnFragmentViewDestroyed(true);
        }
        Iterator<FragmentLifecycleCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallback cb = it.next();
            if (!bypass) {
                cb.getClass();
                throw null;
            }
            cb.getClass();
        }
    }

    /**
     * Destroyed events reach outer managers before this one's callbacks.
     */
    public final void dispatchOnFragmentDestroyed(boolean bypass) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            of(parent.getParentFragmentManager()).dispatchOnFragmentDestroyed(true);
        }
        Iterator<FragmentLifecycleCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallback cb = it.next();
            if (!bypass) {
                cb.getClass();
                throw null;
            }
            cb.getClass();
        }
    }

    /**
     * Detached events go up the chain and then through this dispatcher's own list.
     */
    public final void dispatchOnFragmentDetached(boolean bypass) {
        Fragment parent = fragmentManager.getParent();
        if (parent != null) {
            of(parent.getParentFragmentManager()).dispatchOnFragmentDetached(true);
        }
        Iterator<FragmentLifecycleCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            FragmentLifecycleCallback cb = it.next();
            if (!bypass) {
                cb.getClass();
                throw null;
            }
            cb.getClass();
        }
    }

    // ──────────────────── 已登记的回调 ────────────────────

    public static final class FragmentLifecycleCallback {
    }

}
