/*
 * Gives each new thread the fixed name shown and makes it run the given task.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontsThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return new NamedThread(r, "fonts-androidx");
    }
}
