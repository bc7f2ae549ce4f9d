package unnamed;

import com.pritatra.app.model.ContentList;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.vm.VideoListViewModel;

public class VideoListResponseListener implements RetrofitBuilder.DataObjectListener<ContentList> {
    public final VideoListViewModel viewModel;

    public VideoListResponseListener(VideoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ContentList contentList) {
        // LiveData.setValue runs only on the main thread, so this callback has to be delivered
        // there or it throws.
        VideoListViewModel.getVideosLiveData(viewModel).setValue(contentList.getGetContentList());
    }

    @Override
    public void onError(String message) {
        // The server's message becomes the text of the error that observers of error receive.
        viewModel.error.setValue(new Throwable(message));
    }
}
