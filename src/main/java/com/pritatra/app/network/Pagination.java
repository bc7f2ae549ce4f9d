/*
 * String map of paging parameters, where each setter updates a typed field and mirrors it as a
 * string under its own key. For example, new Pagination(20, 2) holds size "20" and index "2". The
 * no-argument constructor gives size 10 and index 0.
 */
package com.pritatra.app.network;

import java.util.HashMap;

public class Pagination extends HashMap<String, String> {

  public int size;
  public int index;
  public String orderBy;

  public Pagination(int size, int index) {
    this.setSize(size);
    this.setIndex(index);
  }

  public Pagination() {
    this.setSize(10);
    this.setIndex(0);
  }

  public Pagination withContentId(int contentId) {
    this.put("contentId", String.valueOf(contentId));
    return this;
  }

  @Override
  public String put(String key, String value) {
    return super.put(key, value);
  }

  public void setSize(int size) {
    this.size = size;
    this.put("size", String.valueOf(size));
  }

  public void setIndex(int index) {
    this.index = index;
    this.put("index", String.valueOf(index));
  }

  public void setOrderBy(String orderBy) {
    this.orderBy = orderBy;
    this.put("orderby", String.valueOf(orderBy));
  }

  @Override
  public String get(Object key) {
    return super.get(key);
  }
}
