package com.melnonex.exoplayerhelper.player.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A byte range of a stream, keyed by the hash of its uri, that CachedDataSource holds.
 */
@DatabaseTable(daoClass = CachedChunkDao.class)
public class CacheChunk {

    /**
     * The database assigns this id on insert; it stays 0 until then.
     */
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField(columnName = "hash")
    public int hash;
    @DatabaseField(columnName = "start")
    public long start;
    @DatabaseField(columnName = "end")
    public long end;

    /**
     * ORMLite needs this no-argument constructor to build rows it reads.
     */
    public CacheChunk() {}

    public CacheChunk(int hash, long start, long end) {
        this.hash = hash;
        this.start = start;
        this.end = end;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }
}
