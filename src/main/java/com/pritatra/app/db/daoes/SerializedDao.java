/*
 * Reactive DAO for SerializedRequest records, keyed by String rather than Integer; the constructor
 * fixes the entity class to SerializedRequest before passing the connection source to RxBaseDao.
 */
package com.pritatra.app.db.daoes;

import com.j256.ormlite.support.ConnectionSource;
import com.pritatra.app.db.base.RxBaseDao;
import com.pritatra.app.db.base.RxDao;
import com.pritatra.app.model.SerializedRequest;

import java.sql.SQLException;

public class SerializedDao extends RxBaseDao<SerializedRequest,String> implements RxDao<SerializedRequest,String> {
    public SerializedDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, SerializedRequest.class);
    }
}
