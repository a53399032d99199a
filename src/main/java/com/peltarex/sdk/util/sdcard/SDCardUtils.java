/*
 * Stores and loads images under a fixed folder on external storage. The constructor reads the
 * mount state and storage root once and turns the folder paths into absolute paths. saveBitmap
 * buffers the whole stream in memory, then writes or appends it to a named file. readBitmap
 * decodes a file either as-is or subsampled and scaled to fit a maximum box.
 */
package com.peltarex.sdk.util.sdcard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 类说明：
 * SD卡核心类SDCardUtils
 * 
 *
 */
public class SDCardUtils {

	private String sdCardPath = "";
	private boolean isExitSDCard = false;

	private String saveBitmapPath = "/SplusSDK/Bitmap/";
	private String saveFilePath = "/MiQiManager/Files/";

	public SDCardUtils() {
		// Read once here, so a later mount or unmount does not change what getExitSDCard returns.
		isExitSDCard = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
		// The relative folders start and end with "/", so a file name is appended directly, giving
		// the storage root + "/SplusSDK/Bitmap/" + name.
		saveBitmapPath = sdCardPath + saveBitmapPath;
		saveFilePath = sdCardPath + saveFilePath;
	}

	/**
	 * 方法说明： 保存图片到SD卡 return: true 保存成功, false 输入流为空或保存失败
	 * 
	 * @param inoutStream
	 *            输入流
	 * @param saveName
	 *            保存的图片名字
	 * @param isAppend
	 *            是否在文件末尾追加
	 */
	public boolean saveBitmap(InputStream inoutStream, String saveName, boolean isAppend) {
		// 可以根据返回的参数 提醒用户重新保存
		boolean saved = false;

		// A null stream skips all work and returns false.
		if (inoutStream != null) {	
			File file = new File(saveBitmapPath);
			if (!file.exists()) {// 文件夹不存在时
				file.mkdirs();
			}

			String path = saveBitmapPath + saveName;
			System.out.println("path = " + path);

			File bitmapFile = new File(path);
			try {
				FileOutputStream fileOutputStream = null;
				ByteArrayOutputStream bos = new ByteArrayOutputStream();

				int len = 0;
				byte[] data = new byte[1024];

				// The stream is fully read in 1 KB chunks before the file is opened, so a read
				// error leaves the target file untouched.
				while ((len = inoutStream.read(data)) != -1) {
					bos.write(data, 0, len);
				}

				byte[] byteArray = bos.toByteArray();

				// With isAppend true the bytes go after any existing content of that file;
				// otherwise the file is replaced.
				fileOutputStream = new FileOutputStream(bitmapFile, isAppend);
				try {
					fileOutputStream.write(byteArray);
					fileOutputStream.flush();
				} finally {
					// Closes even if write or flush throws; that IOException still reaches the
					// catch, leaving saved false.
					fileOutputStream.close();
				}

				saved = true;

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return saved;
	}

	/**
	 * 方法说明：读取图片
	 * @param fileName
	 */
	public Bitmap readBitmap(String fileName) {
		// Reading also creates the folder when it is missing; a missing file yields null without
		// decoding.
		File sFile = new File(saveBitmapPath);
		if (!sFile.exists()) {
			sFile.mkdirs();
		}

		String path = saveBitmapPath + fileName;
		File file = new File(path);

		if (!file.exists()) {
			return null;
		} else {
			return BitmapFactory.decodeFile(path);
		}
	}

	/**
	 * 方法说明：读取图片
	 * @param fileName
	 *            保存的图片名字,最大的宽度，最大的高度
	 */
	public Bitmap readBitmap(String fileName, int maxWidth, int maxHeight) {
		String path = saveBitmapPath + fileName;
		
		BitmapFactory.Options opts = new BitmapFactory.Options();

		// This pass decodes only the header, filling outWidth and outHeight without allocating
		// pixels; a zero size, as for a missing or unreadable file, returns null.
		opts.inJustDecodeBounds = true;		
		BitmapFactory.decodeFile(path, opts);
		if (opts.outWidth == 0 || opts.outHeight == 0) {
			return null;
		}

		// Integer ratios choose the subsample step: a 1000x800 image with a 300x300 limit gives
		// ws=3, hs=2 and sample 3.
		int ws = opts.outWidth / maxWidth;
		int hs = opts.outHeight / maxHeight;

		int samle = Math.max(ws, hs);
		// An image already within the limits gives 0, which is raised to 1 (no subsampling), and
		// it is returned unscaled.
		samle = Math.max(samle, 1);

		opts.inSampleSize = samle;
		opts.inJustDecodeBounds = false;
	
		Bitmap bm = BitmapFactory.decodeFile(path, opts);
		
		Bitmap mBmp;
		// Both ratios below 1 means the image already fits, so the decoded bitmap is returned
		// as-is.
		if (ws < 1 && hs < 1) {
			mBmp = bm;

		} else {
			double w = maxWidth * 1.0 / opts.outWidth;
			double h = maxHeight * 1.0 / opts.outHeight;

			// The smaller ratio keeps both sides within the box and preserves the aspect ratio: a
			// 400x200 size with a 300x300 limit gives w=0.75, h=1.5 and s=0.75, so 300x150.
			double s = Math.min(w, h);

			int nw = (int) (opts.outWidth * s);
			int nh = (int) (opts.outHeight * s);

			mBmp = Bitmap.createScaledBitmap(bm, nw, nh, true);
			// createScaledBitmap can return the source itself, so the source is recycled only when
			// a new bitmap was made.
			if (mBmp != bm) {
				bm.recycle();
				bm = null;
			}
		}
		return mBmp;
	}

	/**
	 * 方法说明：获取sd卡是否存在
	 * 
	 * 
	 * @return true false
	 */
	public Boolean getExitSDCard() {
		return isExitSDCard;
	}
}
