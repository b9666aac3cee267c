package internal;

/** A named marker value that the lock-free code compares by identity. */
public final class Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return "<" + name + ">";
    }
}
