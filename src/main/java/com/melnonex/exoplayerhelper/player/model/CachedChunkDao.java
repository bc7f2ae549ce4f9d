package com.melnonex.exoplayerhelper.player.model;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * DAO for CacheChunk rows keyed by Integer.
 */
public class CachedChunkDao extends BaseDaoImpl<CacheChunk, Integer> {
    /**
     * ORMLite creates this DAO through daoClass on CacheChunk, so this constructor signature has
     * to stay.
     */
    public CachedChunkDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, CacheChunk.class);
    }
}
