/*
 * Reactive DAO for FilesBean records with Integer keys; its single constructor binds RxBaseDao to
 * the FilesBean class.
 */
package com.pritatra.app.db.daoes;

import com.j256.ormlite.support.ConnectionSource;
import com.pritatra.app.db.base.RxBaseDao;
import com.pritatra.app.db.base.RxDao;
import com.pritatra.app.model.FilesBean;

import java.sql.SQLException;

public class FilesDao extends RxBaseDao<FilesBean, Integer> implements RxDao<FilesBean, Integer> {
    public FilesDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, FilesBean.class);
    }
}
