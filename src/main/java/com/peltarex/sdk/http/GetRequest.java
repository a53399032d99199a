/*
 * Fetches a URL with HttpURLConnection and a five-second connect timeout. One method reads the
 * whole body into a String. The other returns the open response stream. Both store the url and
 * connection in fields, so a second call on the same instance overwrites them.
 */
package com.peltarex.sdk.http;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 请求网络封装
 *
 */
public class GetRequest implements URLConnectionInterface{
	
	private HttpURLConnection httpURLConnection = null;
	private int TIME_OUT = 5*1000;
	private URL url = null;
	
	//以string的方式请求
	@Override
	public String toRequestHttpString(String urlPath) throws Exception {
		
			url = new URL(urlPath);
			httpURLConnection = (HttpURLConnection)url.openConnection();
			httpURLConnection.setConnectTimeout(TIME_OUT);
			httpURLConnection.connect();
			BufferedReader br = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
			StringBuffer sBuffer = new StringBuffer();
			String line = "";
			try {
				// readLine drops line terminators, so lines in the returned string are joined with
				// no separator.
				while ((line = br.readLine())!=null) {
					sBuffer.append(line);
				}
			} finally {
				br.close();
				httpURLConnection.disconnect();
			}
			return sBuffer.toString();
	}

	//以流的方式请求
	@Override
	public InputStream toRequestHttpStream(String urlPath) throws Exception {
		
			url = new URL(urlPath);
			httpURLConnection = (HttpURLConnection)url.openConnection();
			httpURLConnection.setConnectTimeout(TIME_OUT);
			httpURLConnection.connect();
			// The connection stays open, and the caller has to close the returned stream.
			return httpURLConnection.getInputStream();
	}

	
	
	
	
}
