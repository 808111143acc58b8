/*
 * Pairs an InetAddress with a normalized hostname; equality, hashing and toString all use both
 * parts.
 */
package unnamed;

import java.net.InetAddress;

public final class HostAddress {
    public final InetAddress address;
    public final String hostname;

    public HostAddress(String rawHostname, InetAddress address) {
        // Throws NullPointerException at once for a null address.
        address.getClass();
        this.address = address;
        String normalized = HostNames.normalize(rawHostname);
        // HostNames.normalize returning null means the name was not accepted, and construction
        // fails rather than storing a null hostname.
        if (normalized == null) {
            Logger.fail("unexpected hostname: ".concat(rawHostname));
            throw null;
        }
        this.hostname = normalized;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof HostAddress) {
            HostAddress that = (HostAddress) other;
            if (that.hostname.equals(this.hostname) && Intrinsics.areEqual(that.address, this.address)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode() + this.hostname.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder(this.hostname).append('/').append(this.address.getHostAddress()).toString();
    }
}
