package stubs;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.ServletRequestDataBinder;

/**
 * Stand-in for the platform's sign-in service (a host service, not rebuilt here): it signs in whoever
 * asks. It builds a UserSession from the request's parameters (userCode, userName, userPcode,
 * tenantCode, userinfoQuality, userType, dataState) and puts it into the HTTP session, where
 * SpringmvcController reads the signed-in user. Under mvn jetty:run it answers at /stub/signIn.
 */
public class SignInStandIn extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
		UserSession userSession = new UserSession();
		new ServletRequestDataBinder(userSession).bind(request);
		request.getSession(true).setAttribute(SpringmvcController.USER_SESSION, userSession);
		response.setContentType("application/json;charset=UTF-8");
		response.getWriter().write(JsonUtil.buildNormalBinder().toJson(userSession));
	}
}
