/*
 * Converts `d` to `a` and back, mapping each element of field `a` through the held `i` and copying
 * field `b` unchanged.
 */
package io.appmetrica.analytics.billing.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

class b(
    @JvmField val a: i = i(),
) : ProtobufConverter<a, d> {
    override fun toModel(value: d): a = a(
        value.a.map { this.a.a(it) },
        value.b,
    )

    override fun fromModel(value: a): d = d().apply {
        a = value.a.map { this@b.a.a(it) }.toTypedArray()
        b = value.b
    }
}
