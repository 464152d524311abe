// Stand-in for expo-calendar internals: CalendarRecord.
package unnamed;

public class CalendarRecord {
    public CalendarRecord() {}
    /**
     * Drops every argument; expo-calendar's record keeps them as its fields.
     */
    public CalendarRecord(expo.modules.calendar.next.records.CalendarAccessLevel p0, java.util.ArrayList p1, java.util.ArrayList p2, java.util.ArrayList p3, boolean p4, java.lang.String p5, java.lang.String p6, boolean p7, boolean p8, boolean p9, java.lang.String p10, java.lang.String p11, expo.modules.calendar.next.records.Source p12, java.lang.String p13, java.lang.String p14) {}
}
