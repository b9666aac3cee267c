/*
 * Marker interface that adds no members of its own, so any type implementing it is also a Marker.
 */
package app.marker;

public interface ExtendedMarker
extends Marker {
}
