// Stand-in for androidx.databinding.DataBindingComponent (the binding compiler's generated component; this app has no instance adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
