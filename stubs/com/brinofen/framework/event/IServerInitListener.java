// Stand-in for the platform's IServerInitListener: called once when the server starts.
package com.brinofen.framework.event;

import com.brinofen.exception.HiException;

public interface IServerInitListener {
	void serverInit(ServerEvent event) throws HiException;
}
