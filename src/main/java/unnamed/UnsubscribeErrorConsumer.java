package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A failed request ends the purchase screen with a cancelled result.
 */
public class UnsubscribeErrorConsumer implements Consumer<Throwable> {

    public final ResultActivityHolder holder;

    public UnsubscribeErrorConsumer(ResultActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Any error, whatever its kind, ends in cancel; the throwable is neither shown nor kept.
        holder.activity.cancel();
    }
}
