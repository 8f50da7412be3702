/*
 * Wraps constructors for Android locale lists and spans and for the two atomic adders, and blocks
 * until an executor finishes. shutdownExecutor shuts the wrapper down and then hands its inner
 * executor to awaitExecutorTermination. The three await methods share one pattern: call shutdown,
 * then loop on awaitTermination until it reports termination. The first interrupt switches to
 * shutdownNow, and the thread's interrupt flag is restored at the end. All four shutdown methods
 * return at once when, above API level M, they are given the common ForkJoinPool.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.DoubleAdder;
import java.util.concurrent.atomic.LongAdder;

/**
 * Helpers that create locale and adder objects and shut down executors.
 */
public abstract class ExecutorUtils {

    public static LocaleList createLocaleList(Locale[] localeList) {
        return new LocaleList(localeList);
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static DoubleAdder createDoubleAdder() {
        return new DoubleAdder();
    }

    public static LongAdder createLongAdder() {
        return new LongAdder();
    }

    public static void shutdownExecutor(WrappedExecutorService executor) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && executor == ForkJoinPool.commonPool()) {
            return;
        }
        // An inner executor that has already terminated is left alone; otherwise the wrapper's
        // shutdown runs first and the inner executor is then waited on.
        if (!executor.executor.isTerminated()) {
            executor.shutdown();
            awaitExecutorTermination(executor.executor);
        }
    }

    /**
     * Same wait loop as awaitExecutorTermination, run through the isTerminated, shutdown,
     * awaitTermination and shutdownNow calls of the given c.
     */
    public static void awaitCustomExecutor(ir.dorravo.internal.c executor) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && executor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isEmpty = executor.isTerminated();
        if (!isEmpty) {
            executor.shutdown();
            boolean interrupted = false;
            // awaitTermination returns false when the one-day wait runs out, so the loop just
            // waits again; it ends only on a true result.
            while (!isEmpty) {
                try {
                    isEmpty = executor.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException ignored) {
                    // Only the first interrupt forces shutdownNow; later interrupts just repeat
                    // the wait.
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }

            if (interrupted) {
                // Restore the current thread's interrupt status.
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void awaitExecutorTermination(ExecutorService workerExecutor) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && workerExecutor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isEmpty = workerExecutor.isTerminated();
        if (!isEmpty) {
            workerExecutor.shutdown();
            boolean interrupted = false;
            while (!isEmpty) {
                try {
                    isEmpty = workerExecutor.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException ignored) {
                    if (!interrupted) {
                        workerExecutor.shutdownNow();
                        interrupted = true;
                    }
                }
            }

            // The catch swallowed the interrupt, so the flag is set again here for callers that
            // check it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Does the same as awaitExecutorTermination, also for a plain ExecutorService.
     */
    public static void awaitExecutorShutdown(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isEmpty = executorService.isTerminated();
        if (!isEmpty) {
            executorService.shutdown();
            boolean interrupted = false;
            while (!isEmpty) {
                try {
                    isEmpty = executorService.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException ignored) {
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }

            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
