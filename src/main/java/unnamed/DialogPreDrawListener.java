package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.afollestad.materialdialogs.internal.MDRootLayout;

/**
 * Waits until the view has a measured height, then sets the layout flags once.
 */
public class DialogPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MDRootLayout layout;
    public final View view;
    public final boolean hasNextView;
    public final boolean hasSecondFlag;

    public DialogPreDrawListener(MDRootLayout layout, View view, boolean hasNextView, boolean hasSecondFlag) {
        this.layout = layout;
        this.view = view;
        this.hasNextView = hasNextView;
        this.hasSecondFlag = hasSecondFlag;
    }

    @Override
    public boolean onPreDraw() {
        // Until the view is measured there is nothing to check, so the listener stays registered.
        if (view.getMeasuredHeight() != 0) {
            if (!MDRootLayout.a((WebView) view)) {
                if (hasNextView)
                    MDRootLayout.a(layout, false);
                if (hasSecondFlag)
                    MDRootLayout.b(layout, false);
            } else {
                MDRootLayout.a(layout, (ViewGroup) view, hasNextView, hasSecondFlag);
            }
            // Removed after the first measured pass so the work never repeats.
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        // Always true, so drawing is never held back.
        return true;
    }
}
