// Stand-in for androidx.core's AutofillIdCompat (holds the platform id)
package unnamed;

public class AutofillIdHolder {
  public Object id;
}
