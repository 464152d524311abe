// Stands in for expo-calendar's next-API attendee record enums.
package expo.modules.calendar.next.records

enum class AttendeeRole { ATTENDEE, ORGANIZER, PERFORMER, SPEAKER, NONE }

enum class AttendeeStatus { ACCEPTED, DECLINED, INVITED, TENTATIVE, NONE }

enum class AttendeeType { REQUIRED, OPTIONAL, RESOURCE, NONE }
