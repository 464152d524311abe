// Stand-in for expo-calendar's event availability values (not served)
package expo.modules.calendar.next.records;

public enum EventAvailability {
  BUSY,
  FREE,
  TENTATIVE
}
