package androidx.databinding;

/** The data-binding compiler's component interface; the app has no binding adapters. */
public interface DataBindingComponent {
}
