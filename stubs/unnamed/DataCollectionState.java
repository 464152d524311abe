// Stand-in for Firebase's data collection setting (firebase-common, flattened): whether automatic data collection is on.
package unnamed;

public class DataCollectionState {
    public boolean enabled;
}
