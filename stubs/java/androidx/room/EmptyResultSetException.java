// Stand-in for androidx.room:room-rxjava2 2.6.1 (library not served): thrown by a Single query
// that finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
