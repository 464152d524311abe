// Stand-in for kotlinx-serialization's Json format (flattened name): its configuration.
package unnamed;

public class JsonFormat {
    public final JsonConfig configuration;

    public JsonFormat(JsonConfig configuration) {
        this.configuration = configuration;
    }
}
