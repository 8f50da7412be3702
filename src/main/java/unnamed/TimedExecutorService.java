/*
 * An Exporter that hands each batch of spans straight to the backend. On shutdown it stops the
 * worker executor and reports success at once.
 */
package unnamed;

import j$.time.Duration;

import java.util.Collection;

public final class TimedExecutorService implements Exporter {
	public static final Duration TIMEOUT = Duration.ofSeconds(10L);

	public final ExportBackend backend;
	public final WorkerExecutor executor;

	public TimedExecutorService(ExportBackend backend, WorkerExecutor executor) {
		this.backend = backend;
		this.executor = executor;
	}

	@Override
	public final ResultCode shutdown() {
		this.executor.stop();
		return ResultCode.SUCCESS;
	}

	@Override
	public final ResultCode submit(Collection spans) {
		// The backend's result code is returned unchanged.
		return this.backend.export(spans);
	}

	@Override
	public final void close() {
		// close goes through ShutdownSupport.shutdownAndWait with this exporter.
		ShutdownSupport.shutdownAndWait(this);
	}

}
