package unnamed;

import android.arch.lifecycle.MutableLiveData;

import com.pritatra.app.vm.base.BaseViewModel;

import io.reactivex.functions.Consumer;

public class SuccessConsumer<T> implements Consumer<T> {
    public final BaseViewModel viewModel;
    public final MutableLiveData<T> data;

    public SuccessConsumer(BaseViewModel viewModel, MutableLiveData<T> data) {
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public void accept(T value) throws Exception {
        // setValue needs the main thread, so this consumer must run there.
        data.setValue(value);
    }
}
