/*
 * Immutable pair of two objects with null-tolerant equality, an additive hash and a [first:second]
 * string form.
 */
package unnamed;

public class Pair {
    private final Object first;
    private final Object second;

    public Pair(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }


    public boolean equals(final Object other) {
        // Two pairs are equal when both elements match, with null matching only null.
        return this == other || (other instanceof Pair) && (first == null ? ((Pair) other).first == null : first
                .equals(((Pair) other).first))
                && (second == null ? ((Pair) other).second == null : second
                .equals(((Pair) other).second));
    }


    public int hashCode() {
        // Adding the hashes makes (a,b) and (b,a) hash alike even though they are unequal unless a
        // equals b; a null element counts as 0.
        return (first == null ? 0 : first.hashCode()) + (second == null ? 0 : second.hashCode());
    }


    public String toString() {
        // e.g. a pair of "x" and null prints [x:null].
        return "[" + first + ':' + second + ']';
    }
}
