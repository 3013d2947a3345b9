// Stand-in for androidx.databinding.DataBindingComponent (not served): a marker handed to bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
