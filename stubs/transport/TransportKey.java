// Stand-in for datatransport's TransportContext (not served).
package transport;

public final class TransportKey {
}
