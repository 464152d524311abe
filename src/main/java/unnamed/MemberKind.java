package unnamed;

/**
 * Each constant carries a fixed number, 0 to 3, returned by getNumber.
 */
public enum MemberKind implements NumberedEnum {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    public final int value;

    MemberKind(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
