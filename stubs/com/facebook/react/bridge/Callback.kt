// Stand-in for React Native's bridge Callback (a JS function handed to native code); no member of it is called.
package com.facebook.react.bridge

interface Callback
