/*
 * Reacts to a click, whose value is unused, by updating the selection visuals. The female image is
 * swapped to a black-and-white drawable and tinted grey with MULTIPLY, and the male image is
 * swapped to a colour drawable. The card elevations are then adjusted and the search results
 * refreshed.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;

import com.pritatra.app.R;
import com.pritatra.app.databinding.SearchFragmentBinding;
import com.pritatra.app.ui.fragment.SearchFragment;

import io.reactivex.functions.Consumer;

public class SearchFragmentConsumer implements Consumer<Object> {
    public final SearchFragment fragment;

    public SearchFragmentConsumer(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object click) throws Exception {
        ((SearchFragmentBinding) SearchFragment.getBinding(fragment)).femaleImage.setImageResource(R.drawable.girl_bw);
        ((SearchFragmentBinding) SearchFragment.getBinding(fragment)).femaleImage.setColorFilter(ContextCompat.getColor(fragment.getActivity(), android.R.color.darker_gray), PorterDuff.Mode.MULTIPLY);
        ((SearchFragmentBinding) SearchFragment.getBinding(fragment)).maleImage.setImageResource(R.drawable.boy_color);
        // Elevation is in pixels: the female card is set to 5 and the male card to 0, so only the
        // female card casts a shadow.
        ViewCompat.setElevation(((SearchFragmentBinding) SearchFragment.getBinding(fragment)).femaleCard, 5f);
        ViewCompat.setElevation(((SearchFragmentBinding) SearchFragment.getBinding(fragment)).maleCard, 0f);
        SearchFragment.refreshResultsOf(fragment, true);
    }
}
