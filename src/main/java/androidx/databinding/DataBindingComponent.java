package androidx.databinding;

/** What the data-binding compiler would generate: the (empty) binding component type. */
public interface DataBindingComponent {
}
