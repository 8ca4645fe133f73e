// Stand-in for the platform's HiLog: gives the logger for a message.
package com.brinofen.hilog4j;

import com.brinofen.message.HiMessage;

public class HiLog {
	public static Logger getLogger(HiMessage msg) {
		return new Logger();
	}
}
