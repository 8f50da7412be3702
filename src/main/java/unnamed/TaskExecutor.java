/*
 * Exports records by forwarding each whole batch to an ExportTarget. shutdown stops the WorkerPool
 * and reports OperationResult.DONE at once, without waiting.
 */
package unnamed;

import j$.time.Duration;

import java.util.Collection;

public final class TaskExecutor implements RecordExporter {
    public static final Duration SHUTDOWN_TIMEOUT = Duration.ofSeconds(10);
    public final ExportTarget delegate;
    public final WorkerPool pool;

    public TaskExecutor(ExportTarget delegate, WorkerPool pool) {
        this.delegate = delegate;
        this.pool = pool;
    }

    @Override
    public final OperationResult invokeAll(Collection tasks) {
        return this.delegate.exportAll(tasks);
    }

    @Override
    public final void close() {
        // Closing is left to ExporterSupport, which is given this exporter.
        ExporterSupport.closeExporter(this);
    }

    @Override
    public final OperationResult shutdown() {
        this.pool.stop();
        return OperationResult.DONE;
    }
}
