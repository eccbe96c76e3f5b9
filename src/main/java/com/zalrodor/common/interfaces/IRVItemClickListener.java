/*
 * Callback for an item of type T receiving a click or long click.
 */
package com.zalrodor.common.interfaces;

public interface IRVItemClickListener<T> {
    void onItemClick(T item);
    void onItemLongClick(T item);
}
