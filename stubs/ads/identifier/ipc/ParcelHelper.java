// Stand-in for Play services' parcel helper of the advertising-id binder (not served); read only to load it.
package ads.identifier.ipc;

public final class ParcelHelper {
    public static int marker;
}
