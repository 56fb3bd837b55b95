// Stand-in for the data binding runtime's binding component type, written from its callers.
package androidx.databinding;

public interface DataBindingComponent {
}
