package keys;

/** Map key made of up to three classes, equal when the same classes stand in the same places. */
public final class TypeKey {
    public final Class first;
    public final Class second;
    public final Class third;

    public TypeKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeKey)) {
            return false;
        }
        TypeKey key = (TypeKey) other;
        return first == key.first && second == key.second && third == key.third;
    }

    @Override
    public final int hashCode() {
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return 31 * result + (third != null ? third.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TypeKey{first=" + first + ", second=" + second + ", third=" + third + '}';
    }
}
