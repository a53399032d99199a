/*
 * Checks that LocaleHelper's private static getters report the default Locale's language and
 * country, by calling them through reflection as Unity would. The default locale is saved when the
 * test instance is built and restored after each test, so other tests keep theirs.
 */
package com.brarivo.unityplugins;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class LocaleHelperTest {

	/**
	 * JUnit builds a new instance for each test, so this holds the default locale from before that
	 * test.
	 */
	private final Locale saved = Locale.getDefault();

	@After
	public void restore() {
		Locale.setDefault(saved);
	}

	private static String call(String name) throws Exception {
		// Unity reaches these private methods through JNI; reflection does the same here.
		Method m = LocaleHelper.class.getDeclaredMethod(name);
		m.setAccessible(true);
		return (String) m.invoke(null);
	}

	@Test
	public void languageAndCountryFollowTheDefaultLocale() throws Exception {
		// SIMPLIFIED_CHINESE yields language "zh" and country "CN".
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		assertEquals("zh", call("getCurrentLanguage"));
		assertEquals("CN", call("getCurrentCountry"));
	}
}
