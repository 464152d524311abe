// Stand-in for expo-calendar's "next" records (npm, not served): the enums and the source record that calendar rows map to.
package expo.modules.calendar.next.records

enum class AlarmMethod { ALARM, ALERT, DEFAULT, EMAIL, SMS }

enum class CalendarAccessLevel { CONTRIBUTOR, EDITOR, FREEBUSY, NONE, OVERRIDE, OWNER, READ, RESPOND, ROOT }

data class Source(val id: String?, val type: String?, val name: String?, val isLocalAccount: Boolean)
