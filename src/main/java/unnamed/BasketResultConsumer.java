package unnamed;

import com.pritatra.app.model.BasketModel;
import com.pritatra.app.model.ResponseModel;

import io.reactivex.functions.Consumer;

/**
 * An opened order goes on to the store's purchase; a refused one cancels.
 */
public class BasketResultConsumer implements Consumer<ResponseModel> {

    public final ResultActivityHolder holder;

    public BasketResultConsumer(ResultActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(ResponseModel responseModel) throws Exception {
        // An unsuccessful response is treated like a missing basket, so getObject runs only on
        // success.
        BasketModel basket = responseModel.isSuccessful() ? responseModel.getObject(BasketModel.class) : null;
        // Without an order id there is nothing to buy, so the screen cancels.
        if (basket == null || basket.getOrderId() == null) {
            holder.activity.cancel();
        } else {
            holder.activity.purchase(basket.getOrderId());
        }
    }
}
