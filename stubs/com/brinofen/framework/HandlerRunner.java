// Stand-in for the platform server: loads the handler named by the first argument,
// hands it the message read from standard input and prints the body it leaves.
package com.brinofen.framework;

import com.brinofen.framework.event.IServerInitListener;
import com.brinofen.framework.event.ServerEvent;
import com.brinofen.message.HiMessage;
import com.brinofen.message.HiMessageContext;
import com.brinofen.pubinterface.IHandler;
import com.brinofen.util.HiByteBuffer;

public class HandlerRunner {
	public static void main(String[] args) throws Exception {
		IHandler handler = (IHandler) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		if (handler instanceof IServerInitListener)
			((IServerInitListener) handler).serverInit(new ServerEvent());
		HiMessage msg = new HiMessage();
		msg.setBody(new HiByteBuffer(System.in.readAllBytes()));
		handler.process(new HiMessageContext(msg));
		System.out.println(msg.getBody());
	}
}
