/*
 * Serves the channel page: each GET gets a client token from the App Engine Channel Service for
 * the fixed client id "1" and renders the "index" template with it.
 */
package com.appspot.channel;

import com.google.appengine.api.channel.ChannelService;
import com.google.appengine.api.channel.ChannelServiceFactory;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.antlr.stringtemplate.StringTemplate;
import org.antlr.stringtemplate.StringTemplateGroup;

public class OpenChannelServlet extends HttpServlet {
	@Override
	protected void doGet(final HttpServletRequest req, final HttpServletResponse res)
			throws ServletException, IOException {
		final ChannelService chs = ChannelServiceFactory.getChannelService();
		// The id "1" must match the one SendMessageServlet sends to, or its messages reach no
		// page.
		String token = chs.createChannel("1");

		StringTemplateGroup templates = new StringTemplateGroup("xhtml",
				"WEB-INF/templates/channel");
		StringTemplate tmpl = templates.getInstanceOf("index");
		tmpl.setAttribute("token", token);
		res.getWriter().write(tmpl.toString());
	}
}
