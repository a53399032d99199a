/*
 * Keeps a stack of fragments shown in the activity's android.R.id.content. Adding a fragment
 * either hides or removes the current top one, and going back removes the top one and shows the
 * one below it. The two lists must change together with each transaction so that they match what
 * the activity shows. The constructor publishes the newest instance through a static field, which
 * other code fetches with getSplusFragmentManager.
 */
package com.peltarex.sdk.manager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面内 Fragment 的切换与返回，显示在 android.R.id.content 中
 */
public class SplusFragmentManager {

	/**
	 * Set by each constructor call, so it always points at the most recently built manager and
	 * stays null until one is built.
	 */
	public static SplusFragmentManager fragmentManager;

	private FragmentActivity mActivity;
	/** 当前显示的 Fragment 在最后 */
	private List<Fragment> fragments = new ArrayList<Fragment>();
	/** 不保留在返回栈中的 Fragment：其上再打开新界面时被移除 */
	private List<Fragment> notKept = new ArrayList<Fragment>();

	public SplusFragmentManager(FragmentActivity activity) {
		mActivity = activity;
		fragmentManager = this;
	}

	public static SplusFragmentManager getSplusFragmentManager() {
		return fragmentManager;
	}

	/**
	 * @param addToBackStack 是否保留在返回栈中
	 */
	public void addFragment(Fragment fragment, boolean addToBackStack) {
		addFragment(fragment, addToBackStack, true);
	}

	/**
	 * @param addToBackStack 是否保留在返回栈中
	 * @param keepCurrent false 时移除当前界面，返回时不再回到它
	 */
	public void addFragment(Fragment fragment, boolean addToBackStack, boolean keepCurrent) {
		FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
		if (!fragments.isEmpty()) {
			Fragment current = fragments.get(fragments.size() - 1);
			// Example: A is added kept and B is added with addToBackStack false; adding C then
			// removes B, leaves A hidden, and going back from C shows A.
			if (keepCurrent && !notKept.contains(current)) {
				transaction.hide(current);
			} else {
				transaction.remove(current);
				fragments.remove(current);
				notKept.remove(current);
			}
		}
		// commit only schedules the transaction, so the lists below change before the views do.
		transaction.add(android.R.id.content, fragment);
		transaction.commit();
		fragments.add(fragment);
		if (!addToBackStack) {
			notKept.add(fragment);
		}
	}

	/**
	 * 返回上一个界面
	 * @return true 没有可返回的界面（调用者关闭 Activity）
	 */
	public boolean backEndFragment() {
		// With zero or one fragment there is nothing to reveal underneath, so the caller closes
		// the activity instead.
		if (fragments.size() <= 1) {
			return true;
		}
		// The new top after the removal is the fragment that was hidden when the removed one was
		// added.
		Fragment current = fragments.remove(fragments.size() - 1);
		notKept.remove(current);
		mActivity.getSupportFragmentManager().beginTransaction()
				.remove(current).show(fragments.get(fragments.size() - 1)).commit();
		return false;
	}
}
