package androidx.databinding;

/**
 * Written as the data binding compiler leaves it for an app whose binding adapters are all static.
 */
public interface DataBindingComponent {
}
