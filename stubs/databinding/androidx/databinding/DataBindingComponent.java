// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates in
// the app (no registry serves the data-binding runtime). The app declares no binding adapters, so it
// has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
