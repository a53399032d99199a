/*
 * A generic callback that receives the item chosen from a popup.
 */
package com.peltarex.sdk.listener;

/**
 * SDK pop的点击事件监听
 */
public interface OnPopupItemClickListener<T> {
	void OnItem(T t);
}
