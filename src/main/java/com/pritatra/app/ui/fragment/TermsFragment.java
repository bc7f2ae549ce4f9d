/*
 * Dialog that fetches the page named policy from the server and shows its body text. onCreateView
 * only inflates the layout. onViewCreated then finds the text and progress views, shows the
 * progress bar and sends the request through RetrofitBuilder with a listener. Both callbacks hide
 * the progress bar, but only success fills the text, so after an error the dialog shows empty
 * text.
 */
package com.pritatra.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pritatra.app.R;
import com.pritatra.app.model.PageResponse;
import com.pritatra.app.model.RequestModel;
import com.pritatra.app.model.RequestSearch;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.network.routes.MapRouter;

public class TermsFragment
        extends DialogFragment {
    private View           rootView;
    private TextView       termsView;
    private ProgressBar    progressBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        rootView =
                inflater.inflate(R.layout.terms_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull final View view,
                              @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is the same view passed in here, because onCreateView returned it.
        termsView = (TextView) rootView.findViewById(R.id.terms);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        progressBar.setVisibility(View.VISIBLE);
        RequestSearch model = new RequestSearch();
        // The request wraps a RequestSearch whose page field names the page to fetch.
        model.setPage("policy");
         RetrofitBuilder.requestWithListener(
                RetrofitBuilder.getService(getActivity(), MapRouter.class)
                               .getPage(new RequestModel(model)),
                PageResponse.class,
                null, new RetrofitBuilder.DataObjectListener<PageResponse>() {
                    @Override
                    public void onSuccess(PageResponse data) {
                        progressBar.setVisibility(View.GONE);
                        // The instanceof test is false only when data is null, so a null response
                        // leaves the text unchanged.
                        if (data instanceof PageResponse) {
                            termsView.setText(data.getBody());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }
}
