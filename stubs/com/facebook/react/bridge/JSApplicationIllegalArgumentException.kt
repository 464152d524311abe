// Stand-in for React Native's bad-argument exception (React Native is the host, not served): native
// code throws it back to JavaScript for a value it cannot use.
package com.facebook.react.bridge

open class JSApplicationIllegalArgumentException(message: String, cause: Throwable?) :
    RuntimeException(message, cause)
