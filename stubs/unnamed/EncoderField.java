// Stand-in for Firebase encoders' FieldDescriptor (name and annotations)
package unnamed;

import java.util.Map;

public final class EncoderField {
  public final String name;
  public final Map properties;

  public EncoderField(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }
}
