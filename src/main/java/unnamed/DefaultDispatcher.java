/*
 * Provides one process-wide dispatcher that hands every runnable to a single WorkScheduler, built
 * once in the static initializer from the core pool size, max pool size, idle keep-alive and name
 * in SchedulerSettings. Both dispatch paths forward to WorkScheduler.dispatchDefault with that
 * same scheduler and differ only in the int they pass. close always throws, so the shared
 * scheduler cannot be closed through this class.
 */
package unnamed;

public final class DefaultDispatcher extends ExecutorDispatcherBase {
    public static final DefaultDispatcher INSTANCE;
    public WorkScheduler scheduler;

    @Override
    public final void dispatch(DispatchContext context, Runnable runnable) {
        WorkScheduler.dispatchDefault(scheduler, runnable, 6);
    }

    @Override
    public final void dispatchYield(DispatchContext context, Runnable runnable) {
        WorkScheduler.dispatchDefault(scheduler, runnable, 2);
    }

    @Override
    public final DispatcherBase limitedParallelism(int i) {
        // Evaluated for the requested parallelism.
        BitUtils.checkParallelism(i);
        // When the core pool size is at most the requested parallelism, the dispatcher returns itself rather than a
        // limited view.
        return i >= SchedulerSettings.corePoolSize ? this : super.limitedParallelism(i);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    static {
        int corePoolSize = SchedulerSettings.corePoolSize;
        int maxPoolSize = SchedulerSettings.maxPoolSize;
        long keepAlive = SchedulerSettings.idleWorkerKeepAliveNs;
        String name = SchedulerSettings.schedulerName;
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        // The scheduler is assigned before the instance is published to INSTANCE, so the dispatch
        // methods never see a null scheduler through INSTANCE.
        defaultDispatcher.scheduler = new WorkScheduler(corePoolSize, maxPoolSize, keepAlive, name);
        INSTANCE = defaultDispatcher;
    }
}
