package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class TransitionUtils {

    /**
     * Lollipop and later use the matrix-aware implementation; older versions ignore the matrix.
     */
    public static TransitionImpl createTransition(View from, ViewGroup to, Matrix matrix) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            return TransitionApi21.createTransition(from, to, matrix);
        else
            return TransitionApi14.createTransition(from, to);
    }

    /**
     * Removal must take the same branch as creation so the matching implementation undoes it.
     */
    public static void removeTransition(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            TransitionApi21.removeTransition(view);
        else
            TransitionApi14.removeTransition(view);
    }
}
