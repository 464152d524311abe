// Stand-in for Firebase's FirebaseApp (firebase-common, flattened): an app's name and its component container.
package unnamed;

public class FirebaseApp {
    public final String name;
    public final DependencyContainer container;

    public FirebaseApp(String name, DependencyContainer container) {
        this.name = name;
        this.container = container;
    }

    public String getName() {
        return name;
    }
}
