// Stand-in for the platform's IHandler: the server calls process on each message.
package com.brinofen.pubinterface;

import com.brinofen.exception.HiException;
import com.brinofen.message.HiMessageContext;

public interface IHandler {
	void process(HiMessageContext ctx) throws HiException;
}
