package androidx.databinding;

/**
 * Written by the data binding compiler in each app; this app has no binding adapters.
 */
public interface DataBindingComponent {
}
