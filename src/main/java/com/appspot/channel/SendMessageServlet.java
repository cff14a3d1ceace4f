/*
 * Each POST pushes the fixed text "hello world!" through the App Engine Channel Service to client
 * id "1", whose token OpenChannelServlet hands to browsers.
 */
package com.appspot.channel;

import com.google.appengine.api.channel.ChannelMessage;
import com.google.appengine.api.channel.ChannelService;
import com.google.appengine.api.channel.ChannelServiceFactory;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SendMessageServlet extends HttpServlet {
	@Override
	protected void doPost(final HttpServletRequest req, final HttpServletResponse res)
			throws ServletException, IOException {
		final ChannelService chs = ChannelServiceFactory.getChannelService();
		// Nothing is written to the response, so the caller gets only the default status.
		chs.sendMessage(new ChannelMessage("1", "hello world!"));
	}
}
