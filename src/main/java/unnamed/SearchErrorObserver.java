/*
 * LiveData observer that hides the search fragment's loading indicator whenever an error value
 * arrives, including null; the throwable itself is never inspected.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritatra.app.databinding.SearchFragmentBinding;
import com.pritatra.app.ui.fragment.SearchFragment;

public class SearchErrorObserver implements Observer<Throwable> {
    public final SearchFragment fragment;

    public SearchErrorObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Throwable throwable) {
                ((SearchFragmentBinding)SearchFragment.getBinding(fragment)).loading.setVisibility(View.GONE);
    }
}
