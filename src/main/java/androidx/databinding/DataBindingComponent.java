package androidx.databinding;

/**
 * The data binding compiler's component interface; this app declares no binding adapters of its
 * own, so it has no members.
 */
public interface DataBindingComponent {
}
