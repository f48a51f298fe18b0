/*
 * Immutable value that pairs a status code with how long to wait before the next request. It has
 * value-based equality, and toString shows the status as a readable name.
 */
package app.transport;

import enums.EnumValues;

import status.StatusNames;


public final class BackendResponse {
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // A status of zero is rejected; any other int is accepted.
        if (status == 0) throw new NullPointerException("Null status");
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BackendResponse) {
            BackendResponse other = (BackendResponse) o;
            return EnumValues.areEqual(status, other.status)
                    && nextRequestWaitMillis == other.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the status hash with the odd constant 1000003 before the wait hash is xored in.
        int h = (EnumValues.hashOf(status) ^ 1000003) * 1000003;
        long next = nextRequestWaitMillis;
        // Folds the 64-bit wait into 32 bits by xoring its two halves; for example, 4294967301
        // (2^32 + 5) gives 5 ^ 1 = 4.
        int nextHash = (int) (next ^ (next >>> 32));
        return h ^ nextHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BackendResponse{status=");
        builder.append(StatusNames.nameOf(status));
        builder.append(", nextRequestWaitMillis=");
        return builder.append(nextRequestWaitMillis).append("}").toString();
    }
}
