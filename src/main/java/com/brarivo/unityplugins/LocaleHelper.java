package com.brarivo.unityplugins;

import java.util.Locale;

public class LocaleHelper {
	private static String getCurrentLanguage(){
		String mCurrentLanguage;
	    Locale mLocale = Locale.getDefault();
	    mCurrentLanguage = mLocale.getLanguage();	    
	    return mCurrentLanguage;
	}
	private static String getCurrentCountry(){
		String mCurrentCountry ;
		Locale mLocale = Locale.getDefault();
		mCurrentCountry =mLocale.getCountry();
		return mCurrentCountry;
	}
}
