// Stand-in for the platform's HiMessage: a message that holds a body.
package com.brinofen.message;

public class HiMessage {
	private Object body;

	public Object getBody() {
		return body;
	}

	public void setBody(Object body) {
		this.body = body;
	}
}
