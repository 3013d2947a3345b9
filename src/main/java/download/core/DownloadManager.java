/*
 * Builds and holds one process-wide set of download components: dispatcher, breakpoint store,
 * download store, callback hub and task state. getInstance() creates a bare manager on the
 * OkDownloadProvider context. Its build() fills every null component with a default and passes
 * them all to the full constructor, whose result is the instance actually kept. That constructor
 * also gives the store the dispatcher's remit form when one exists.
 */
package download.core;

import breakpoint.AndroidDispatcher;
import breakpoint.DefaultDispatcher;
import breakpoint.Dispatcher;

import store.BreakpointStore;
import store.DefaultBreakpointStore;
import store.FallbackBreakpointStore;

import hub.CallbackHub;

import dispatch.DownloadStore;

import state.TaskState;

import app.ads.AdEventDispatcher;
import app.ads.listener.AdEventRouter;

import android.content.Context;
import android.util.SparseArray;

import com.liulishuo.okdownload.OkDownloadProvider;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class DownloadManager {
    public final Context context;
    public BreakpointStore breakpointStore;
    public Dispatcher dispatcher;
    public AdEventDispatcher connectionPool;
    public DownloadStore store;
    public CallbackHub callbackHub;
    public AdEventRouter fileNameResolver;
    public TaskState taskState;
    /**
     * volatile so that the double-checked locking in getInstance() never exposes a half-built
     * manager to another thread.
     */
    public static volatile DownloadManager instance;

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    final Context context = OkDownloadProvider.context;
                    // Fails fast when the provider has not yet stored the context, so no call may
                    // come before that.
                    if (context == null) throw new IllegalStateException("context == null");
                    // The manager made here only gathers defaults. build() returns a different
                    // object, and that one is stored.
                    instance = new DownloadManager(context).build();
                }
            }
        }
        return instance;
    }

    public DownloadManager(Context context) {
        // Keeps the application context, so a manager built from an Activity does not hold on to
        // it.
        this.context = context.getApplicationContext();
    }

    /**
     * Every component must already be non-null, because dispatcher and store are dereferenced
     * below. That is why build() fills the gaps before calling this.
     */
    public DownloadManager(Context context,
            DownloadStore store, AdEventDispatcher connectionPool,
            Dispatcher dispatcher,
            BreakpointStore breakpointStore,
            CallbackHub callbackHub,
            AdEventRouter fileNameResolver,
            TaskState taskState) {
        this.context = context;
        this.store = store;
        this.connectionPool = connectionPool;
        this.dispatcher = dispatcher;
        this.breakpointStore = breakpointStore;
        this.callbackHub = callbackHub;
        this.fileNameResolver = fileNameResolver;
        this.taskState = taskState;

        // The store gets the dispatcher's own remit version when the dispatcher offers one.
        try {
            // The remit version replaces only the local variable. this.dispatcher keeps the
            // original, and only store.dispatcher gets the remit version.
            dispatcher = (Dispatcher) dispatcher.getClass().getMethod("createRemitSelf").invoke(dispatcher);
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            // no remit version: the given dispatcher is used as it is
        }
        Objects.toString(dispatcher);
        // store.dispatcher ends up as the remit form when createRemitSelf exists, and otherwise as
        // the same object as this.dispatcher.
        store.dispatcher = dispatcher;
    }

    public DownloadManager build() {
        if (this.store == null) this.store = new DownloadStore();
        if (this.connectionPool == null) this.connectionPool = new AdEventDispatcher(8);
        if (this.dispatcher == null) {
            final Object[] args = {context};
            Dispatcher created;
            try {
                final Class<?>[] parameterTypes = {Context.class};
                // Any exception the AndroidDispatcher constructor throws arrives wrapped in
                // InvocationTargetException and leads to a DefaultDispatcher with empty
                // collections.
                created = (Dispatcher) AndroidDispatcher.class.getDeclaredConstructor(parameterTypes).newInstance(args);
            } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                created = new DefaultDispatcher(new SparseArray<>(), new ArrayList<>(), new HashMap<>());
            }
            this.dispatcher = created;
        }
        if (this.breakpointStore == null) {
            BreakpointStore created;
            try {
                created = (BreakpointStore) DefaultBreakpointStore.class.getDeclaredConstructor().newInstance();
            } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                // A failing DefaultBreakpointStore constructor likewise leaves a
                // FallbackBreakpointStore in use.
                created = new FallbackBreakpointStore();
            }
            this.breakpointStore = created;
        }
        if (this.callbackHub == null) this.callbackHub = new CallbackHub();
        if (this.fileNameResolver == null) this.fileNameResolver = new AdEventRouter(9);
        if (this.taskState == null) {
            final TaskState state = new TaskState();
            state.current = null;
            state.pending = null;
            this.taskState = state;
        }

        // context is already the application context from the one-argument constructor, and the
        // full constructor stores it unchanged.
        final DownloadManager manager = new DownloadManager(context,
                this.store, this.connectionPool,
                this.dispatcher, this.breakpointStore, this.callbackHub,
                this.fileNameResolver,
                this.taskState);
        Objects.toString(this.dispatcher);
        Objects.toString(this.breakpointStore);
        return manager;
    }
}
