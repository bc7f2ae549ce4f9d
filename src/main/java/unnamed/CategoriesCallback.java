package unnamed;

import com.pritatra.app.model.ListOfCategories;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.vm.CategoryViewModel;

/**
 * Delivers a loaded category list to the view model, or the error message wrapped as a Throwable.
 */
public class CategoriesCallback implements RetrofitBuilder.DataObjectListener<ListOfCategories> {
    public final CategoryViewModel viewModel;

    public CategoriesCallback(CategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ListOfCategories listOfCategories) {
        viewModel.categories.setValue(listOfCategories.getGetCategoryList());
    }

    @Override
    public void onError(String message) {
        viewModel._error.setValue(new Throwable(message));
    }
}
