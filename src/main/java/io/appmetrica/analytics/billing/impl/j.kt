/*
 * Turns each product info into its own counter report and hands it to the module reporter on the
 * given executor. sendInfo therefore returns without waiting for serialization or delivery.
 */
package io.appmetrica.analytics.billing.impl

import io.appmetrica.analytics.billinginterface.internal.ProductInfo
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoSender
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ServiceComponentModuleReporter
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ServiceModuleCounterReport
import java.util.concurrent.Executor

class j(@JvmField val a: ServiceComponentModuleReporter, @JvmField val b: Executor, @JvmField val c: o = o()) : BillingInfoSender {
    override fun sendInfo(productInfos: List<ProductInfo>) {
        productInfos.forEach {
            this.b.execute {
                // Each report carries a fixed type code and the bytes that `c` builds from one
                // product. An empty list submits no tasks.
                this.a.handleReport(ServiceModuleCounterReport.newBuilder().withType(40976).withValueBytes(this.c.a(it)).build())
            }
        }
    }
}
