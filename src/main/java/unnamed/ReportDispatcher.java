/*
 * Forwards a report to one of two handlers, chosen by kind. Kind 0 casts the target to
 * ResultReceiver and passes it with the report to J4.a. Any other kind casts the target to v3 and
 * calls v3.a.
 */
package unnamed;

import android.os.ResultReceiver;

import io.appmetrica.analytics.impl.Ag;
import io.appmetrica.analytics.impl.J4;

public final class ReportDispatcher implements io.appmetrica.analytics.impl.sg {
    public final int kind;
    public final Object target;

    /**
     * The target must have the type its kind expects; otherwise a ClassCastException is thrown at
     * dispatch.
     */
    public ReportDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Ag report) {
        int kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0: {
                J4.a(((ResultReceiver)target), report);
                return;
            }
            default: {
                io.appmetrica.analytics.impl.v3.a(((io.appmetrica.analytics.impl.v3)target), report);
                return;
            }
        }
    }
}
