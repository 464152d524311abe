package unnamed

/** What the server-update worker does after one update: the next step of the widget's schedule. */
enum class Decision {
  /** Schedule the next periodic update, after the minutes the update returned. */
  RESCHEDULE,

  /** Cancel the widget's server updates. */
  CANCEL,

  /** Schedule one follow-up update, or let WorkManager retry this work. */
  RETRY_ONCE,

  /** Leave the retry to the schedule already in place. */
  RETRY_EXPONENTIAL,

  /** Nothing to schedule; the result goes to the listener only. */
  CALL_LISTENER,
}
