// Stand-in for okdownload's ResumeFailedCause (only passed around).
package cause;

public enum ResumeFailedCause {
}
