/*
 * Holds one lazily created SDCardUtils behind a shared instance and saves Bitmaps through it.
 * saveBitmap checks for a null bitmap and a mounted card, encodes the bitmap to PNG bytes in
 * memory, and passes them as a stream to SDCardUtils under a name built from the current time in
 * milliseconds.
 */
package com.peltarex.sdk.util.sdcard;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 类说明： sd卡操作工具类SDOperate
 * 
 *
 */
public class SDOperate {

	private static SDOperate mSDOperate = null;
	private SDCardUtils mSDCardUtils = null;

	/**
	 * Holds the result of the latest saveBitmap call that reached SDCardUtils.
	 */
	private boolean isSuccess;

	private SDOperate() {
		mSDCardUtils = new SDCardUtils();
		isSuccess = false;
	}

	/**
	 * 方法说明： 获取SDOpearte的实例
	 */
	public static SDOperate getInstance() {
		if (mSDOperate == null) {
			mSDOperate = new SDOperate();
		}
		return mSDOperate;
	}

	/**
	 * 方法说明： 是否存在SD卡
	 * 
	 * @return
	 */
	public boolean isExistSDCard() {
		return mSDCardUtils.getExitSDCard();
	}

	/**
	 * 方法说明：保存图片到sd卡
	 * 
	 * @param bm
	 * @Return true 保存成功；false Bitmap对象为空、不存在SD卡或保存失败
	 */
	public boolean saveBitmap(Bitmap bm, boolean isAppend) {
		if (bm == null) {
			System.out.println("Bitmap 对象不能为空");
			return false;
		} else {
			if (!isExistSDCard()) {
				System.out.println("不存在SD卡");
				return false;
			}
			InputStream mInputStream = bitmap2IS(bm);
			// Two saves in the same millisecond get the same name; the second then overwrites the
			// first, or is appended to it when isAppend is true.
			String saveName = String.valueOf(System.currentTimeMillis())+".png";
			isSuccess = mSDCardUtils.saveBitmap(mInputStream, saveName, isAppend);
			return isSuccess;
		}
	}

	/**
	 * 方法说明： 将Bitmap转InputStream
	 * 
	 * @param bm
	 * @return
	 * @Return InputStream
	 */
	private InputStream bitmap2IS(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument has no effect on the bytes.
		bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		return new ByteArrayInputStream(baos.toByteArray());
	}
}
