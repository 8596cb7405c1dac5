/*
 * Builds a form-encoded body through addParameter, POSTs it to url + service + "/" + method, and
 * collects the text of every <string> element in the XML reply. Parameters build up across calls
 * until clearParameter runs, and GetResult never clears them. One instance can therefore repeat a
 * call, or be reset for the next one. Any failure, including a status other than 200, returns null
 * rather than throwing.
 */
package com.taltaria.commonlib;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls a web method of an .asmx service over HTTP POST with form-encoded parameters and reads
 * its array-of-strings answer.
 */
public class CommonWebService {
	String url;
	String service;
	StringBuilder parameters = new StringBuilder();

	public CommonWebService(String url, String service) {
		this.url = url;
		this.service = service;
	}

	public void clearParameter() {
		parameters.setLength(0);
	}

	public void addParameter(String name, Object value) {
		try {
			if (parameters.length() > 0)
				parameters.append('&');
			// Name and value are both URL-encoded as UTF-8: name "a b" with value 5 appends
			// "a+b=5". A null value becomes the text "null".
			parameters.append(URLEncoder.encode(name, "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
		} catch (java.io.UnsupportedEncodingException ex) {
			throw new RuntimeException(ex);
		}
	}

	/** The strings of the method's answer, or null when the call fails. */
	public String[] GetResult(String method) {
		try {
			// No separator is added between url and service, so url must end with one.
			HttpURLConnection connection = (HttpURLConnection) new URL(url + service + "/" + method).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(parameters.toString().getBytes("UTF-8"));
			out.close();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			InputStream in = connection.getInputStream();
			try {
				XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, "UTF-8");
				List<String> result = new ArrayList<String>();
				for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					// Elements are matched by name wherever they are nested. nextText reads the
					// element's text and moves the parser to its end tag.
					if (event == XmlPullParser.START_TAG && parser.getName().equals("string"))
						result.add(parser.nextText());
				}
				return result.toArray(new String[0]);
			} finally {
				in.close();
			}
		} catch (Exception ex) {
			return null;
		}
	}
}
