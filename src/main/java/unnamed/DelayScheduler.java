/*
 * Holds a TaskExecutor together with two fixed delay constants of one second and two seconds.
 */
package unnamed;

import j$.time.Duration;

public final class DelayScheduler {
    public static final Duration SHORT_DELAY = Duration.ofSeconds(1);
    public static final Duration LONG_DELAY = Duration.ofSeconds(2);
    public final TaskExecutor scheduler;

    public DelayScheduler(TaskExecutor scheduler) {
        this.scheduler = scheduler;
    }
}
