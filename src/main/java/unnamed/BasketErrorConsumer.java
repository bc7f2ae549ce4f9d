package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A failed request ends the purchase screen with a cancelled result.
 */
public class BasketErrorConsumer implements Consumer<Throwable> {

    public final ResultActivityHolder holder;

    public BasketErrorConsumer(ResultActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Every error cancels the same way; the throwable is neither inspected nor logged.
        holder.activity.cancel();
    }
}
