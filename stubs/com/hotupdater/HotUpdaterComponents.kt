// Stands in for the hot-updater library's Android components: the restart trampoline activity and the crash
// recovery watchdog receiver.
package com.hotupdater

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Relaunches the app's launcher activity and finishes. */
class HotUpdaterRestartActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    packageManager.getLaunchIntentForPackage(packageName)?.let {
      it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
      startActivity(it)
    }
    finish()
  }
}

/** Receives the recovery watchdog alarm. */
class HotUpdaterRecoveryReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) = Unit
}
