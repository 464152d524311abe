// Stand-in for React Native's OkHttp client provider (React Native is the host, not served): the
// networking layer asks it for clients, built by the factory that the application sets, if any.
package com.facebook.react.modules.network

import okhttp3.OkHttpClient

fun interface OkHttpClientFactory {
  fun createNewNetworkModuleClient(): OkHttpClient
}

object OkHttpClientProvider {
  private var factory: OkHttpClientFactory? = null

  @JvmStatic
  fun setOkHttpClientFactory(factory: OkHttpClientFactory?) {
    this.factory = factory
  }

  @JvmStatic
  fun createClient(): OkHttpClient = factory?.createNewNetworkModuleClient() ?: createClientBuilder().build()

  @JvmStatic
  fun createClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
}
