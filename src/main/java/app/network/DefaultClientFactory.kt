package app.network

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class DefaultClientFactory : ClientFactory {
    override fun create(
        baseUrl: String,
        gson: Gson,
        callFactory: OkHttpClient
    ): Retrofit {
        // The library's builder checks that baseUrl ends in /, puts its built-in converter first,
        // then the gson converter, then the platform's; the RxJava 2 adapter (synchronous) goes
        // ahead of the platform's default call adapters. Both lists end up read-only.
        // A run that sets the system property backend.baseUrl (the stand-in backend) sends every
        // host there; otherwise the host given stays.
        return Retrofit.Builder()
            .callFactory(callFactory)
            .baseUrl(System.getProperty("backend.baseUrl") ?: baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
