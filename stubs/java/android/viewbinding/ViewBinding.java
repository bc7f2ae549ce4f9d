// Stand-in for android.viewbinding.ViewBinding (viewbinding runtime, not served at a usable version): the data-binding
// runtime's ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
