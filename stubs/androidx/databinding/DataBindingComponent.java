/* Stand-in for the data-binding runtime's DataBindingComponent: the app declares no adapters. */
package androidx.databinding;

public interface DataBindingComponent {
}
