// Small working replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served by
// any registry): an item that says which of the adapter's layouts shows it.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
