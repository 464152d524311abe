// Stand-in for a library error/provider record (printed by toString); in expo records, a type's token and its provider.
package unnamed;

public class ErrorInfo {
    public TypeToken type;
    public Object provider;

    public ErrorInfo() {
    }

    public ErrorInfo(TypeToken type, Object provider) {
        this.type = type;
        this.provider = provider;
    }
}
