/*
 * Reactive DAO for Content records with Integer keys, built on RxBaseDao. The three constructors
 * differ only in how the table is described to the base class: the fixed Content class, a class
 * the caller supplies, or a prepared DatabaseTableConfig.
 */
package com.pritatra.app.db.daoes;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.pritatra.app.db.base.RxBaseDao;
import com.pritatra.app.db.base.RxDao;
import com.pritatra.app.model.Content;

import java.sql.SQLException;

public class ContentDao extends RxBaseDao<Content, Integer> implements RxDao<Content, Integer> {
    public ContentDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, Content.class);
    }

    public ContentDao(ConnectionSource connectionSource, Class<Content> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public ContentDao(ConnectionSource connectionSource, DatabaseTableConfig<Content> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }
}
