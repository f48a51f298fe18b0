/*
 * Immutable value pairing a name with a boolean flag, compared and hashed by both fields together.
 */
package app.gatekeeper;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        // Rejects a null name up front, so hashCode and equals can use name without null checks.
        Intrinsics.checkNotNull(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gateKeeper = (GateKeeper) object;
        if (!Intrinsics.areEqual(this.name, gateKeeper.name)) {
            return false;
        }
        if (this.value != gateKeeper.value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus the flag: a name hashing to 97 gives 3007 when false and 3008
        // when true.
        int hash = this.name.hashCode() * 31;
        return hash + (this.value ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("GateKeeper(name=").append(this.name).append(", value=").append(this.value).append(')').toString();
    }
}
