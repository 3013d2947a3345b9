// Stand-in for okdownload's breakpoint store interface (its SQLite store offers a remit variant).
package breakpoint;

public interface Dispatcher {
}
