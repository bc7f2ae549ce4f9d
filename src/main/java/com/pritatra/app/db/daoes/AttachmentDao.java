/*
 * ORMLite DAO for Attachment rows. Its String key matches Attachment's InternalPath primary-key
 * column, and the constructor only hands the connection source and class to BaseDaoImpl.
 */
package com.pritatra.app.db.daoes;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.pritatra.app.model.Attachment;

import java.sql.SQLException;

public class AttachmentDao extends BaseDaoImpl<Attachment, String> implements Dao<Attachment, String> {
    public AttachmentDao(ConnectionSource connectionSource, Class<Attachment> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
