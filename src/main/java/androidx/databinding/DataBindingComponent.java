package androidx.databinding;

/**
 * The app's binding component; it has no adapters of its own. Written by hand because the data
 * binding annotation processor does not run in this build.
 */
public interface DataBindingComponent {
}
