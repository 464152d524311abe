// Stand-in for react-native-background-downloader (RN library, not served): the client that started the user-initiated jobs
package unnamed;

public class UidtClient {}
