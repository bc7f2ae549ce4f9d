package com.pritatra.app.model;

import com.j256.ormlite.table.DatabaseTable;
import com.pritatra.app.db.daoes.ContentDao;

/**
 * One item of a content list, as GetContentList returns it; stored through ContentDao.
 */
@DatabaseTable(daoClass = ContentDao.class)
public class Content extends ContentResponse {
}
