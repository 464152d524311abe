// Stand-in for the image cropper's pick-image activity result contract (canhub cropper, not on the class path): kind picks the contract.
package unnamed;

public final class PickImageContract implements ActivityContract {
    public final int kind;

    public PickImageContract(int kind) {
        this.kind = kind;
    }
}
