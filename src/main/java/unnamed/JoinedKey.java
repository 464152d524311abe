/*
 * Value key pairing a required Integer with an optional object, with equality and hashing over
 * both parts.
 */
package unnamed;

public final class JoinedKey {

    public final Integer left;

    public final Object right;

    public JoinedKey(Integer left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JoinedKey) {
                JoinedKey key = (JoinedKey) other;
                // left is dereferenced directly, so a null left throws NullPointerException here
                // and in hashCode.
                if (!this.left.equals(key.left)) {
                    return false;
                }
                return EqualityUtils.equalsNullable(this.right, key.right);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int leftHash = this.left.hashCode() * 31;
        Object rightValue = this.right;
        int rightHash = 0;
        // Enums hash by ordinal, which is stable across runs unlike an identity hash; e.g. left 2
        // and an enum of ordinal 3 give 2*31 + 3 = 65.
        if (rightValue instanceof Enum) {
            rightHash = ((Enum) rightValue).ordinal();
        } else if (rightValue != null) {
            rightHash = rightValue.hashCode();
        }
        return leftHash + rightHash;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }
}
