package developer.shivam.crescento;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for Crescento's CrescentoImageView (not served): a plain ImageView without the curved
 * bottom edge.
 */
public class CrescentoImageView extends ImageView {
    public CrescentoImageView(Context context) {
        super(context);
    }

    public CrescentoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
