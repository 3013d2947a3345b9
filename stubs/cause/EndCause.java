// Stand-in for okdownload's EndCause.
package cause;

public enum EndCause {
    ERROR
}
