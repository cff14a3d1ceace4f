// Stands in for the App Engine dev server, which needs Java 8.
import com.appspot.channel.*;
import com.google.appengine.api.channel.dev.*;
import com.google.appengine.tools.development.testing.*;
import com.google.apphosting.api.ApiProxy;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

public class DevServer {
	public static void main(final String[] args) throws Exception {
		new LocalServiceTestHelper(new LocalChannelServiceTestConfig()).setUp();
		final ApiProxy.Environment env = ApiProxy.getCurrentEnvironment();
		// All threads share the setup environment here; the App Engine dev server sets one per
		// request.
		ApiProxy.setEnvironmentFactory(() -> env);
		Server server = new Server(8080);
		ServletContextHandler app = new ServletContextHandler(server, "/");
		app.setAttribute("com.google.appengine.devappserver.ApiProxyLocal", LocalServiceTestHelper.getApiProxyLocal());
		app.addServlet(OpenChannelServlet.class, "/");
		app.addServlet(SendMessageServlet.class, "/send");
		app.addServlet(ServeScriptServlet.class, "/_ah/channel/jsapi");
		app.addServlet(LocalChannelServlet.class, "/_ah/channel/dev");
		server.start();
	}
}
