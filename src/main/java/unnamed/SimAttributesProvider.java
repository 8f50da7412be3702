/*
 * Copies the given Attributes into a new builder, always adds type "mobile", and adds four carrier
 * attributes when the SIM state is 5 and the operator string is longer than three characters. The
 * TelephonyManager is read on each call through d94.getValue() from a pr2 supplied by
 * LazyValueSupplier in mode 2.
 */
package unnamed;

import android.telephony.TelephonyManager;

import io.opentelemetry.api.common.Attributes;

import java.util.Objects;

// Adds the mobile network type and, when a SIM is ready, its carrier attributes.
public final class SimAttributesProvider implements jr1 {
    public static final or1 TYPE_KEY = or1.a(jk.STRING, "type");
    public final d94 telephonyManager;


    public SimAttributesProvider(qo1 source) {
        this.telephonyManager = new d94(new LazyValueSupplier(source, 2));
    }

    @Override
    public final Object a(Object object) {
        Attributes attributes = (Attributes) object;
        bi builder = new bi(0);
        builder.putAll(attributes);
        TelephonyManager telephony = ((pr2) telephonyManager.getValue()).b;
        int simState = telephony.getSimState();
        String simOperator = null;
        // 5 is TelephonyManager.SIM_STATE_READY
        if (simState == 5) {
            String simOperator1 = telephony.getSimOperator();
            simOperator = simOperator1;
            if (simOperator1 != null) {
                simOperator = simOperator1;
                // Operators of three characters or fewer are dropped because the string is split
                // at index 3. For example, "310260" gives country code "310" and network code
                // "260".
                if (simOperator1.length() <= 3) {
                    simOperator = null;
                }
            }
        }

        ay carrierInfo = null;
        if (simOperator != null) {
            String countryCode = simOperator.substring(0, 3);
            String networkCode = simOperator.substring(3);
            // Objects.requireNonNull throws NullPointerException if the operator name or the
            // country ISO is null, which fails the whole call.
            carrierInfo = new ay(Objects.requireNonNull(telephony.getSimOperatorName()), countryCode, networkCode, Objects.requireNonNull(telephony.getSimCountryIso()));
        }

        // TYPE_KEY is added even when no SIM data is available, so the result always carries it.
        builder.put(TYPE_KEY, "mobile");
        if (carrierInfo != null) {
            // Each of ay's four fields goes under its own jr2 key, and only when an operator was
            // parsed.
            builder.put(jr2.d, carrierInfo.a);
            builder.put(jr2.b, carrierInfo.b);
            builder.put(jr2.c, carrierInfo.c);
            builder.put(jr2.a, carrierInfo.d);
        }

        return builder.build();
    }
}
