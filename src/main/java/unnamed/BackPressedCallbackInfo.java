/*
 * Pairs a back callback with an optional owner as a value object. Two infos are equal when both
 * fields are equal by Objects2.equal, and the hash combines the callback's hash times 31 with the
 * owner's hash, using 0 for a null owner.
 */
package unnamed;

public final class BackPressedCallbackInfo {
    public final BackCallback callback;
    public final OwnerRef owner;

    public BackPressedCallbackInfo(BackCallback backCallback, OwnerRef ownerRef) {
        this.callback = backCallback;
        this.owner = ownerRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackPressedCallbackInfo)) {
            return false;
        }
        BackPressedCallbackInfo onBackPressedCallbackInfo = (BackPressedCallbackInfo) obj;
        if (!Objects2.equal(this.callback, onBackPressedCallbackInfo.callback) || !Objects2.equal(this.owner, onBackPressedCallbackInfo.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a callback hash of 2 and an owner hash of 5 give 2*31+5 = 67, and a null
        // owner gives 62.
        int hashCode = this.callback.hashCode() * 31;
        OwnerRef ownerRef = this.owner;
        return hashCode + (ownerRef == null ? 0 : ownerRef.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
