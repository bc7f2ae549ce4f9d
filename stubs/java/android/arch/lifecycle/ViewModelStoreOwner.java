// Stand-in for android.arch.lifecycle.ViewModelStoreOwner (lifecycle viewmodel 1.x, not served).
package android.arch.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
