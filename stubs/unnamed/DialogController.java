// Stand-in for appcompat's AlertController (appcompat internals, flattened).
package unnamed;

public class DialogController {
}
