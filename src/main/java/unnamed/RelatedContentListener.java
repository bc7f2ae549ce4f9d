package unnamed;

import com.pritatra.app.model.ContentList;
import com.pritatra.app.model.ContentResponse;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.vm.SingleVideoViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of the page's category, less the page's own item, become its related items.
 */
public class RelatedContentListener implements RetrofitBuilder.DataObjectListener<ContentList> {
    public final SingleVideoViewModel viewModel;
    public final ContentResponse content;

    public RelatedContentListener(SingleVideoViewModel viewModel, ContentResponse content) {
        this.viewModel = viewModel;
        this.content = content;
    }

    @Override
    public void onSuccess(ContentList contentList) {
        // Copied so that removing the page's own item leaves the response's list untouched.
        List<ContentResponse> related = new ArrayList<>(contentList.getGetContentList());
        // Removes only the first item equal to the content. If no item is equal, the list is
        // unchanged.
        related.remove(content);
        viewModel.contents.setValue(related);
    }

    @Override
    public void onError(String message) {
        viewModel.error.setValue(new Throwable(message));
    }
}
