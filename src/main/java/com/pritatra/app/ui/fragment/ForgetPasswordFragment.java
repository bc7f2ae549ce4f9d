/*
 * Runs the password-reset screen. onCreate gets a view model scoped to this fragment, and
 * onCreateView inflates the layout and gives the back and reset buttons one shared click listener
 * that holds this fragment. The fragment is also the view model's ForgetListener, so onError and
 * onResetSent receive the reset outcome. On success it asks the hosting SplashActivity to open
 * another screen and passes it the phone number typed here.
 */
package com.pritatra.app.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritatra.app.R;
import com.pritatra.app.databinding.ForgetFragmentBinding;
import com.pritatra.app.ui.activity.SplashActivity;
import com.pritatra.app.ui.base.BaseFragment;
import com.pritatra.app.vm.ForgetViewModel;

import unnamed.ForgetClickListener;

public class ForgetPasswordFragment extends BaseFragment<ForgetFragmentBinding> implements ForgetViewModel.ForgetListener {

    /**
     * ViewModelProviders.of(this) ties this instance to this fragment, so it survives
     * configuration changes but not the fragment's final removal.
     */
    public ForgetViewModel viewModel;
    public View.OnClickListener clickListener = new ForgetClickListener(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(ForgetViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        inflateBinding(inflater, R.layout.forget_fragment, container);
        binding.backButton.setOnClickListener(clickListener);

        binding.resetButton.setOnClickListener(clickListener);

        return binding.getRoot();
    }



    /**
     * Checks only the length of the text, not its characters: "1234567" (7 chars) sets an error on
     * the field and returns false, while "12345678" passes.
     */
    public final boolean validatePhone() {
        if (binding.phone.getText().length() < 8) {
            binding.phone.setError("لطفا شماره تلفن معتبر وارد نمایید");
            return false;
        }
        return true;
    }

    /**
     * Hides the loading indicator so it does not spin past a failure, then shows the throwable's
     * message in a long Snackbar over the root view.
     */
    @Override
    public void onError(Throwable error) {
        binding.loading.hide();
        Snackbar.make(binding.getRoot(), error.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    /**
     * The cast requires the host activity to be SplashActivity. The phone text is read when the
     * callback fires, so later edits to the field are what get passed.
     */
    @Override
    public void onResetSent() {
        ((SplashActivity)getActivity()).openFragmentByType(6, binding.phone.getText().toString());
    }
}
