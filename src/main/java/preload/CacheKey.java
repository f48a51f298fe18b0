/*
 * Key built from proxy connection settings. Equality and hashing use only the two flags, the port
 * and the host, so keys that differ only in headers or ignored hosts count as the same.
 */
package preload;

import java.util.Map;

public final class CacheKey {
    public final boolean enabled;
    public final boolean cacheable;
    public final int port;
    public final Map headers;
    public final String[] ignoredHosts;
    public final String host;

    public CacheKey(boolean enabled, boolean cacheable, int port, String host, Map headers, String[] ignoredHosts) {
        this.enabled = enabled;
        this.cacheable = cacheable;
        this.port = port;
        this.host = host;
        this.headers = headers;
        this.ignoredHosts = ignoredHosts;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean matches = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CacheKey other = (CacheKey) obj;
        if (!(this.enabled == other.enabled && this.cacheable == other.cacheable && this.port == other.port)) {
            matches = false;
        }
        if (!matches) {
            return false;
        }
        // host must be non-null, since both this line and hashCode call methods on it.
        return this.host.equals(other.host);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over the same fields equals compares, so equal keys hash equally.
        // For example, enabled, not cacheable and port 80 give ((1*31+0)*31+80)*31 = 32271, plus
        // the host's hash.
        return ((((((this.enabled ? 1 : 0) * 31) + (this.cacheable ? 1 : 0)) * 31) + this.port) * 31) + this.host.hashCode();
    }
}
