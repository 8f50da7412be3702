package unnamed;

import android.os.Trace;

/**
 * Provides access to various tracing methods.
 */
public abstract class TraceUtil {

  /**
   * Trace.isEnabled exists only from API level 29, so callers need that level.
   */
  public static boolean isTraceEnabled() {
    return Trace.isEnabled();
  }

}
