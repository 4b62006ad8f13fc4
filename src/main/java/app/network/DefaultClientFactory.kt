package app.network

import bp.c_2
import bp.e_2
import bp.g_2
import bp.p_2
import bp.t_2
import bp.x_2
import cp.f_2
import java.util.Arrays
import java.util.Collections
import s9.i_2

class DefaultClientFactory : ClientFactory {
    override fun create(
        baseUrl: String,
        gson: i_2,
        callFactory: fo.x_2
    ): x_2 {
        val platform = t_2.c
        val adapterFactories = ArrayList<c_2.a_2>()
        val converterFactories = ArrayList<Any>()
        val builder = fo.t_2.a_2().apply {
            d(null, baseUrl)
        }
        // Parsing happens before any factory is added, so a malformed baseUrl fails before the
        // client is assembled.
        val baseUrlHttp = builder.a()
        val pathSegments = baseUrlHttp.f
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrlHttp")
        }
        // The gson converter is the only caller-supplied converter; it sits after the built-in one
        // added below and before the platform one.
        converterFactories.add(dp.a_2(gson))
        adapterFactories.add(f_2(null, false))
        val callbackExecutor = platform.a()
        val adapterFactoryList: MutableList<c_2.a_2> = adapterFactories.toMutableList()
        val defaultAdapterFactory = g_2(callbackExecutor)
        // When platform.a is true, e_2.a goes ahead of the executor-backed default, so it is
        // consulted before it; otherwise only the default is appended.
        val factories =
            if (platform.a) Arrays.asList<c_2.a_2>(e_2.a, defaultAdapterFactory)
            else Collections.singletonList<c_2.a_2>(defaultAdapterFactory)
        adapterFactoryList.addAll(factories)
        // Capacity is exact: one built-in converter, the supplied ones, plus one more when
        // platform.a is true.
        val converterFactoryList: MutableList<Any?> =
            ArrayList(1 + converterFactories.size + (if (platform.a) 1 else 0))

        // The built-in bp.a_2 converter is always first, so it is tried before the gson converter.
        converterFactoryList.add(bp.a_2())
        converterFactoryList.addAll(converterFactories)
        val factories1 = if (platform.a)
            Collections.singletonList<Any>(p_2.a)
        else
            Collections.emptyList<Any>()
        converterFactoryList.addAll(factories1)
        val configuredBaseUrl = baseUrlHttp;
        // Both lists are handed over read-only so the built client cannot be given extra factories
        // afterwards.
        val unmodifiableConverterFactories =
            Collections.unmodifiableList(converterFactoryList)
        val unmodifiableCallAdapterFactories = Collections.unmodifiableList(adapterFactoryList)

        return x_2(
            callFactory,
            configuredBaseUrl,
            unmodifiableConverterFactories,
            unmodifiableCallAdapterFactories,
            callbackExecutor,
            false
        )
    }
}
