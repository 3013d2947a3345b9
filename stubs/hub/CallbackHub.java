// Stand-in for okdownload's CallbackDispatcher (default component of the download manager).
package hub;

public class CallbackHub {
}
