// Stand-in for the platform's hilog4j Logger: hands on to java.util.logging, which writes to standard error.
package com.brinofen.hilog4j;

import java.util.logging.Level;

public class Logger {
	private final java.util.logging.Logger log = java.util.logging.Logger.getLogger("com.brinofen");

	public boolean isInfoEnabled() {
		return log.isLoggable(Level.INFO);
	}

	public void info(String message) {
		log.info(message);
	}
}
