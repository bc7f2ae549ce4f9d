/*
 * Rx consumer that sets the static MyUser.instance to the held user once a create-or-update has
 * finished, whatever status it reports.
 */
package unnamed;

import com.j256.ormlite.dao.Dao;
import com.pritatra.app.model.MyUser;
import com.pritatra.app.model.User;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public final class SetCurrentUserConsumer implements Consumer<Dao.CreateOrUpdateStatus> {
    public final User user;

    public SetCurrentUserConsumer(User user) {
        this.user = user;
    }

    @Override
    public void accept(@NonNull Dao.CreateOrUpdateStatus status) throws Exception {
        MyUser.instance = user;
    }
}
