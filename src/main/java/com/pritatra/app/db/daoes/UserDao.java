/*
 * Reactive DAO for User records with Integer keys; the caller supplies the entity class, which
 * goes straight to RxBaseDao.
 */
package com.pritatra.app.db.daoes;

import com.j256.ormlite.support.ConnectionSource;
import com.pritatra.app.db.base.RxBaseDao;
import com.pritatra.app.db.base.RxDao;
import com.pritatra.app.model.User;

import java.sql.SQLException;

public class UserDao extends RxBaseDao<User, Integer> implements RxDao<User, Integer> {
    public UserDao(ConnectionSource connectionSource, Class<User> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
