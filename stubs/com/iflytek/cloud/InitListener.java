/*
 * Stand-in for the iFlytek recogniser's InitListener (com.iflytek.cloud).
 */
package com.iflytek.cloud;

public interface InitListener {

	void onInit(int code);
}
