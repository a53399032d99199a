/*
 * Runs under Robolectric with external storage marked mounted. It saves a 300x200 bitmap through
 * SDOperate, expects one PNG in SplusSDK/Bitmap, then reads it back through SDCardUtils at full
 * size and bounded to 150x150.
 */
package com.peltarex.sdk.util.sdcard;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SDOperateTest {

	@Test
	public void savedBitmapReadsBack() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(SDOperate.getInstance().saveBitmap(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888), false));
		File[] saved = new File(Environment.getExternalStorageDirectory(), "SplusSDK/Bitmap").listFiles();
		// Exactly one file is expected, so the folder must hold nothing but this save when the
		// test starts.
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".png"));
		SDCardUtils cards = new SDCardUtils();
		Bitmap full = cards.readBitmap(saved[0].getName());
		assertEquals(300, full.getWidth());
		assertEquals(200, full.getHeight());
		// The 150x150 bound keeps the 3:2 ratio: 300x200 scaled by 150/300 = 0.5 gives 150x100, as
		// the next two assertions check.
		Bitmap small = cards.readBitmap(saved[0].getName(), 150, 150);
		assertEquals(150, small.getWidth());
		assertEquals(100, small.getHeight());
	}
}
