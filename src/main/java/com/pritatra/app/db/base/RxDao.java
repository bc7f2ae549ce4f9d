/*
 * Adds no methods to OrmLite's Dao; RxBaseDao implements it.
 */
package com.pritatra.app.db.base;

import com.j256.ormlite.dao.Dao;

public interface RxDao<T, ID> extends Dao<T, ID> {}
