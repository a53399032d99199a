package com.peltarex.sdk.util.r;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.dratevio.common.bxwz.R;

@RunWith(RobolectricTestRunner.class)
public class ResourceUtilTest {

	@Test
	public void findsResourcesByName() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals(R.layout.splus_layout_login_fragment3, ResourceUtil.getLayoutId(context, "splus_layout_login_fragment3"));
		assertEquals(R.id.splus_id_login_login, ResourceUtil.getId(context, "splus_id_login_login"));
		assertTrue(ResourceUtil.getString(context, "splus_strings_network_error").length() > 0);
		assertEquals(0, ResourceUtil.getLayoutId(context, "splus_layout_none"));
	}
}
