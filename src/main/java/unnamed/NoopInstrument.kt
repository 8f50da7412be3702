/*
 * Bundles many unrelated interfaces into one class whose metric, gauge and logger-builder methods
 * do nothing, alongside static helpers for hex decoding, string encoding, type nullability, flag
 * allocation, component rewriting and running a batch of suspend tasks. The kind field is read
 * only by getType and isEnabled, and every branch there gives the same outcome, so instances of
 * different kinds behave alike. Of the helpers, only allocateFlag keeps state: the shared
 * nextFlagBit counter that each call advances.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import com.google.firebase.components.ComponentRegistrar
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.logs.Logger
import io.opentelemetry.api.logs.LoggerBuilder
import io.opentelemetry.api.metrics.DoubleGauge
import io.opentelemetry.api.metrics.LongCounter
import io.opentelemetry.api.metrics.LongHistogram
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor

// Shared no-op implementation of several interfaces; kind selects the variant.
open class NoopInstrument(val kind: Int) : ScaleCalculator, ValueProvider, FallbackProvider, ItemSource,
    LoggerBuilder, DoubleGauge, LongCounter, LongHistogram, SupportCheck, TypedElement, EnabledCheck,
    HelperFactory {

    companion object {
        @JvmStatic
        fun decodeHex(s: String): ByteData? {
            // Odd-length input is rejected through throwInvalidArgument; null is returned only if
            // that call returns.
            if (s.length % 2 == 0) {
                val size = s.length / 2
                val bytes = ByteArray(size)
                for (index in 0 until size) {
                    val offset = index * 2
                    val high = decodeHexDigit(s[offset]) shl 4
                    // Each byte is the first digit's value shifted left four bits plus the
                    // second's: digits 15 and 15 give 240 + 15 = 255, which toByte wraps to -1.
                    bytes[index] = (decodeHexDigit(s[offset + 1]) + high).toByte()
                }
                return ByteData(bytes)
            }
            throwInvalidArgument("Unexpected hex string: $s")
            return null
        }

        @JvmStatic
        fun encode(c: String): ByteData {
            val data = ByteData(Objects.requireNonNull(c.toByteArray(Encodings.charset)))
            data.text = c
            return data
        }

        @JvmStatic
        fun makeNonNull(type: TypeValue, useParameterBound: Boolean): NonNullType? {
            if (type is NonNullType) {
                return type
            }
            type.typeConstructor()
            val applicable: Boolean
            // Only type-parameter types and placeholder types can be wrapped; everything else
            // yields null.
            if (type.typeConstructor().descriptor() !is TypeParameterInfo && type !is PlaceholderType) {
                applicable = false
            } else {
                val descriptor = type.typeConstructor().descriptor()
                val parameter = if (descriptor is TypeParameterImpl) descriptor else null
                var result = true
                // An unresolved TypeParameterImpl skips both checks below and stays wrappable.
                if (parameter == null || parameter.resolved) {
                    result = if (useParameterBound && type.typeConstructor().descriptor() is TypeParameterInfo) {
                        isNullableParameter(type)
                    } else {
                        // Otherwise the type qualifies only when no not-null supertype is found
                        // for it.
                        !hasNotNullSupertype(newCheckerState(false, null, 24), toSimpleType(type), SupertypePolicy.DEFAULT)
                    }
                }
                applicable = result
            }
            if (applicable) {
                if (type is RangeType) {
                    // Range types are checked so that their lower and upper bounds share one
                    // constructor before wrapping.
                    checkSame(type.lower.typeConstructor(), type.upper.typeConstructor())
                }
                return NonNullType(toSimpleType(type).withNullability(false), useParameterBound)
            }
            return null
        }

        // Hands out the current flag bit and moves the counter to the next one.
        @JvmStatic
        fun allocateFlag(): Int {
            // If the counter starts at 1, calls return 1, 2, 4 and so on; after 1 shl 31
            // (Int.MIN_VALUE) the next shift gives 0, so every later call returns 0.
            val flag = nextFlagBit
            nextFlagBit = flag shl 1
            return flag
        }
    }

    override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        val scale = scaleBetween(srcSize, dstSize)
        // the same scale is packed into both halves
        val packed = (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
        val defaultScale = ScaleDefaults.value
        return packed
    }

    /**
     * The recording, counting and gauge-setting overloads here and below discard their arguments.
     */
    override fun add(value: Long, attributes: Attributes, context: TraceContext) {}

    override fun create(configuration: HelperConfig): Helper {
        // Nullable casts let absent config values through as null, while a value of another type
        // throws ClassCastException.
        return ContextHelper(
            configuration.context as Context?,
            configuration.name as String?,
            configuration.callback as HelperCallback?,
            configuration.options
        )
    }

    override fun build(): Logger {
        // Every build returns the same shared logger, and the builder setters below return this
        // without storing anything.
        return DefaultLogger.instance
    }

    fun executorFactories(executor: Executor): List<*> {
        return Collections.singletonList(ExecutorAdapterFactory(executor))
    }

    override fun resolver(): Resolver {
        return Resolvers.DEFAULT
    }

    override fun items(): Collection<*> {
        return Collections.EMPTY_LIST
    }

    fun defaultFactories(): List<*> {
        return Collections.EMPTY_LIST
    }

    override fun isSupported(): Boolean {
        return true
    }

    override fun getType(): ElementType {
        // Every kind, including 18, throws, so callers must not ask for a type.
        when (kind) {
            18 -> throw IllegalStateException("This method should not be called")
            else -> throw IllegalStateException("This method should not be called")
        }
    }

    override fun isEnabled(): Boolean {
        return when (kind) {
            13 -> false
            14 -> false
            else -> false
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // A missing package throws NameNotFoundException to the caller, and the returned
        // signatures field can be null.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    override fun fallbackResolver(): FallbackResolver {
        return Resolvers.DEFAULT
    }

    @Suppress("UNCHECKED_CAST")
    fun processRegistrar(registrar: ComponentRegistrar): List<*> {
        val list = ArrayList<ComponentDefinition>()
        // Order is kept; unnamed components pass through unchanged, while named ones are rebuilt
        // with every field copied except the factory, which becomes a NamedFactory wrapping the
        // original.
        for (original in registrar.components as List<ComponentDefinition>) {
            var component = original
            val name = component.name
            if (name != null) {
                val factory = NamedFactory(0, name, component)
                component = ComponentDefinition(
                    name, component.interfaces, component.dependencies, component.instantiation,
                    component.type, factory, component.publishedEvents
                )
            }
            list.add(component)
        }
        return list
    }

    // Collects the tasks through the updater, runs every one of them and rethrows the first failure
    // with the later ones attached as suppressed.
    suspend fun runAll(list: List<*>, updater: DataUpdater) {
        val tasks = ArrayList<suspend () -> Unit>()
        // TaskCollector is given the tasks list; only what it has added by the time update returns
        // gets run.
        updater.update(TaskCollector(list, tasks, null, 1))
        var failure: Throwable? = null
        for (task in tasks) {
            try {
                // Tasks run one after another in collected order, and a failure does not stop the
                // later ones.
                task()
            } catch (e: Throwable) {
                if (failure == null) {
                    failure = e
                } else {
                    addSuppressedError(failure, e)
                }
            }
        }
        if (failure != null) {
            throw failure
        }
    }

    override fun record(value: Long, attributes: Attributes, context: TraceContext) {}

    override fun set(value: Double) {}

    override fun setInstrumentationVersion(instrumentationVersion: String): LoggerBuilder {
        return this
    }

    override fun setSchemaUrl(schemaUrl: String): LoggerBuilder {
        return this
    }

    override fun shutdown() {}

    override fun add(value: Long, attributes: Attributes) {}

    override fun record(value: Long, attributes: Attributes) {}

    override fun set(value: Double, attributes: Attributes) {}

    override fun add(value: Long) {}

    override fun record(value: Long) {}

    override fun set(value: Double, attributes: Attributes, context: TraceContext) {}
}
