package androidx.databinding;

/**
 * Stand-in for the interface the data-binding compiler generates in the app for binding adapters that are
 * instance methods. The app's bindings only call static adapters, so it declares no getter; the generated
 * code passes it (or null) through to {@link ViewDataBinding#mapBindings} and the included bindings.
 */
public interface DataBindingComponent {
}
