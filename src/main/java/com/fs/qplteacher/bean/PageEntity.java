/*
 * One page of a paged list. Only the items and the last-page flag have getters; the paging
 * counters are parsed but not exposed.
 */
package com.fs.qplteacher.bean;

import java.util.List;

public class PageEntity<T> {

    List<T> list;
    boolean isLastPage;
    int pageNum;
    int pageSize;
    long total;
    int pages;

    public List<T> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }
}
