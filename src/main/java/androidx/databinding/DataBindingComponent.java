package androidx.databinding;

/**
 * The binding compiler generates this interface; it is empty when no binding adapter needs an instance.
 */
public interface DataBindingComponent {
}
