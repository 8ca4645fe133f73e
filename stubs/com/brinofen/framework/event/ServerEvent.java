// Stand-in for the platform's ServerEvent: handed to listeners when the server starts.
package com.brinofen.framework.event;

public class ServerEvent {
}
