/*
 * Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, not served). The app's
 * binding adapters are all static, so the component has no getters.
 */
package androidx.databinding;

/** Holds the instance binding adapters of a binding; the app has none. */
public interface DataBindingComponent {
}
